/*
 * The presenter has no dependencies, so create() returns one shared static factory, while get()
 * and newMasterpassPaymentFinishedPresenter each construct a new presenter.
 */
package com.ixberio.klikinapp.mvp.presenters;

import dagger.internal.Factory;

public final class MasterpassPaymentFinishedPresenter_Factory
    implements Factory<MasterpassPaymentFinishedPresenter> {
  private static final MasterpassPaymentFinishedPresenter_Factory INSTANCE =
      new MasterpassPaymentFinishedPresenter_Factory();

  @Override
  public MasterpassPaymentFinishedPresenter get() {
    return new MasterpassPaymentFinishedPresenter();
  }

  public static MasterpassPaymentFinishedPresenter_Factory create() {
    return INSTANCE;
  }

  public static MasterpassPaymentFinishedPresenter newMasterpassPaymentFinishedPresenter() {
    return new MasterpassPaymentFinishedPresenter();
  }
}
