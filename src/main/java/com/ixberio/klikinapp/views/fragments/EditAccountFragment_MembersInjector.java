/*
 * Sets the presenter field on an EditAccountFragment: injectMembers pulls a value from the
 * provider stored at construction, while the static injectMPresenter assigns a presenter the
 * caller already holds.
 */
package com.ixberio.klikinapp.views.fragments;

import com.ixberio.klikinapp.mvp.presenters.EditAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAccountFragment_MembersInjector implements MembersInjector<EditAccountFragment> {
  private final Provider<EditAccountPresenter> mPresenterProvider;

  public EditAccountFragment_MembersInjector(Provider<EditAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditAccountFragment> create(
      Provider<EditAccountPresenter> mPresenterProvider) {
    return new EditAccountFragment_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(EditAccountFragment instance) {
    // Each call asks the provider again, so whether fragments share one presenter depends on how
    // that provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());}

  public static void injectMPresenter(EditAccountFragment instance,
      EditAccountPresenter mPresenter) {
    instance.mPresenter = mPresenter;}
}
