/*
 * Supplies RewardsListPresenter objects. Because there are no dependencies, one shared factory
 * serves every create call, while get still builds a new presenter each time.
 */
package com.ixberio.klikinapp.mvp.presenters;

import dagger.internal.Factory;

public final class RewardsListPresenter_Factory implements Factory<RewardsListPresenter> {
  private static final RewardsListPresenter_Factory INSTANCE = new RewardsListPresenter_Factory();

  @Override
  public RewardsListPresenter get() {
    return new RewardsListPresenter();
  }

  public static RewardsListPresenter_Factory create() {
    return INSTANCE;
  }

  public static RewardsListPresenter newRewardsListPresenter() {
    return new RewardsListPresenter();
  }
}
