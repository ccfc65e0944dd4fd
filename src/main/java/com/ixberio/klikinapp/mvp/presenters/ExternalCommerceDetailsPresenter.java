/*
 * Fills a details view for one commerce and keeps that commerce for the booking screen.
 * setCurrentCommerce must run after attachView and before showBooking, since showBooking hands
 * over the stored commerce.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.mvp.views.ExternalCommerceDetailsView;
import com.ixberio.klikinapp.mvp.views.View;

import javax.inject.Inject;

public class ExternalCommerceDetailsPresenter extends BasePresenter {

    private ExternalCommerceDetailsView mView;
    private CommerceDTO mCommerce;

    @Inject
    public ExternalCommerceDetailsPresenter() {
    }

    @Override
    public void attachView(View view) {
        mView = (ExternalCommerceDetailsView) view;
    }

    public void setCurrentCommerce(CommerceDTO commerce) {
        this.mCommerce = commerce;
        mView.setName(commerce.getName());
        mView.setType(commerce.getSubcategory());
        mView.setPrice(commerce.getAveragePrice());
        // The address must be non-null here; its toString text is shown as is.
        mView.setAddress(commerce.getAddress().toString());
        if (commerce.getContact() != null) {
            mView.setPhone(commerce.getContact().getPhone());
            mView.setEmail(commerce.getContact().getEmail());
            mView.setWeb(commerce.getContact().getWeb());
        }
        // Booking is offered only when a contact exists and its email is non-null and non-empty.
        if(commerce.getContact() != null &&
                commerce.getContact().getEmail() != null &&
                !commerce.getContact().getEmail().isEmpty()) {
            mView.showBookingButton();
        }
        // The separator is hidden only when both texts are missing: null subcategory and "" price
        // hides it, "Cafe" and null keeps it.
        if ((commerce.getSubcategory() == null || commerce.getSubcategory().isEmpty()) &&
                (commerce.getAveragePrice() == null || commerce.getAveragePrice().isEmpty())) {
            mView.hideMainSeparator();
        }
    }

    public void showBooking() {
        mView.showBookingScreen(mCommerce);
    }

}
