/*
 * Fills the @Inject field mPresenter of a MessageDetailsFragment from a Provider. injectMembers
 * calls the provider once per injection and passes the result to the static injectMPresenter,
 * which writes the package-private field directly. create wraps a provider in a new injector.
 */
package com.ixberio.klikinapp.views.fragments;

import com.ixberio.klikinapp.mvp.presenters.MessageDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailsFragment_MembersInjector implements MembersInjector<MessageDetailsFragment> {
  private final Provider<MessageDetailsPresenter> mPresenterProvider;

  public MessageDetailsFragment_MembersInjector(Provider<MessageDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageDetailsFragment> create(Provider<MessageDetailsPresenter> mPresenterProvider) {
    return new MessageDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageDetailsFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MessageDetailsFragment instance,
      MessageDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
