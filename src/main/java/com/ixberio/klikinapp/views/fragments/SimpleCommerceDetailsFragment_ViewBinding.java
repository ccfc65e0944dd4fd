/*
 * Connects the details fragment's layout to its fields and click handlers with ButterKnife. The
 * constructor looks up twelve views in the given root and stores them in the fragment's fields.
 * For eight of them it also keeps the view here and sets a listener that calls the matching
 * fragment method. unbind undoes this once: it clears the fragment's fields and detaches each
 * listener, so the old views and the fragment stop referring to each other. The constructor needs
 * the inflated layout, since it searches source for every id.
 */
package com.ixberio.klikinapp.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class SimpleCommerceDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is the already-unbound flag unbind checks.
   */
  private SimpleCommerceDetailsFragment target;

  /**
   * This field and the seven below hold the clickable views only so unbind can remove their
   * listeners after the fragment's own fields are cleared.
   */
  private View viewSimpleDetailsCatalogueButton;

  private View viewSimpleDetailsPhoneTextView;

  private View viewSimpleDetailsEmailTextView;

  private View viewSimpleDetailsWebTextView;

  private View viewSimpleDetailsFacebookTextView;

  private View viewSimpleDetailsInstagramTextView;

  private View viewSimpleDetailsTripadvisorTextView;

  private View viewSimpleDetailsTwitterTextView;

  /**
   * ButterKnife's Utils throws IllegalStateException when an id is missing from source or its view
   * is not of the expected class; the quoted strings name the field and method in that message.
   * target is final so the anonymous listeners can call back into it.
   */
  public SimpleCommerceDetailsFragment_ViewBinding(final SimpleCommerceDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are found and cast in a single step.
    target.mHeaderImageView = Utils.findRequiredViewAsType(source, R.id.simple_details_header_image_view, "field 'mHeaderImageView'", ImageView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.simple_details_name_text_view, "field 'mNameTextView'", TextView.class);
    target.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.simple_details_description_text_view, "field 'mDescriptionTextView'", TextView.class);
    target.mOpeningHoursTextView = Utils.findRequiredViewAsType(source, R.id.simple_details_opening_hours_text_view, "field 'mOpeningHoursTextView'", TextView.class);
    // Views with a handler are found once, cast for the fragment's field, and the same View is
    // kept for the listener, because unbind still needs it after that field is nulled.
    view = Utils.findRequiredView(source, R.id.simple_details_catalogue_button, "field 'mCatalogueButton' and method 'onCatalogueClicked'");
    target.mCatalogueButton = Utils.castView(view, R.id.simple_details_catalogue_button, "field 'mCatalogueButton'", Button.class);
    viewSimpleDetailsCatalogueButton = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier one is
    // still pending, so a fast double tap calls the handler once; the same holds for every
    // listener below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCatalogueClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.simple_details_phone_text_view, "field 'mPhoneTextView' and method 'onPhoneClicked'");
    target.mPhoneTextView = Utils.castView(view, R.id.simple_details_phone_text_view, "field 'mPhoneTextView'", TextView.class);
    viewSimpleDetailsPhoneTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.simple_details_web_text_view, "field 'mWebTextView' and method 'onWebClicked'");
    target.mWebTextView = Utils.castView(view, R.id.simple_details_web_text_view, "field 'mWebTextView'", TextView.class);
    viewSimpleDetailsWebTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWebClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.simple_details_email_text_view, "field 'mEmailTextView' and method 'onEmailClicked'");
    target.mEmailTextView = Utils.castView(view, R.id.simple_details_email_text_view, "field 'mEmailTextView'", TextView.class);
    viewSimpleDetailsEmailTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.simple_details_facebook_text_view, "field 'mFacebookTextView' and method 'onFacebookClicked'");
    target.mFacebookTextView = Utils.castView(view, R.id.simple_details_facebook_text_view, "field 'mFacebookTextView'", TextView.class);
    viewSimpleDetailsFacebookTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.simple_details_instagram_text_view, "field 'mInstagramTextView' and method 'onInstagramClicked'");
    target.mInstagramTextView = Utils.castView(view, R.id.simple_details_instagram_text_view, "field 'mInstagramTextView'", TextView.class);
    viewSimpleDetailsInstagramTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInstagramClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.simple_details_tripadvisor_text_view, "field 'mTripadvisorTextView' and method 'onTripadvisorClicked'");
    target.mTripadvisorTextView = Utils.castView(view, R.id.simple_details_tripadvisor_text_view, "field 'mTripadvisorTextView'", TextView.class);
    viewSimpleDetailsTripadvisorTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripadvisorClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.simple_details_twitter_text_view, "field 'mTwitterTextView' and method 'onTwitterClicked'");
    target.mTwitterTextView = Utils.castView(view, R.id.simple_details_twitter_text_view, "field 'mTwitterTextView'", TextView.class);
    viewSimpleDetailsTwitterTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitterClicked();
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because the first one nulled target; the local
   * copy lets the fragment's fields be cleared after this.target is released.
   */
  @Override
  public void unbind() {
    SimpleCommerceDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields keeps the fragment from holding on to the old view tree once its view
    // is gone.
    target.mHeaderImageView = null;
    target.mNameTextView = null;
    target.mDescriptionTextView = null;
    target.mOpeningHoursTextView = null;
    target.mCatalogueButton = null;
    target.mPhoneTextView = null;
    target.mWebTextView = null;
    target.mEmailTextView = null;
    target.mFacebookTextView = null;
    target.mInstagramTextView = null;
    target.mTripadvisorTextView = null;
    target.mTwitterTextView = null;

    // Removing a listener drops its reference to the fragment, and nulling the field releases the
    // view. None of these can be null here, because findRequiredView throws rather than returning
    // null.
    viewSimpleDetailsCatalogueButton.setOnClickListener(null);
    viewSimpleDetailsCatalogueButton = null;
    viewSimpleDetailsPhoneTextView.setOnClickListener(null);
    viewSimpleDetailsPhoneTextView = null;
    viewSimpleDetailsEmailTextView.setOnClickListener(null);
    viewSimpleDetailsEmailTextView = null;
    viewSimpleDetailsWebTextView.setOnClickListener(null);
    viewSimpleDetailsWebTextView = null;
    viewSimpleDetailsFacebookTextView.setOnClickListener(null);
    viewSimpleDetailsFacebookTextView = null;
    viewSimpleDetailsInstagramTextView.setOnClickListener(null);
    viewSimpleDetailsInstagramTextView = null;
    viewSimpleDetailsTripadvisorTextView.setOnClickListener(null);
    viewSimpleDetailsTripadvisorTextView = null;
    viewSimpleDetailsTwitterTextView.setOnClickListener(null);
    viewSimpleDetailsTwitterTextView = null;
  }
}
