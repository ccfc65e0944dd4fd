/*
 * Sets TutorialFragment's presenter with Dagger: injectMembers takes a presenter from the provider
 * on each call and passes it to the static injectMPresenter, which assigns the package-visible
 * field. create wraps a provider into an injector.
 */
package com.ixberio.klikinapp.views.fragments;

import com.ixberio.klikinapp.mvp.presenters.TutorialPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialFragment_MembersInjector implements MembersInjector<TutorialFragment> {
  private final Provider<TutorialPresenter> mPresenterProvider;

  public TutorialFragment_MembersInjector(
      Provider<TutorialPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TutorialFragment> create(
      Provider<TutorialPresenter> mPresenterProvider) {
    return new TutorialFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TutorialFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TutorialFragment instance, TutorialPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
