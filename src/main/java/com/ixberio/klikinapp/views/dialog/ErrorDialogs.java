package com.ixberio.klikinapp.views.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.views.custom.BoldTextClickableSpan;

/**
 * The error dialogs that BaseActivity and BaseFragment show alike.
 */
public final class ErrorDialogs {

    private ErrorDialogs() {
    }

    public static void show(Context context,
                            String message,
                            DialogInterface.OnClickListener buttonClickListener,
                            DialogInterface.OnDismissListener dismissListener,
                            DialogInterface.OnCancelListener cancelListener) {
        new AlertDialog
                .Builder(context)
                .setMessage(message)
                .setIcon(R.drawable.ic_booking_cancelled)
                .setTitle(R.string.error_title)
                .setPositiveButton(android.R.string.ok, buttonClickListener)
                .setOnDismissListener(dismissListener)
                .setOnCancelListener(cancelListener)
                .create()
                .show();
    }

    /**
     * The default error that names the commerce's phone, which dials it when tapped. Shows nothing
     * and answers false when the commerce has no name or phone.
     */
    public static boolean showForCommerce(Context context,
                                          CommerceDTO commerce,
                                          DialogInterface.OnClickListener buttonClickListener,
                                          DialogInterface.OnDismissListener dismissListener,
                                          DialogInterface.OnCancelListener cancelListener) {
        boolean fetchCommerceData = (commerce != null
                && commerce.getName() != null && !commerce.getName().isEmpty()
                && commerce.getContact() != null
                && commerce.getContact().getPhone() != null && !commerce.getContact().getPhone().isEmpty());
        if (!fetchCommerceData) {
            return false;
        }

        final String phone = commerce.getContact().getPhone();
        String message = context.getString(R.string.error_default_commerce, phone);

        SpannableString spannableMessage = new SpannableString(message);

        ClickableSpan clickableSpan = new BoldTextClickableSpan() {
            @Override
            public void onClick(View v) {
                Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                phoneIntent.setData(Uri.parse("tel:" + phone.trim().replaceAll(" ", "")));
                context.startActivity(phoneIntent);
            }
        };

        spannableMessage.setSpan(clickableSpan, message.indexOf(phone), message.indexOf(phone) + phone.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView textMessage = new TextView(context);
        final float scale = context.getResources().getDisplayMetrics().density;
        int padding = (int) (24 * scale);
        int paddingTop = (int) (8 * scale);

        textMessage.setTextSize(16);
        textMessage.setPadding(padding, paddingTop, padding, 0);
        textMessage.setTextColor(context.getResources().getColor(android.R.color.black));
        textMessage.setLinkTextColor(context.getResources().getColor(R.color.colorAccent));
        textMessage.setMovementMethod(LinkMovementMethod.getInstance());
        textMessage.setText(spannableMessage);

        new AlertDialog
                .Builder(context)
                .setView(textMessage)
                .setIcon(R.drawable.ic_booking_cancelled)
                .setTitle(R.string.error_title)
                .setPositiveButton(android.R.string.ok, buttonClickListener)
                .setOnDismissListener(dismissListener)
                .setOnCancelListener(cancelListener)
                .create()
                .show();
        return true;
    }
}
