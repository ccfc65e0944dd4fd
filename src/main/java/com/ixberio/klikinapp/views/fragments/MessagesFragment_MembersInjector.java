/*
 * Fills the @Inject field mPresenter of a MessagesFragment from a Provider. injectMembers fetches
 * one presenter per call and hands it to the static injectMPresenter, which assigns the
 * package-private field. create wraps a provider in a new injector.
 */
package com.ixberio.klikinapp.views.fragments;

import com.ixberio.klikinapp.mvp.presenters.MessagesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {
  private final Provider<MessagesPresenter> mPresenterProvider;

  public MessagesFragment_MembersInjector(Provider<MessagesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessagesFragment> create(Provider<MessagesPresenter> mPresenterProvider) {
    return new MessagesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessagesFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MessagesFragment instance, MessagesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
