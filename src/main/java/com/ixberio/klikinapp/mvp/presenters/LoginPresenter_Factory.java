/*
 * Supplies LoginPresenter instances for Dagger. Each get() call asks every stored Provider for its
 * value and passes the results to the constructor, so each call builds a new presenter. Whether
 * its dependencies are shared depends on how the providers scope them. create() wraps a set of
 * providers in a factory, while newLoginPresenter builds a presenter straight from dependencies
 * the caller already holds.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.commerces.GetCommercesByFranchiseUsecase;
import com.ixberio.klikinapp.domain.commerces.GetFranchisePublicInfoUsecase;
import com.ixberio.klikinapp.domain.security.GetLopdInfoUsecase;
import com.ixberio.klikinapp.domain.security.LoginUsecase;
import com.ixberio.klikinapp.domain.security.RegistrationUsecase;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Providers are stored rather than resolved values, so each dependency is only fetched when
   * get() runs, not when the factory is built.
   */
  private final Provider<LoginUsecase> loginUsecaseProvider;

  private final Provider<RegistrationUsecase> registrationUsecaseProvider;

  private final Provider<GetFranchisePublicInfoUsecase> getFranchisePublicInfoUsecaseProvider;

  private final Provider<GetLopdInfoUsecase> getLopdInfoUsecaseProvider;

  private final Provider<CredentialsPreference> credentialsPreferenceProvider;

  private final Provider<GetCommercesByFranchiseUsecase>
      getCommercesByFranchiseUsecaseProvider;

  public LoginPresenter_Factory(
      Provider<LoginUsecase> loginUsecaseProvider,
      Provider<RegistrationUsecase> registrationUsecaseProvider,
      Provider<GetFranchisePublicInfoUsecase> getFranchisePublicInfoUsecaseProvider,
      Provider<GetLopdInfoUsecase> getLopdInfoUsecaseProvider,
      Provider<CredentialsPreference> credentialsPreferenceProvider,
      Provider<GetCommercesByFranchiseUsecase> getCommercesByFranchiseUsecaseProvider) {
    this.loginUsecaseProvider = loginUsecaseProvider;
    this.registrationUsecaseProvider = registrationUsecaseProvider;
    this.getFranchisePublicInfoUsecaseProvider = getFranchisePublicInfoUsecaseProvider;
    this.getLopdInfoUsecaseProvider = getLopdInfoUsecaseProvider;
    this.credentialsPreferenceProvider = credentialsPreferenceProvider;
    this.getCommercesByFranchiseUsecaseProvider = getCommercesByFranchiseUsecaseProvider;
  }

  @Override
  public LoginPresenter get() {
    // Arguments are positional and follow the constructor's order, with the credentials preference
    // fifth and the commerce use case last; any change to LoginPresenter's constructor has to be
    // mirrored here and in newLoginPresenter.
    return new LoginPresenter(
        loginUsecaseProvider.get(),
        registrationUsecaseProvider.get(),
        getFranchisePublicInfoUsecaseProvider.get(),
        getLopdInfoUsecaseProvider.get(),
        credentialsPreferenceProvider.get(),
        getCommercesByFranchiseUsecaseProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor, used by wiring code to obtain the
   * factory.
   */
  public static LoginPresenter_Factory create(
      Provider<LoginUsecase> loginUsecaseProvider,
      Provider<RegistrationUsecase> registrationUsecaseProvider,
      Provider<GetFranchisePublicInfoUsecase> getFranchisePublicInfoUsecaseProvider,
      Provider<GetLopdInfoUsecase> getLopdInfoUsecaseProvider,
      Provider<CredentialsPreference> credentialsPreferenceProvider,
      Provider<GetCommercesByFranchiseUsecase> getCommercesByFranchiseUsecaseProvider) {
    return new LoginPresenter_Factory(
        loginUsecaseProvider,
        registrationUsecaseProvider,
        getFranchisePublicInfoUsecaseProvider,
        getLopdInfoUsecaseProvider,
        credentialsPreferenceProvider,
        getCommercesByFranchiseUsecaseProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold each dependency; argument order
   * again matches the constructor.
   */
  public static LoginPresenter newLoginPresenter(
      LoginUsecase loginUsecase,
      RegistrationUsecase registrationUsecase,
      GetFranchisePublicInfoUsecase getFranchisePublicInfoUsecase,
      GetLopdInfoUsecase getLopdInfoUsecase,
      CredentialsPreference credentialsPreference,
      GetCommercesByFranchiseUsecase getCommercesByFranchiseUsecase) {
    return new LoginPresenter(
        loginUsecase,
        registrationUsecase,
        getFranchisePublicInfoUsecase,
        getLopdInfoUsecase,
        credentialsPreference,
        getCommercesByFranchiseUsecase);
  }
}
