/*
 * Holds a customer's profile and derives three things from it: a display form of the birth date,
 * the age in whole years, and which required profile fields are still empty. isProfileCompleted
 * and getFieldsToComplete share one private check, so they always agree on which fields count as
 * missing. The second one turns those fields into localized labels through a Context.
 */
package com.ixberio.klikinapp.model.entities;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.ixberio.klikinapp.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CustomerDTO {

    private String id;
    private String userId;
    private String name;
    private String lastName;
    private String email;
    private String phone;
    private String gender;
    private Date birthDate;
    private String code;
    /**
     * Stays null until getAddress creates it or setAddress replaces it. If setAddress puts null
     * back, the next getAddress call replaces it with a new empty list.
     */
    private List<AddressDTO> address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<AddressDTO> getAddress() {
        // Creates and stores an empty list on first use, so items added to the returned list stay
        // with this customer.
        if (address == null) {
            address = new ArrayList<>();
        }
        return address;
    }

    public void setAddress(List<AddressDTO> address) {
        this.address = address;
    }

    public String getStringBirthDate() {
        // Returns an empty string rather than null when there is no birth date. Otherwise the day
        // and month are zero-padded, e.g. the 5th of March gives 05/03 followed by the four-digit
        // year.
        return birthDate != null ? DateFormat.format("dd/MM/yyyy", birthDate).toString() : "";
    }

    /**
     * Age in whole years at the current date; 0 without a birth date.
     */
    public int getAge() {
        if (birthDate == null) {
            return 0;
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthDate);
        Calendar today = Calendar.getInstance();
        // Starts from the difference in calendar years, then takes one off if this year's birthday
        // has not come yet. For example, born in June and checked in March thirty years later
        // gives 30 - 1 = 29.
        int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        // Clamps to 0 so a birth date in the future never gives a negative age.
        return Math.max(age, 0);
    }

    /**
     * The profile is complete when name, last name, phone, birth date and gender are all filled in.
     */
    public boolean isProfileCompleted() {
        return getMissingFields().isEmpty();
    }

    /**
     * The names of the profile fields still to fill in, comma separated (e.g. "Phone, Gender").
     */
    public String getFieldsToComplete(Context context) {
        List<String> names = new ArrayList<>();
        for (int field : getMissingFields()) {
            names.add(context.getString(field));
        }
        return TextUtils.join(", ", names);
    }

    private List<Integer> getMissingFields() {
        // Fields are checked in a fixed order (name, last name, phone, birth date, gender), and
        // that is the order of the joined labels. The values are string resource ids, not text.
        List<Integer> fields = new ArrayList<>();
        if (isEmpty(name)) {
            fields.add(R.string.screen_name);
        }
        if (isEmpty(lastName)) {
            fields.add(R.string.screen_last_name);
        }
        if (isEmpty(phone)) {
            fields.add(R.string.screen_phone);
        }
        if (birthDate == null) {
            fields.add(R.string.screen_birth_date);
        }
        if (isEmpty(gender)) {
            fields.add(R.string.gender);
        }
        return fields;
    }

    /**
     * Blank counts as empty: null, "" and "   " all mark a field as missing.
     */
    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
