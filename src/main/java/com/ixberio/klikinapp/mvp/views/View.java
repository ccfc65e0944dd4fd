/*
 * Declares the base contract every screen interface here extends. It covers a progress indicator
 * and a family of error dialogs. Screen views add their own calls on top, so each presenter can
 * rely on progress and error handling for any of them.
 */
package com.ixberio.klikinapp.mvp.views;

import android.content.DialogInterface;

public interface View {

    void showProgress();

    void hideProgress();

    /**
     * With no argument, the caller supplies no message, and the implementation picks what to show.
     */
    void showErrorDialog();

    void showErrorDialog(int message);

    /**
     * The varargs params go with the int message value, which is the shape of a format string
     * taking arguments.
     */
    void showErrorDialog(int message, Object... params);

    void showErrorDialog(String message);

    /**
     * Lets the caller react separately to the positive button, to dismissal and to cancellation,
     * and any of the three can be passed.
     */
    void showErrorDialog(int message, DialogInterface.OnClickListener positiveButton,
                         DialogInterface.OnDismissListener dismissListener,
                         DialogInterface.OnCancelListener cancelListener);

    void showErrorDialog(int message, DialogInterface.OnClickListener positiveButton,
                         DialogInterface.OnDismissListener dismissListener,
                         DialogInterface.OnCancelListener cancelListener, Object... params);

    /**
     * Same listener set as above, but with a ready String message instead of an int.
     */
    void showErrorDialog(String message, DialogInterface.OnClickListener positiveButton,
                         DialogInterface.OnDismissListener dismissListener,
                         DialogInterface.OnCancelListener cancelListener);
}
