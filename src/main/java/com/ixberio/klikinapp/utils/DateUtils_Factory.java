/*
 * Supplies DateUtils to Dagger: get() pulls a Context from the provider and builds a new DateUtils
 * each time, while the static newDateUtils builds one directly from a context.
 */
package com.ixberio.klikinapp.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateUtils_Factory implements Factory<DateUtils> {
  private final Provider<Context> contextProvider;

  public DateUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DateUtils get() {
    return new DateUtils(contextProvider.get());
  }

  public static DateUtils_Factory create(Provider<Context> contextProvider) {
    return new DateUtils_Factory(contextProvider);
  }

  public static DateUtils newDateUtils(Context context) {
    return new DateUtils(context);
  }
}
