/*
 * Drives an account-editing screen around one stored customer. setProfile stores the customer and
 * pushes its fields into the attached view. updateDate and the gender spinner's listener change
 * that same object in place. editProfile copies the typed name, last name and phone onto it and
 * sends the whole object through the edit use case. attachView must run first, and setProfile must
 * run before editProfile, updateDate or setSpinner, because they dereference the stored customer.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.customers.EditCustomerUsecase;
import com.ixberio.klikinapp.model.constants.Gender;
import com.ixberio.klikinapp.model.entities.CustomerDTO;
import com.ixberio.klikinapp.mvp.views.EditAccountView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.views.adapters.HintSpinnerAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class EditAccountPresenter extends BasePresenter {

    /**
     * Set only by attachView, and every method here except setSpinner calls into it.
     */
    EditAccountView mView;

    private final EditCustomerUsecase mEditCustomerUsecase;
    /**
     * Shared by updateDate, the spinner listener and editProfile, so a date or gender picked
     * earlier is sent along with the typed fields; null until setProfile.
     */
    private CustomerDTO mCustomer;

    @Inject
    public EditAccountPresenter(EditCustomerUsecase editCustomerUsecase) {
        mEditCustomerUsecase = editCustomerUsecase;
    }

    @Override
    public void attachView(View view) {
        mView = (EditAccountView) view;
    }

    public void setProfile(CustomerDTO customer) {
        mCustomer = customer;
        mView.setName(customer.getName());
        mView.setLastName(customer.getLastName());
        mView.setEmail(customer.getEmail());
        mView.setPhone(customer.getPhone());
        mView.setBirthDate(customer.getStringBirthDate());
        mView.setGender(customer.getGender());
    }

    public void editProfile(String name, String lastName, String phone) {
        mCustomer.setName(name);
        mCustomer.setLastName(lastName);
        mCustomer.setPhone(phone);
        mView.showProgress();
        // Both callbacks hide progress first, so the indicator is cleared whether the edit
        // succeeds and leads home or fails with the default error.
        mSubscription = mEditCustomerUsecase.execute(mCustomer).subscribe(
                customerDTO -> {
                    mView.hideProgress();
                    mView.showHomeScreen();
                },
                e -> {
                    mView.hideProgress();
                    mView.showErrorDialog(R.string.error_default);
                }
        );
    }

    public void updateDate(Date date) {
        mCustomer.setBirthDate(date);
        // The view is fed the customer's own formatted string rather than the raw Date, so the
        // shown text matches what setProfile displays.
        mView.setBirthDate(mCustomer.getStringBirthDate());
    }

    public void setSpinner(Context context, Spinner spinner) {
        // Kept parallel to spinnerItems by position: 0 is the hint and maps to null, 1 to "MALE",
        // 2 to "FEMALE", so choosing the hint clears the gender.
        final List<String> genderValues = new ArrayList<>();
        genderValues.add(null); // For the HINT item
        genderValues.add("MALE");
        genderValues.add("FEMALE");

        List<String> spinnerItems = new ArrayList<>();
        spinnerItems.add(new Gender("HINT").getLocaleValue(context));
        spinnerItems.add(new Gender("MALE").getLocaleValue(context));
        spinnerItems.add(new Gender("FEMALE").getLocaleValue(context));

        HintSpinnerAdapter adapter = new HintSpinnerAdapter(context, android.R.layout.simple_spinner_dropdown_item, spinnerItems);
        spinner.setAdapter(adapter);
        // The null check is needed because a switch on a null String throws; null or an unknown
        // value selects the hint at 0, while "FEMALE" selects 2.
        if (mCustomer.getGender() == null) {
            spinner.setSelection(0);
        } else {
            switch (mCustomer.getGender()) {
                case "MALE":
                    spinner.setSelection(1);
                    break;
                case "FEMALE":
                    spinner.setSelection(2);
                    break;
                default:
                    spinner.setSelection(0);
                    break;
            }
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
                // The position indexes genderValues directly, so both lists must keep the same
                // order and length.
                mCustomer.setGender(genderValues.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
