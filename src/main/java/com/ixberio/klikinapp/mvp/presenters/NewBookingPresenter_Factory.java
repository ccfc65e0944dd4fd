/*
 * Provides NewBookingPresenter to Dagger from a Context provider. get() resolves the context and
 * builds a new presenter on every call, create wraps the provider, and newNewBookingPresenter
 * takes a context directly.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewBookingPresenter_Factory implements Factory<NewBookingPresenter> {
  private final Provider<Context> contextProvider;

  public NewBookingPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewBookingPresenter get() {
    return new NewBookingPresenter(contextProvider.get());
  }

  public static NewBookingPresenter_Factory create(Provider<Context> contextProvider) {
    return new NewBookingPresenter_Factory(contextProvider);
  }

  public static NewBookingPresenter newNewBookingPresenter(Context context) {
    return new NewBookingPresenter(context);
  }
}
