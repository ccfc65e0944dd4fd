/*
 * Stand-in for the Crashlytics library (Crashlytics and Answers), which no registry here serves.
 * Written from the calls this app makes: the events and user data it reports are written to the
 * debug log and go no further.
 */
package com.crashlytics.android.answers;

import java.math.BigDecimal;

public class AddToCartEvent extends AnswersEvent<AddToCartEvent> {

    public AddToCartEvent putItemId(String itemId) {
        return put("itemId", itemId);
    }

    public AddToCartEvent putItemName(String itemName) {
        return put("itemName", itemName);
    }

    public AddToCartEvent putItemType(String itemType) {
        return put("itemType", itemType);
    }

    public AddToCartEvent putItemPrice(BigDecimal itemPrice) {
        return put("itemPrice", itemPrice);
    }
}
