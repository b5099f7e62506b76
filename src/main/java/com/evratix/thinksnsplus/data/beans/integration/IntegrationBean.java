/*
 * Holds a user id and a sum as longs behind plain accessors, both 0 until set, and is Serializable
 * so it can be written out whole.
 */
package com.evratix.thinksnsplus.data.beans.integration;

import java.io.Serializable;

/** A user's points balance ("currency" in the user JSON). */
public class IntegrationBean implements Serializable {

    private long user_id;
    private long sum;

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public long getSum() {
        return sum;
    }

    public void setSum(long sum) {
        this.sum = sum;
    }
}
