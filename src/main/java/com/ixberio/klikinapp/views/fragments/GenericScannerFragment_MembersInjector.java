/*
 * Sets GenericScannerFragment's mPresenter field from a Provider, taking one value per
 * injectMembers call. The static injectMPresenter writes the package-visible field directly, which
 * works because both classes share a package.
 */
package com.ixberio.klikinapp.views.fragments;

import com.ixberio.klikinapp.mvp.presenters.GenericScannerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericScannerFragment_MembersInjector implements MembersInjector<GenericScannerFragment> {
  private final Provider<GenericScannerPresenter> mPresenterProvider;

  public GenericScannerFragment_MembersInjector(Provider<GenericScannerPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GenericScannerFragment> create(Provider<GenericScannerPresenter> mPresenterProvider) {  
    return new GenericScannerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GenericScannerFragment instance) {  
    // Provider.get runs on each injection, so the provider's scope decides whether fragments share
    // a presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(GenericScannerFragment instance, GenericScannerPresenter mPresenter) {  
    instance.mPresenter = mPresenter;
  }
}
