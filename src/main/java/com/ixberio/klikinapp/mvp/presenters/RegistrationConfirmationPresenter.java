/*
 * Presenter for the step after sign-up, where the user confirms profile details. It keeps a
 * CustomerDTO that is built up in stages: updateDate sets the birth date, the spinner listener
 * from setSpinner sets the gender, and updateCustomer fills the remaining fields and sends the
 * whole object to the edit use case. onCreate must run before any of these, since it creates that
 * object. The view must be attached, because callbacks write to it.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.ixberio.klikinapp.domain.customers.EditCustomerUsecase;
import com.ixberio.klikinapp.domain.points.AddWhiteLabelLoginTransactionUsecase;
import com.ixberio.klikinapp.model.constants.Gender;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.CustomerDTO;
import com.ixberio.klikinapp.model.entities.WhiteLabelLoginTransactionDTO;
import com.ixberio.klikinapp.mvp.views.RegistrationConfirmationView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.views.adapters.HintSpinnerAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class RegistrationConfirmationPresenter extends BasePresenter {

    private RegistrationConfirmationView mView;
    private EditCustomerUsecase mEditCustomerUsecase;
    private CustomerDTO mCustomer;
    private AddWhiteLabelLoginTransactionUsecase mAddWhiteLabelLoginTransactionUsecase;
    /**
     * Kept apart from the inherited mSubscription so the edit request and the login transaction
     * can be tracked separately.
     */
    private Subscription mAddWhiteLabelLoginTransactionSubscription;

    @Inject
    public RegistrationConfirmationPresenter(EditCustomerUsecase editCustomerUsecase, AddWhiteLabelLoginTransactionUsecase addWhiteLabelLoginTransactionUsecase) {
        mEditCustomerUsecase = editCustomerUsecase;
        mAddWhiteLabelLoginTransactionUsecase = addWhiteLabelLoginTransactionUsecase;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The customer is created here and not in the constructor, so each onCreate starts from an
        // empty record and drops earlier date or gender choices.
        mCustomer = new CustomerDTO();
    }

    @Override
    public void attachView(View view) {
        mView = (RegistrationConfirmationView) view;
    }

    /**
     * Starts two requests back to back without waiting on either. Only the edit result drives the
     * UI: success goes to the home screen and failure shows an error. Fields set earlier by
     * updateDate and the spinner go along in mCustomer.
     */
    public void updateCustomer(String customerId, String name, String lastname, String email, String phone, CommerceDTO commerce) {
        mCustomer.setId(customerId);
        mCustomer.setName(name);
        mCustomer.setLastName(lastname);
        mCustomer.setPhone(phone);
        mCustomer.setEmail(email);
        mSubscription = mEditCustomerUsecase.execute(mCustomer)
                .subscribe(v -> {
                            mView.hideProgress();
                            mView.showHomeScreen();
                        },
                        throwable -> {
                            mView.hideProgress();
                            mView.showCreateCustomerError();
                        });

        // Records a "WHITE_LABEL_LOGIN" event for the customer with zero points. Its success and
        // errors are both ignored, so a failure here never blocks navigation.
        WhiteLabelLoginTransactionDTO whiteLabelLoginTransactionDto = new WhiteLabelLoginTransactionDTO();
        whiteLabelLoginTransactionDto.setCustomerId(customerId);
        whiteLabelLoginTransactionDto.setEvent("WHITE_LABEL_LOGIN");
        whiteLabelLoginTransactionDto.setPoints(0);
        // With no commerce, the commerce id is left unset rather than sent as null from the
        // argument.
        if (commerce != null) {
            whiteLabelLoginTransactionDto.setCommerceId(commerce.getId());
        }
        mAddWhiteLabelLoginTransactionSubscription = mAddWhiteLabelLoginTransactionUsecase.execute(whiteLabelLoginTransactionDto)
                .subscribe(aVoid -> {}, throwable -> {});
    }

    /**
     * Stores the date first, then asks the customer for its formatted string, so the view shows
     * the customer's own format.
     */
    public void updateDate(Date date) {
        mCustomer.setBirthDate(date);
        mView.updateDate(mCustomer.getStringBirthDate());
    }

    public void setSpinner(Context context, Spinner spinner) {
        // Two lists kept index-aligned: genders holds the values saved on the customer, and
        // gendersString holds the labels shown in the spinner. Index 0 is the hint row, which maps
        // to null, so choosing it clears the gender.
        final List<String> genders = new ArrayList<>();
        genders.add(null);
        genders.add("MALE");
        genders.add("FEMALE");
        final List<String> gendersString = new ArrayList<>();
        gendersString.add(new Gender("HINT").getLocaleValue(context));
        gendersString.add(new Gender("MALE").getLocaleValue(context));
        gendersString.add(new Gender("FEMALE").getLocaleValue(context));
        HintSpinnerAdapter genderAdapter = new HintSpinnerAdapter(context, android.R.layout.simple_spinner_dropdown_item, gendersString);
        spinner.setAdapter(genderAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
                // The position indexes the value list, not the labels. For example, position 2
                // gives "FEMALE", while position 0 gives null.
                mCustomer.setGender(genders.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Empty
            }
        });
    }
}
