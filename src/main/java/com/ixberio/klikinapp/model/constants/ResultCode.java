/*
 * Result codes an activity can hand back to its caller, mixing custom codes with the platform's
 * RESULT_OK and RESULT_CANCELED.
 */
package com.ixberio.klikinapp.model.constants;

import android.app.Activity;

public abstract class ResultCode {

    /**
     * Custom codes start at 1, which keeps them apart from RESULT_OK (-1) and RESULT_CANCELED (0).
     */
    public static final int RESULT_FIRST_USER = 1;
    public static final int RESULT_GO_BACK = 2;
    public static final int RESULT_LOGGED_OUT = 3;
    public static final int RESULT_CARD_SELECTED = 5;
    public static final int RESULT_ADD_NEW_CARD_AND_PAY = 6;

    public static final int RESULT_OK = Activity.RESULT_OK;
    public static final int RESULT_CANCELED = Activity.RESULT_CANCELED;
}
