/*
 * Plain holder whose two lists both contain InfoTypeCatesBean, so entries of either list can be
 * parcelled or turned into tags by that class.
 */
package com.evratix.thinksnsplus.data.beans;

import java.util.List;

/** The current user's news categories and the remaining ones. */
public class InfoTypeBean {

    private List<InfoTypeCatesBean> my_cates;
    /**
     * Either list stays null until its setter is called.
     */
    private List<InfoTypeCatesBean> more_cates;

    public List<InfoTypeCatesBean> getMy_cates() {
        return my_cates;
    }

    public void setMy_cates(List<InfoTypeCatesBean> my_cates) {
        this.my_cates = my_cates;
    }

    public List<InfoTypeCatesBean> getMore_cates() {
        return more_cates;
    }

    public void setMore_cates(List<InfoTypeCatesBean> more_cates) {
        this.more_cates = more_cates;
    }
}
