/*
 * Names the non-platform action a share callback or panel entry refers to.
 */
package com.evratix.baseproject.share;

/**
 * The actions a share panel offers besides the platforms.
 */
public enum Share {
    FORWARD, REPORT, COLLECT, LETTER, DELETE, STICKTOP
}
