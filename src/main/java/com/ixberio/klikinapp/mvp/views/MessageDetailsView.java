/*
 * Declares a message detail view given a title, a formatted body and a formatted date.
 */
package com.ixberio.klikinapp.mvp.views;

public interface MessageDetailsView extends View {

    void setTitle(String title);

    void setMessage(String formattedBody);

    void setDate(String formattedDate);

}
