/*
 * Hands out new TutorialPresenter instances. The presenter takes no dependencies, so a single
 * shared factory is enough.
 */
package com.ixberio.klikinapp.mvp.presenters;

import dagger.internal.Factory;

public final class TutorialPresenter_Factory implements Factory<TutorialPresenter> {
  /**
   * The factory is stateless, so create() returns this one instance, while get() still builds a
   * new presenter on each call.
   */
  private static final TutorialPresenter_Factory INSTANCE = new TutorialPresenter_Factory();

  @Override
  public TutorialPresenter get() {
    return new TutorialPresenter();
  }

  public static TutorialPresenter_Factory create() {
    return INSTANCE;
  }

  public static TutorialPresenter newTutorialPresenter() {
    return new TutorialPresenter();
  }
}
