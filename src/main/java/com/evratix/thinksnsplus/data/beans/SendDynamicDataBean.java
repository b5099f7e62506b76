/*
 * Holds two int settings for a new post behind plain getters and setters; being Serializable it
 * can be passed whole, and both values read 0 until set.
 */
package com.evratix.thinksnsplus.data.beans;

/** Settings of a new post: where it goes and what kind it is. */
public class SendDynamicDataBean implements java.io.Serializable {

    private int dynamicBelong;
    private int dynamicType;

    public int getDynamicBelong() {
        return dynamicBelong;
    }

    public void setDynamicBelong(int dynamicBelong) {
        this.dynamicBelong = dynamicBelong;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }
}
