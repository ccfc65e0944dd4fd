/*
 * Collects string keys that name events and their attributes: two attributes shared across events,
 * plus keys for the QR event, the QR scan action event and the login event.
 */
package com.ixberio.klikinapp.model.constants;

public class AnswerAttributes {

    // Shared attributes
    public static final String ANSWER_COMMERCE_NAME                 = "commerceName";
    public static final String ANSWER_COMMERCE_ID                   = "commerceId";

    // QR event attributes
    public static final String ANSWER_QR_EVENT                      = "myQrEvent";
    public static final String ANSWER_PAYMENT_TYPE                  = "paymentType";

    // QR Scan action event attributes
    public static final String ANSWER_QR_SCAN_ACTION_EVENT          = "qrScanEvent";
    public static final String ANSWER_QR_SCAN_ACTION_TYPE           = "qrScanEventType";

    // Login event attributes
    public static final String ANSWER_LOGIN_USER                    = "loginUser";

}
