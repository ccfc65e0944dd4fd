/*
 * Declares a coupon details view filled with image, description, title and commerce name, leading
 * to a confirmation screen with a message.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.CouponDTO;

public interface CouponDetailsView extends View {
    void setImage(String commerceImageUrl);
    void setDescription(String description);
    void setTitle(String title);
    void setCommerce(String commerceName);

    void showConfirmationScreen(CouponDTO coupon, String message);
}
