/*
 * Holds a circle's name, its mode and the current user's membership. It extends KeyBean so that
 * CircleInfoDao can keep it by id.
 */
package com.evratix.thinksnsplus.data.beans;

/** A circle (community). */
public class CircleInfo extends KeyBean {

    private String name;
    private String mode;
    private CircleJoinedBean joined;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public CircleJoinedBean getJoined() {
        return joined;
    }

    public void setJoined(CircleJoinedBean joined) {
        this.joined = joined;
    }

    public enum CirclePayMode {
        /**
         * Each constant carries its text in value; for example, CirclePayMode.PAID.value is
         * "paid". mode itself is a plain String, and setMode accepts any text.
         */
        PUBLIC("public"), PRIVATE("private"), PAID("paid");

        public final String value;

        CirclePayMode(String value) {
            this.value = value;
        }
    }
}
