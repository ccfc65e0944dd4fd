/*
 * Wires a CommerceDetailsFragment to its inflated layout. The constructor looks up each view by id
 * in the source view, stores typed references in the fragment's fields and attaches click
 * listeners that forward to the fragment's handler methods; unbind undoes all of it. The binding
 * keeps its own reference to every view that got a listener, so unbind can remove those listeners
 * even for views the fragment has no field for. Construct it once per inflated layout and call
 * unbind once; a second call throws.
 */
package com.ixberio.klikinapp.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class CommerceDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind, so a null target marks the binding as
   * already cleared.
   */
  private CommerceDetailsFragment target;

  /**
   * Each of these view fields holds a view that got a click listener; they are read only in
   * unbind, to detach that listener.
   */
  private View viewDetailsFavButton;

  private View viewDetailsPromotionsTextView;

  private View viewDetailsRewardsTextView;

  private View viewDetailsCheckinGetButton;

  private View viewDetailsCheckinCloseButton;

  private View viewDetailsOrderButton;

  private View viewDetailsCatalogueButton;

  private View viewDetailsBookingButton;

  private View viewDetailsPayButton;

  private View viewDetailsMoreInfoTextView;

  private View viewDetailsPhoneTextView;

  private View viewDetailsEmailTextView;

  private View viewDetailsWebTextView;

  private View viewDetailsFacebookTextView;

  private View viewDetailsInstagramTextView;

  private View viewDetailsTripadvisorTextView;

  private View viewDetailsTwitterTextView;

  /**
   * A missing id makes the lookup throw, so the layout passed in must contain every id listed
   * here; the quoted text in each call names the field or method being bound and goes into that
   * error message.
   */
  public CommerceDetailsFragment_ViewBinding(final CommerceDetailsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and cast in one step and is used where the view only
    // fills a field and needs no listener.
    target.mHeaderImageView = Utils.findRequiredViewAsType(source, R.id.details_header_image_view, "field 'mHeaderImageView'", ImageView.class);
    // Views with a handler are first fetched as a plain View, so the same reference can be cast
    // for the field and also get the listener.
    view = Utils.findRequiredView(source, R.id.details_fav_button, "field 'mFavButton' and method 'onFavoriteClicked'");
    // castView throws if the view found under this id is not an ImageButton, instead of leaving a
    // wrong-typed field.
    target.mFavButton = Utils.castView(view, R.id.details_fav_button, "field 'mFavButton'", ImageButton.class);
    viewDetailsFavButton = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so a fast double tap calls onFavoriteClicked once. The anonymous listener captures
    // target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteClicked();
      }
    });
    // mKliksTextView is display-only and gets no listener.
    target.mKliksTextView = Utils.findRequiredViewAsType(source, R.id.details_kliks_text_view, "field 'mKliksTextView'", TextView.class);
    // The promotions and rewards texts are clickable, unlike the kliks text bound just above.
    view = Utils.findRequiredView(source, R.id.details_promotions_text_view, "field 'mPromotionsTextView' and method 'onPromotionsClicked'");
    target.mPromotionsTextView = Utils.castView(view, R.id.details_promotions_text_view, "field 'mPromotionsTextView'", TextView.class);
    viewDetailsPromotionsTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPromotionsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.details_rewards_text_view, "field 'mRewardsTextView' and method 'onRewardsClicked'");
    target.mRewardsTextView = Utils.castView(view, R.id.details_rewards_text_view, "field 'mRewardsTextView'", TextView.class);
    viewDetailsRewardsTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRewardsClicked();
      }
    });
    // The check-in layout is stored as a plain View, so no cast or type check happens for it.
    target.mCheckinLayout = Utils.findRequiredView(source, R.id.details_checkin_layout, "field 'mCheckinLayout'");
    target.mCheckinTextView = Utils.findRequiredViewAsType(source, R.id.details_checkin_text_view, "field 'mCheckinTextView'", TextView.class);
    // The four action buttons (order, catalogue, booking, pay) are cast to Button, so their layout
    // views must be Button or a subclass.
    view = Utils.findRequiredView(source, R.id.details_order_button, "field 'mOrderButton' and method 'onOrderClicked'");
    target.mOrderButton = Utils.castView(view, R.id.details_order_button, "field 'mOrderButton'", Button.class);
    viewDetailsOrderButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.details_catalogue_button, "field 'mCatalogueButton' and method 'onCatalogueClicked'");
    target.mCatalogueButton = Utils.castView(view, R.id.details_catalogue_button, "field 'mCatalogueButton'", Button.class);
    viewDetailsCatalogueButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCatalogueClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.details_booking_button, "field 'mBookingButton' and method 'onBookingClicked'");
    target.mBookingButton = Utils.castView(view, R.id.details_booking_button, "field 'mBookingButton'", Button.class);
    viewDetailsBookingButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.details_pay_button, "field 'mPayButton' and method 'onPayClicked'");
    target.mPayButton = Utils.castView(view, R.id.details_pay_button, "field 'mPayButton'", Button.class);
    viewDetailsPayButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClicked();
      }
    });
    // Description, address and opening hours are display-only text views bound without listeners.
    target.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.details_description_text_view, "field 'mDescriptionTextView'", TextView.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.details_address_text_view, "field 'mAddressTextView'", TextView.class);
    // The features list is bound as a RecyclerView here but gets no layout manager or adapter from
    // this binding.
    target.mFeaturesRecyclerView = Utils.findRequiredViewAsType(source, R.id.details_features_recycler_view, "field 'mFeaturesRecyclerView'", RecyclerView.class);
    target.mOpeningHoursTextView = Utils.findRequiredViewAsType(source, R.id.details_opening_hours_text_view, "field 'mOpeningHoursTextView'", TextView.class);
    // Phone through Twitter repeat the favourite button's pattern: fetch, cast to TextView,
    // remember the view and forward clicks to the matching handler.
    view = Utils.findRequiredView(source, R.id.details_phone_text_view, "field 'mPhoneTextView' and method 'onPhoneClicked'");
    target.mPhoneTextView = Utils.castView(view, R.id.details_phone_text_view, "field 'mPhoneTextView'", TextView.class);
    viewDetailsPhoneTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.details_email_text_view, "field 'mEmailTextView' and method 'onEmailClicked'");
    target.mEmailTextView = Utils.castView(view, R.id.details_email_text_view, "field 'mEmailTextView'", TextView.class);
    viewDetailsEmailTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.details_web_text_view, "field 'mWebTextView' and method 'onWebClicked'");
    target.mWebTextView = Utils.castView(view, R.id.details_web_text_view, "field 'mWebTextView'", TextView.class);
    viewDetailsWebTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWebClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.details_facebook_text_view, "field 'mFacebookTextView' and method 'onFacebookClicked'");
    target.mFacebookTextView = Utils.castView(view, R.id.details_facebook_text_view, "field 'mFacebookTextView'", TextView.class);
    viewDetailsFacebookTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.details_instagram_text_view, "field 'mInstagramTextView' and method 'onInstagramClicked'");
    target.mInstagramTextView = Utils.castView(view, R.id.details_instagram_text_view, "field 'mInstagramTextView'", TextView.class);
    viewDetailsInstagramTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInstagramClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.details_tripadvisor_text_view, "field 'mTripadvisorTextView' and method 'onTripadvisorClicked'");
    target.mTripadvisorTextView = Utils.castView(view, R.id.details_tripadvisor_text_view, "field 'mTripadvisorTextView'", TextView.class);
    viewDetailsTripadvisorTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripadvisorClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.details_twitter_text_view, "field 'mTwitterTextView' and method 'onTwitterClicked'");
    target.mTwitterTextView = Utils.castView(view, R.id.details_twitter_text_view, "field 'mTwitterTextView'", TextView.class);
    viewDetailsTwitterTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitterClicked();
      }
    });
    // The two check-in buttons only trigger handlers; the fragment has no field for them, so the
    // description names just the method and only this binding keeps a reference.
    view = Utils.findRequiredView(source, R.id.details_checkin_get_button, "method 'onCheckinClicked'");
    viewDetailsCheckinGetButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckinClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.details_checkin_close_button, "method 'onCloseCheckinClicked'");
    viewDetailsCheckinCloseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseCheckinClicked();
      }
    });
    // Because it is bound last, a missing more-info view fails only after every earlier field has
    // already been assigned on target.
    view = Utils.findRequiredView(source, R.id.details_more_info_text_view, "method 'onMoreInfoClicked'");
    viewDetailsMoreInfoTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreInfoClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local before clearing the field lets the rest of the method keep using
    // it after the binding is marked cleared.
    CommerceDetailsFragment target = this.target;
    // A second call to unbind fails here instead of dereferencing the already-nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, reading any of these view fields from the fragment yields null, so the fragment
    // no longer holds on to the views.
    target.mHeaderImageView = null;
    target.mFavButton = null;
    target.mKliksTextView = null;
    target.mPromotionsTextView = null;
    target.mRewardsTextView = null;
    target.mCheckinLayout = null;
    target.mCheckinTextView = null;
    target.mOrderButton = null;
    target.mCatalogueButton = null;
    target.mBookingButton = null;
    target.mPayButton = null;
    target.mDescriptionTextView = null;
    target.mAddressTextView = null;
    target.mFeaturesRecyclerView = null;
    target.mOpeningHoursTextView = null;
    target.mPhoneTextView = null;
    target.mEmailTextView = null;
    target.mWebTextView = null;
    target.mFacebookTextView = null;
    target.mInstagramTextView = null;
    target.mTripadvisorTextView = null;
    target.mTwitterTextView = null;

    // Each listener references target, so a view still alive after unbind would otherwise keep the
    // fragment reachable and could still call its handlers. The order here differs from the
    // constructor's, which has no effect.
    viewDetailsFavButton.setOnClickListener(null);
    viewDetailsFavButton = null;
    viewDetailsPromotionsTextView.setOnClickListener(null);
    viewDetailsPromotionsTextView = null;
    viewDetailsRewardsTextView.setOnClickListener(null);
    viewDetailsRewardsTextView = null;
    viewDetailsCheckinGetButton.setOnClickListener(null);
    viewDetailsCheckinGetButton = null;
    viewDetailsCheckinCloseButton.setOnClickListener(null);
    viewDetailsCheckinCloseButton = null;
    viewDetailsOrderButton.setOnClickListener(null);
    viewDetailsOrderButton = null;
    viewDetailsCatalogueButton.setOnClickListener(null);
    viewDetailsCatalogueButton = null;
    viewDetailsBookingButton.setOnClickListener(null);
    viewDetailsBookingButton = null;
    viewDetailsPayButton.setOnClickListener(null);
    viewDetailsPayButton = null;
    viewDetailsMoreInfoTextView.setOnClickListener(null);
    viewDetailsMoreInfoTextView = null;
    viewDetailsPhoneTextView.setOnClickListener(null);
    viewDetailsPhoneTextView = null;
    viewDetailsEmailTextView.setOnClickListener(null);
    viewDetailsEmailTextView = null;
    viewDetailsWebTextView.setOnClickListener(null);
    viewDetailsWebTextView = null;
    viewDetailsFacebookTextView.setOnClickListener(null);
    viewDetailsFacebookTextView = null;
    viewDetailsInstagramTextView.setOnClickListener(null);
    viewDetailsInstagramTextView = null;
    viewDetailsTripadvisorTextView.setOnClickListener(null);
    viewDetailsTripadvisorTextView = null;
    // Twitter is the last of the seventeen listener views; a view added to the constructor needs
    // its own pair of lines here too.
    viewDetailsTwitterTextView.setOnClickListener(null);
    viewDetailsTwitterTextView = null;
  }
}
