/*
 * A plain row holder for a list: one int picks the row kind and the other three fields carry its
 * text, user and admin type. Nothing checks that the filled fields match the type.
 */
package com.evratix.thinksnsplus.data.beans;

/** One row of the group role screen: a header (type 1) or a member holding a role (type 2). */
public class SetMemberRoleBean {

    private int type;
    private String role_desc;
    private UserInfoBean role_user;
    /**
     * A bare int with no values defined here; UserInfoBean has a field of the same name, and
     * nothing keeps the two in step.
     */
    private int admin_type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRole_desc() {
        return role_desc;
    }

    public void setRole_desc(String role_desc) {
        this.role_desc = role_desc;
    }

    public UserInfoBean getRole_user() {
        return role_user;
    }

    public void setRole_user(UserInfoBean role_user) {
        this.role_user = role_user;
    }

    public int getAdmin_type() {
        return admin_type;
    }

    public void setAdmin_type(int admin_type) {
        this.admin_type = admin_type;
    }
}
