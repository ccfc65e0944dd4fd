/*
 * Integer request codes that identify which started flow or screen a returned result belongs to.
 */
package com.ixberio.klikinapp.model.constants;

public class RequestCode {

    /**
     * Values 0 to 15 run consecutively without gaps. A new code must not reuse any of them or
     * PASSWORD_REMINDER's 41, or results from two flows could not be told apart.
     */
    public static final int BOOKING_FLOW = 0;
    public static final int ORDER_FLOW = 1;
    public static final int PAYMENT_FLOW = 2;
    public static final int REWARDS_FLOW = 3;
    public static final int LOGIN_FLOW = 4;
    public static final int REQUEST_DATE = 5;
    public static final int SERVICES_FLOW = 6;
    public static final int TUTORIAL_FLOW = 7;
    public static final int EDIT_ACCOUNT_FLOW = 8;
    public static final int ADD_PAYMENT_CARD_FLOW = 9;
    public static final int SELECT_PAYMENT_CARD_FLOW = 10;
    public static final int PRODUCT_DETAILS = 11;
    public static final int CHANGE_TYPE = 12;
    public static final int REPEAT_ORDER_FLOW = 13;
    public static final int ORDER_DETAILS_FLOW = 14;
    public static final int AUTOCOMPLETE_REQUEST_CODE = 15;

    public static final int PASSWORD_REMINDER = 41;
}
