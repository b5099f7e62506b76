/*
 * Stand-in for Hyphenate's checked error (not served): a failed call of the in-memory IM.
 */
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    public HyphenateException(String message) {
        super(message);
    }
}
