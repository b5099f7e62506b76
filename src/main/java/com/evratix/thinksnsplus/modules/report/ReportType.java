/*
 * Kinds of reported content; DYNAMIC is the only one.
 */
package com.evratix.thinksnsplus.modules.report;

/**
 * What is reported.
 */
public enum ReportType {
    DYNAMIC
}
