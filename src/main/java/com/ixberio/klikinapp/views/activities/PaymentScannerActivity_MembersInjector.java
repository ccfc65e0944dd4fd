/*
 * Sets the injected fields of PaymentScannerActivity from two providers: the credentials
 * preference inherited from BaseActivity, which is set through BaseActivity_MembersInjector, and
 * the scanner presenter, which is written straight into the activity's mPresenter field.
 */
package com.ixberio.klikinapp.views.activities;

import com.ixberio.klikinapp.mvp.presenters.PaymentScannerPresenter;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentScannerActivity_MembersInjector
    implements MembersInjector<PaymentScannerActivity> {
  private final Provider<CredentialsPreference> mCredentialsPreferenceProvider;

  private final Provider<PaymentScannerPresenter> mPresenterProvider;

  public PaymentScannerActivity_MembersInjector(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<PaymentScannerPresenter> mPresenterProvider) {
    this.mCredentialsPreferenceProvider = mCredentialsPreferenceProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaymentScannerActivity> create(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<PaymentScannerPresenter> mPresenterProvider) {
    return new PaymentScannerActivity_MembersInjector(
        mCredentialsPreferenceProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentScannerActivity instance) {
    // The base-class field is filled before the subclass field, and each provider is asked once
    // per injectMembers call.
    BaseActivity_MembersInjector.injectMCredentialsPreference(
        instance, mCredentialsPreferenceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      PaymentScannerActivity instance, PaymentScannerPresenter mPresenter) {
    // A direct assignment that relies on mPresenter being non-private and on this class sharing
    // the activity's package.
    instance.mPresenter = mPresenter;
  }
}
