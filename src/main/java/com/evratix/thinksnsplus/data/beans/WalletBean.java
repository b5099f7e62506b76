/*
 * Three persisted values: a boxed id that stays null until WalletBeanDao writes the row id on
 * insert, the owner's user_id and a double balance.
 */
package com.evratix.thinksnsplus.data.beans;

/** A user's money balance, stored by WalletBeanDao. */
public class WalletBean implements java.io.Serializable {

    private Long id;
    private long user_id;
    /**
     * A binary double, so amounts such as 0.1 are not held exactly and sums can drift by tiny
     * fractions.
     */
    private double balance;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }
}
