/*
 * Error keys for reaching the total or per-user limit, and for times before the start or after the
 * end.
 */
package com.ixberio.klikinapp.model.error;

public class ErrorCodes {
    public static final String MAX_TOTAL_LIMIT = "MAX_TOTAL_LIMIT";
    public static final String MAX_USER_LIMIT = "MAX_USER_LIMIT";
    public static final String BEFORE_START = "BEFORE_START";
    public static final String AFTER_END = "AFTER_END";
}
