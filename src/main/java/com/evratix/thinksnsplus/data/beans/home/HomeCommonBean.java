/*
 * A generic row holder: type is a raw int and data is of whatever type the caller chose, and
 * nothing here ties one to the other.
 */
package com.evratix.thinksnsplus.data.beans.home;

/** One row of the home recommend list: its row type and the data the row draws. */
public class HomeCommonBean<T> {

    private int type;
    private T data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
