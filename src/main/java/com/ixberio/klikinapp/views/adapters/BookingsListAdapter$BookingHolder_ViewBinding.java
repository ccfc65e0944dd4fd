/*
 * Looks up every view a booking row holder needs by resource id inside the given root view and
 * stores each one in the matching holder field. It then reads the status colors and icons from
 * that view's context. Calling unbind clears the view fields so the holder no longer points at the
 * views, and a second call throws. Colors and drawables are left in place by unbind.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class BookingsListAdapter$BookingHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, which marks these bindings as cleared.
   */
  private BookingsListAdapter.BookingHolder target;

  public BookingsListAdapter$BookingHolder_ViewBinding(BookingsListAdapter.BookingHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view is not the
    // stated type. The quoted field text names the field in that error.
    target.mCommerceTextView = Utils.findRequiredViewAsType(source, R.id.booking_commerce, "field 'mCommerceTextView'", TextView.class);
    target.mTreatmentTextView = Utils.findRequiredViewAsType(source, R.id.booking_treatment, "field 'mTreatmentTextView'", TextView.class);
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.booking_date, "field 'mDateTextView'", TextView.class);
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.booking_time, "field 'mTimeTextView'", TextView.class);
    target.mPeopleTextView = Utils.findRequiredViewAsType(source, R.id.booking_people, "field 'mPeopleTextView'", TextView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.booking_price, "field 'mPriceTextView'", TextView.class);
    target.mProfessionalTextView = Utils.findRequiredViewAsType(source, R.id.booking_professional, "field 'mProfessionalTextView'", TextView.class);
    target.mBookingDiscountTextView = Utils.findRequiredViewAsType(source, R.id.booking_discount, "field 'mBookingDiscountTextView'", TextView.class);
    target.mBookingConditionsTextView = Utils.findRequiredViewAsType(source, R.id.booking_discount_conditions, "field 'mBookingConditionsTextView'", TextView.class);
    target.mCommentsTextView = Utils.findRequiredViewAsType(source, R.id.booking_comments, "field 'mCommentsTextView'", TextView.class);
    target.mStatusTextView = Utils.findRequiredViewAsType(source, R.id.booking_status, "field 'mStatusTextView'", TextView.class);
    target.mModifyButton = Utils.findRequiredViewAsType(source, R.id.booking_modify_button, "field 'mModifyButton'", Button.class);
    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.booking_cancel_button, "field 'mCancelButton'", Button.class);
    // Kept as a plain View with no cast, because the holder only toggles its visibility.
    target.mPendingLayout = Utils.findRequiredView(source, R.id.pending_bookings_layout, "field 'mPendingLayout'");
    // Resources are resolved through the row view's own context, so colors and icons follow that
    // view's theme and configuration.
    Context context = source.getContext();
    target.colorConfirmed = ContextCompat.getColor(context, R.color.colorConfirmed);
    target.colorCancelled = ContextCompat.getColor(context, R.color.colorCancelled);
    // The pending color is read from the light accent color resource, not from a dedicated pending
    // color.
    target.colorPending = ContextCompat.getColor(context, R.color.colorAccentLight);
    target.icConfirmed = ContextCompat.getDrawable(context, R.drawable.ic_booking_confirmed);
    target.icCancelled = ContextCompat.getDrawable(context, R.drawable.ic_booking_cancelled);
  }

  @Override
  public void unbind() {
    BookingsListAdapter.BookingHolder target = this.target;
    // A repeated unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that any later call hits the guard above.
    this.target = null;

    // Only the view fields are cleared; the int colors and the two drawables keep their values.
    target.mCommerceTextView = null;
    target.mTreatmentTextView = null;
    target.mDateTextView = null;
    target.mTimeTextView = null;
    target.mPeopleTextView = null;
    target.mPriceTextView = null;
    target.mProfessionalTextView = null;
    target.mBookingDiscountTextView = null;
    target.mBookingConditionsTextView = null;
    target.mCommentsTextView = null;
    target.mStatusTextView = null;
    target.mModifyButton = null;
    target.mCancelButton = null;
    target.mPendingLayout = null;
  }
}
