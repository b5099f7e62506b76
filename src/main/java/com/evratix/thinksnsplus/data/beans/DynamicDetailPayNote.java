/*
 * Value object for the paid part of a post, serialized along with the post. It holds an int node,
 * a long amount and a paid flag, and does no checks.
 */
package com.evratix.thinksnsplus.data.beans;

/** The paid part of a post: its node, price and whether the reader has paid. */
public class DynamicDetailPayNote implements java.io.Serializable {

    private int node;
    /**
     * A long, so large amounts do not overflow the way an int could.
     */
    private long amount;
    private boolean paid;

    public int getNode() {
        return node;
    }

    public void setNode(int node) {
        this.node = node;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }
}
