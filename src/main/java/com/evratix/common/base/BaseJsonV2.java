/*
 * Plain data holder with a getter and setter per field; unlike BaseJson it has no status or code,
 * and message is a list.
 */
package com.evratix.common.base;

import java.util.List;

/**
 * Envelope of the v2 answers: the server's messages and the data.
 */
public class BaseJsonV2<T> {
    private List<String> message;
    private T data;

    public List<String> getMessage() {
        return message;
    }

    public void setMessage(List<String> message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
