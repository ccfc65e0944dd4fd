/*
 * Shows one row per booking from the list it is given, inflating the booking item layout and
 * filling it through the inner BookingHolder. For each booking, bindOrder shows either the
 * treatment, professional and price lines or a people line, depending on whether the treatment has
 * a resource or the pax count is positive. The discount and comments lines appear only when they
 * are set, and the status text gets a color and icon chosen by the status string. Taps on cancel
 * go to the CancelBookingListener; it and the pending flag are read at bind time, so set them
 * before rows are bound.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.constants.BookingStatus;
import com.ixberio.klikinapp.model.constants.Currency;
import com.ixberio.klikinapp.model.entities.BookingDTO;

import java.util.List;

public class BookingsListAdapter extends RecyclerView.Adapter<BookingsListAdapter.BookingHolder> {

    /**
     * Held by reference and indexed directly by position; getItemCount calls size() on it, so it
     * must not be null.
     */
    private List<BookingDTO> mBookings;
    private Context mContext;
    private CancelBookingListener mCancelBookingListener;
    /**
     * When false, the cancel button is hidden on every row at bind time, whatever the booking's
     * status.
     */
    private boolean mPending = true;

    public BookingsListAdapter(Context context, List<BookingDTO> bookings) {
        mContext = context;
        mBookings = bookings;
    }

    public CancelBookingListener getCancelBookingListener() {
        return mCancelBookingListener;
    }

    /**
     * Read in bindOrder; a row bound while this is null gets no click handler attached during that
     * bind.
     */
    public void setCancelBookingListener(CancelBookingListener cancelBookingListener) {
        mCancelBookingListener = cancelBookingListener;
    }

    /**
     * Only affects rows bound after the call; rows already on screen change only when they are
     * bound again.
     */
    public void setPending(boolean bPending) {
        mPending = bPending;
    }

    @Override
    public BookingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create the view and return the correct ViewHolder
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Passing parent with false applies the parent's layout params without attaching the view;
        // RecyclerView attaches the holder itself.
        View view = inflater.inflate(R.layout.adapter_booking_list_item, parent, false);

        return new BookingHolder(view);
    }

    @Override
    public void onBindViewHolder(BookingHolder holder, int position) {
        // Adapter positions map one-to-one onto list indexes.
        holder.bindOrder(mBookings.get(position));
    }

    @Override
    public int getItemCount() {
        return mBookings.size();
    }

    /**
     * Only swaps the list reference; no notify method is called here.
     */
    public void setBookings(List<BookingDTO> bookings){
        mBookings = bookings;
    }

    // ViewHolder Class
    protected class BookingHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.booking_commerce)
        TextView mCommerceTextView;
        @BindView(R.id.booking_treatment)
        TextView mTreatmentTextView;
        @BindView(R.id.booking_date)
        TextView mDateTextView;
        @BindView(R.id.booking_time)
        TextView mTimeTextView;
        @BindView(R.id.booking_people)
        TextView mPeopleTextView;
        @BindView(R.id.booking_price)
        TextView mPriceTextView;
        @BindView(R.id.booking_professional)
        TextView mProfessionalTextView;
        @BindView(R.id.booking_discount)
        TextView mBookingDiscountTextView;
        @BindView(R.id.booking_discount_conditions)
        TextView mBookingConditionsTextView;
        @BindView(R.id.booking_comments)
        TextView mCommentsTextView;
        @BindView(R.id.booking_status)
        TextView mStatusTextView;
        @BindView(R.id.booking_modify_button)
        Button mModifyButton;
        @BindView(R.id.booking_cancel_button)
        Button mCancelButton;
        @BindView(R.id.pending_bookings_layout)
        View mPendingLayout;

        /**
         * Resolved once per holder by ButterKnife.bind, then reused for every booking bound to
         * that holder.
         */
        @BindColor(R.color.colorConfirmed)
        int colorConfirmed;
        @BindColor(R.color.colorCancelled)
        int colorCancelled;
        @BindColor(R.color.colorAccentLight)
        int colorPending;
        @BindDrawable(R.drawable.ic_booking_confirmed)
        Drawable icConfirmed;
        @BindDrawable(R.drawable.ic_booking_cancelled)
        Drawable icCancelled;
        /**
         * Last booking bound; the cancel click handler reads it at click time, so a tap reports
         * the booking currently shown in the row.
         */
        private BookingDTO mBooking;

        public BookingHolder(View view) {
            super(view);
            // Fills all the annotated view, color and drawable fields; it must run before
            // bindOrder touches any of them.
            ButterKnife.bind(this, view);
        }

        public void bindOrder(BookingDTO booking) {

            mBooking = booking;

            mCommerceTextView.setText(mBooking.getCommerce().getName());
            // The date is put into the string resource's format and run through Html.fromHtml, so
            // any markup in the resource is rendered rather than shown as text.
            mDateTextView.setText(Html.fromHtml(String.format(mContext.getString(R.string.my_bookings_date), mBooking.getDateString())));
            mTimeTextView.setText(Html.fromHtml(String.format(mContext.getString(R.string.my_bookings_time), mBooking.getTimeString())));
            // The status string is wrapped in BookingStatus to get its localized label; the raw
            // string still drives the switch below.
            mStatusTextView.setText(new BookingStatus(mBooking.getStatus()).getLocaleValue(mContext));
            mStatusTextView.setVisibility(View.VISIBLE);
            // Reset to visible on every bind so a recycled row that hid it before shows it again;
            // the status switch and the mPending check may hide it afterwards.
            mCancelButton.setVisibility(View.VISIBLE);
            // A treatment with a resource shows the service name, professional and price, and
            // hides the people count.
            if (mBooking.getTreatment().getResource() != null) {
                mPeopleTextView.setVisibility(View.GONE);
                mProfessionalTextView.setVisibility(View.VISIBLE);
                mTreatmentTextView.setVisibility(View.VISIBLE);
                mTreatmentTextView.setText(mBooking.getTreatment().getService().getName());
                mProfessionalTextView.setText(Html.fromHtml(
                        String.format(mContext.getString(R.string.my_bookings_professional),
                                mBooking.getTreatment().getResource().getName())));
                mPriceTextView.setVisibility(View.VISIBLE);
                mPriceTextView.setText(Html.fromHtml(String.format(mContext.getString(R.string.my_bookings_price),
                        Currency.format(mBooking.getTreatment().getService().getCurrency(),
                            mBooking.getTreatment().getService().getPrice()))));
            } else if (mBooking.getPax() > 0) {
                mPeopleTextView.setVisibility(View.VISIBLE);
                mPriceTextView.setVisibility(View.GONE);
                mTreatmentTextView.setVisibility(View.GONE);
                mProfessionalTextView.setVisibility(View.GONE);
                mPeopleTextView.setText(Html.fromHtml(String.format(mContext.getString(R.string.my_bookings_people), mBooking.getPax())));
            }
            // Null or empty observations hide the comments line.
            if (mBooking.getObservations() != null && !mBooking.getObservations().equals("")) {
                mCommentsTextView.setVisibility(View.VISIBLE);
                mCommentsTextView.setText(Html.fromHtml(String.format(mContext.getString(R.string.my_bookings_comments), mBooking.getObservations())));
            } else {
                mCommentsTextView.setVisibility(View.GONE);
            }

            if (mBooking.getDiscount() > 0) {
                // The discount number gets a percent sign before formatting, so 15 is inserted as
                // "15%".
                mBookingDiscountTextView.setText(Html.fromHtml(String.format(mContext.getString(R.string.my_bookings_discount), mBooking.getDiscount() + "%")));
                mBookingDiscountTextView.setVisibility(View.VISIBLE);
                // Conditions show only when they are non-null, non-empty and not exactly one
                // newline; "\n" hides them, but " \n" is still shown.
                if (mBooking.getConditions() != null && !mBooking.getConditions().isEmpty() && !mBooking.getConditions().equals("\n")){
                    mBookingConditionsTextView.setText(Html.fromHtml(String.format(mContext.getString(R.string.my_bookings_discount_conditions), mBooking.getConditions())));
                    mBookingConditionsTextView.setVisibility(View.VISIBLE);
                } else {
                    mBookingConditionsTextView.setVisibility(View.GONE);
                }
            } else {
                mBookingDiscountTextView.setVisibility(View.GONE);
                mBookingConditionsTextView.setVisibility(View.GONE);
            }

            // The switch is on the raw status string, so a null status throws NullPointerException
            // here.
            switch (mBooking.getStatus()) {
                case "EXPIRED":
                case "CUSTOMER_CANCELLED":
                case "MERCHANT_CANCELLED":
                    // Cancelled and expired bookings get the cancelled icon on the right, the
                    // cancelled color, and neither the pending layout nor the cancel button.
                    mStatusTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, icCancelled, null);
                    mStatusTextView.setTextColor(colorCancelled);
                    mPendingLayout.setVisibility(View.GONE);
                    mCancelButton.setVisibility(View.GONE);
                    break;
                case "AUTO_CONFIRMED":
                case "MANUAL_CONFIRMED":
                    // Confirmed bookings keep the cancel button visible, subject to the mPending
                    // check below.
                    mStatusTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, icConfirmed, null);
                    mStatusTextView.setTextColor(colorConfirmed);
                    mPendingLayout.setVisibility(View.GONE);
                    break;
                case "PENDING":
                    // Pending bookings show no icon, and they are the only case that shows the
                    // pending layout.
                    mStatusTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    mStatusTextView.setTextColor(colorPending);
                    mPendingLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    // Any status not listed above is shown the same way as a confirmed booking.
                    mStatusTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, icConfirmed, null);
                    mStatusTextView.setTextColor(colorConfirmed);
                    mPendingLayout.setVisibility(View.GONE);
                    break;
            }

            if (mCancelBookingListener != null) {
                // The lambda reads the adapter's listener and the holder's mBooking when clicked,
                // not when bound.
                mCancelButton.setOnClickListener(view -> mCancelBookingListener.onCancelBookingRequestListener(mBooking));
            }

            // Checked last so it overrides both the visibility reset at the top and the status
            // switch.
            if (!mPending){
                mCancelButton.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Receives the booking of the row whose cancel button was tapped.
     */
    public interface CancelBookingListener {
        void onCancelBookingRequestListener(BookingDTO bookingDTO);
    }
}
