/*
 * Holds a message between a commerce and a customer, with its sending date, title, text and read
 * time, and formats the date for display. Read state is kept in a single Date rather than a
 * boolean flag.
 */
package com.ixberio.klikinapp.model.entities;

import android.text.format.DateFormat;

import java.util.Date;

public class MessageDTO {

    private String id;
    private String commerceId;
    private String customerId;
    /**
     * Exposed only as text through getStringDate; there is no getter for the Date itself.
     */
    private Date date;
    private String title;
    private String text;
    private Date read;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCommerceId(String commerceId) {
        this.commerceId = commerceId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * When the message was read; null while it is unread.
     */
    public Date getRead() {
        return read;
    }

    public void setRead(Date read) {
        // Setting a date marks the message read at that time; setting null marks it unread again.
        this.read = read;
    }

    public String getStringDate() {
        // A missing date gives an empty string, not null, so the result can be shown directly.
        // Otherwise the day and month are zero-padded, e.g. the 9th of January gives 09/01
        // followed by the four-digit year.
        if (date != null) {
            return DateFormat.format("dd/MM/yyyy", date).toString();
        } else {
            return "";
        }
    }
}
