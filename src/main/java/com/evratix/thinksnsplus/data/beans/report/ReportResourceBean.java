/*
 * Bundles a reported item's values, all fixed at construction, with one flag that callers may
 * toggle afterwards; Serializable so the whole bundle can be written out.
 */
package com.evratix.thinksnsplus.data.beans.report;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.report.ReportType;

/**
 * The thing reported: its author, id, title, image, text (shown only when it may be seen) and kind.
 */
public class ReportResourceBean implements java.io.Serializable {
    private final UserInfoBean user;
    private final String id;
    private final String title;
    private final String img;
    private final String des;
    private final ReportType type;
    /**
     * The only non-final field: false until setDesCanlook runs, because the constructor never sets
     * it.
     */
    private boolean desCanlook;

    /**
     * Stores each argument as given, with no null checks; after this only desCanlook can change.
     */
    public ReportResourceBean(UserInfoBean user, String id, String title, String img, String des, ReportType type) {
        this.user = user;
        this.id = id;
        this.title = title;
        this.img = img;
        this.des = des;
        this.type = type;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public String getId() {
        return id;
    }

    public String getDes() {
        return des;
    }

    public ReportType getType() {
        return type;
    }

    public boolean isDesCanlook() {
        return desCanlook;
    }

    public void setDesCanlook(boolean desCanlook) {
        this.desCanlook = desCanlook;
    }
}
