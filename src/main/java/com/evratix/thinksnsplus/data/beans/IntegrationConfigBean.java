/*
 * Holds the points config as five ints and one String, all Java-serializable, so the whole object
 * serializes without extra classes; it performs no checks or conversions.
 */
package com.evratix.thinksnsplus.data.beans;

/** The points settings of the system config. */
public class IntegrationConfigBean implements java.io.Serializable {

    /**
     * Every int field defaults to 0 when never set, including the limits below.
     */
    private int recharge_ratio;
    /**
     * Kept as a raw String; nothing here splits or parses it.
     */
    private String recharge_options;
    private int recharge_min;
    private int recharge_max;
    /**
     * The cash pair is stored apart from the recharge pair; the class never compares a min with
     * its max.
     */
    private int cash_min;
    private int cash_max;

    public int getRecharge_ratio() {
        return recharge_ratio;
    }

    public void setRecharge_ratio(int recharge_ratio) {
        this.recharge_ratio = recharge_ratio;
    }

    public String getRecharge_options() {
        return recharge_options;
    }

    public void setRecharge_options(String recharge_options) {
        this.recharge_options = recharge_options;
    }

    public int getRecharge_min() {
        return recharge_min;
    }

    public void setRecharge_min(int recharge_min) {
        this.recharge_min = recharge_min;
    }

    public int getRecharge_max() {
        return recharge_max;
    }

    public void setRecharge_max(int recharge_max) {
        this.recharge_max = recharge_max;
    }

    public int getCash_min() {
        return cash_min;
    }

    public void setCash_min(int cash_min) {
        this.cash_min = cash_min;
    }

    public int getCash_max() {
        return cash_max;
    }

    public void setCash_max(int cash_max) {
        this.cash_max = cash_max;
    }
}
