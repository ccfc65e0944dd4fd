/*
 * Binds a CommerceMoreInfoFragment to its layout and later undoes the binding. The constructor
 * finds each view by id in the root view and writes it into the fragment's fields. It also
 * attaches click listeners that call the fragment's phone, web, Facebook and Twitter handlers, and
 * keeps those four views. unbind then clears the fragment's fields and removes the listeners from
 * the kept views. unbind is allowed to run once only.
 */
package com.ixberio.klikinapp.views.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class CommerceMoreInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CommerceMoreInfoFragment target;

  private View viewMoreInfoPhoneTextView;

  private View viewMoreInfoWebTextView;

  private View viewMoreInfoFacebookTextView;

  private View viewMoreInfoTwitterTextView;

  public CommerceMoreInfoFragment_ViewBinding(final CommerceMoreInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.more_info_description_text_view, "field 'mDescriptionTextView'", TextView.class);
    target.mFeaturesRecyclerView = Utils.findRequiredViewAsType(source, R.id.more_info_features_recycler_view, "field 'mFeaturesRecyclerView'", RecyclerView.class);
    // For clickable views, the lookup and the cast are separate steps. The raw View is kept for
    // the listener and for unbind, and the description names both the field and the handler in
    // case the lookup fails.
    view = Utils.findRequiredView(source, R.id.more_info_phone_text_view, "field 'mPhoneTextView' and method 'onPhoneClicked'");
    target.mPhoneTextView = Utils.castView(view, R.id.more_info_phone_text_view, "field 'mPhoneTextView'", TextView.class);
    viewMoreInfoPhoneTextView = view;
    // DebouncingOnClickListener filters clicks that come in quick succession, so a fast double tap
    // normally calls onPhoneClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_info_web_text_view, "field 'mWebTextView' and method 'onWebClicked'");
    target.mWebTextView = Utils.castView(view, R.id.more_info_web_text_view, "field 'mWebTextView'", TextView.class);
    viewMoreInfoWebTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWebClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_info_facebook_text_view, "field 'mFacebookTextView' and method 'onFacebookClicked'");
    target.mFacebookTextView = Utils.castView(view, R.id.more_info_facebook_text_view, "field 'mFacebookTextView'", TextView.class);
    viewMoreInfoFacebookTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_info_twitter_text_view, "field 'mTwitterTextView' and method 'onTwitterClicked'");
    target.mTwitterTextView = Utils.castView(view, R.id.more_info_twitter_text_view, "field 'mTwitterTextView'", TextView.class);
    viewMoreInfoTwitterTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitterClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommerceMoreInfoFragment target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's references to views of a layout that is being torn down.
    target.mDescriptionTextView = null;
    target.mFeaturesRecyclerView = null;
    target.mPhoneTextView = null;
    target.mWebTextView = null;
    target.mFacebookTextView = null;
    target.mTwitterTextView = null;

    // Each listener is an anonymous class that holds the fragment as target. Removing the
    // listeners stops the views from keeping the fragment reachable.
    viewMoreInfoPhoneTextView.setOnClickListener(null);
    viewMoreInfoPhoneTextView = null;
    viewMoreInfoWebTextView.setOnClickListener(null);
    viewMoreInfoWebTextView = null;
    viewMoreInfoFacebookTextView.setOnClickListener(null);
    viewMoreInfoFacebookTextView = null;
    viewMoreInfoTwitterTextView.setOnClickListener(null);
    viewMoreInfoTwitterTextView = null;
  }
}
