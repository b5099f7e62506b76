/*
 * Plain data holder with a getter and setter per field and no logic; the caller picks the data
 * type T.
 */
package com.evratix.common.base;

/**
 * Envelope of the server's older answers: a status flag, a code, a message and the data.
 */
public class BaseJson<T> {
    /**
     * Fields absent from an answer keep the Java defaults false, 0 and null.
     */
    private boolean status;
    private int code;
    private String message;
    private T data;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
