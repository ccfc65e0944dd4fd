/*
 * Connects a SingleHomeActivity to its layout and routes taps on its buttons to the activity's
 * handler methods. The constructor looks up each required view, stores it in the activity's fields
 * and attaches a click listener that calls the matching activity method. It keeps its own
 * reference to every clickable view so that unbind can later detach those listeners. unbind clears
 * both the activity fields and those references, and it may be called only once per binding.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class SingleHomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null in unbind, and that null is how a second unbind
   * call is detected.
   */
  private SingleHomeActivity target;

  /**
   * These eight fields keep each clickable view, including the check-in button that has no field
   * on the activity, so unbind can remove its listener.
   */
  private View view2131296410;

  private View view2131296413;

  private View view2131296441;

  private View view2131296452;

  private View view2131296601;

  private View view2131296609;

  private View view2131296336;

  private View view2131296313;

  public SingleHomeActivity_ViewBinding(SingleHomeActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it and call its methods.
   */
  public SingleHomeActivity_ViewBinding(final SingleHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout has no view with this id; the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.info_button, "field 'mInfoButton' and method 'showCommerceInfo'");
    target.mInfoButton = view;
    view2131296413 = view;
    // The debouncing listener drops taps that come in quick succession, so a double tap calls
    // showCommerceInfo only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCommerceInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.bookings_button, "field 'mBookButton' and method 'showBookings'");
    target.mBookButton = view;
    view2131296313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBookings();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_button, "field 'mOrderButton' and method 'startOrdering'");
    target.mOrderButton = view;
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startOrdering();
      }
    });
    view = Utils.findRequiredView(source, R.id.payments_button, "field 'mPayButton' and method 'startPaymentFlow'");
    target.mPayButton = view;
    view2131296452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startPaymentFlow();
      }
    });
    // The typed lookup also casts the view, so a view of another type under this id fails here
    // rather than later in the activity.
    target.mKliksTextView = Utils.findRequiredViewAsType(source, R.id.kliks_text_view, "field 'mKliksTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.promotions_button, "field 'mPromotionsButton' and method 'viewPromotions'");
    target.mPromotionsButton = view;
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewPromotions();
      }
    });
    view = Utils.findRequiredView(source, R.id.rewards_button, "field 'mRewardsButton' and method 'viewRewards'");
    target.mRewardsButton = view;
    view2131296609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewRewards();
      }
    });
    target.mGridLayout = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridLayout'", GridLayout.class);
    target.mTextViewCheckinPromotion = Utils.findRequiredViewAsType(source, R.id.textViewCheckinPromotion, "field 'mTextViewCheckinPromotion'", TextView.class);
    target.mContentCheckinPromotion = Utils.findRequiredView(source, R.id.contentCheckinPromotion, "field 'mContentCheckinPromotion'");
    target.mImageViewCheckinPromotion = Utils.findRequiredViewAsType(source, R.id.imageViewCheckinPromotion, "field 'mImageViewCheckinPromotion'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button_not_now, "field 'mNotNowButton' and method 'closeCheckin'");
    // The same view is cast to Button for the activity field, while the listener below is set on
    // the uncast reference.
    target.mNotNowButton = Utils.castView(view, R.id.button_not_now, "field 'mNotNowButton'", Button.class);
    view2131296336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeCheckin();
      }
    });
    target.mBookTextView = Utils.findRequiredViewAsType(source, R.id.book_text, "field 'mBookTextView'", TextView.class);
    target.mOrderTextView = Utils.findRequiredViewAsType(source, R.id.order_text, "field 'mOrderTextView'", TextView.class);
    target.mInfoTextView = Utils.findRequiredViewAsType(source, R.id.info_text, "field 'mInfoTextView'", TextView.class);
    // Only a click handler is bound here; the activity gets no field, so this view is reachable
    // only through view2131296410.
    view = Utils.findRequiredView(source, R.id.buttonGetCheckinPromotion, "method 'onCheckinClicked'");
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckinClicked();
      }
    });
    Context context = source.getContext();
    // The drawable is resolved through the source view's context rather than looked up in the
    // layout, and unbind does not clear it.
    target.mHandDrawable = ContextCompat.getDrawable(context, R.drawable.ic_touch_app_white_48dp);
  }

  @Override
  public void unbind() {
    SingleHomeActivity target = this.target;
    // A second unbind fails fast; target is cleared before the fields are, so the binding counts
    // as spent from this point on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfoButton = null;
    target.mBookButton = null;
    target.mOrderButton = null;
    target.mPayButton = null;
    target.mKliksTextView = null;
    target.mPromotionsButton = null;
    target.mRewardsButton = null;
    target.mGridLayout = null;
    target.mTextViewCheckinPromotion = null;
    target.mContentCheckinPromotion = null;
    target.mImageViewCheckinPromotion = null;
    target.mNotNowButton = null;
    target.mBookTextView = null;
    target.mOrderTextView = null;
    target.mInfoTextView = null;

    // Removing each listener drops the anonymous listener that holds the activity, so the views no
    // longer keep the activity reachable through it.
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296313.setOnClickListener(null);
    view2131296313 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296452.setOnClickListener(null);
    view2131296452 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
  }
}
