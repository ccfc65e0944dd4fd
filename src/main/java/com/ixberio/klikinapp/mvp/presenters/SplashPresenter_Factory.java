/*
 * Supplies SplashPresenter instances by keeping one Provider for each of the five constructor
 * arguments and resolving all of them on every get() call. create() and the constructor only
 * capture providers, while newSplashPresenter() takes ready dependencies and calls the constructor
 * directly. The argument order here mirrors SplashPresenter's @Inject constructor: credentials
 * first and the configuration usecase last.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.commerces.GetCommercesByFranchiseUsecase;
import com.ixberio.klikinapp.domain.customers.GetCustomerUsecase;
import com.ixberio.klikinapp.domain.security.RefreshTokenUsecase;
import com.ixberio.klikinapp.domain.whitelabel.GetWhiteLabelGroupConfigUsecase;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no presenter, so each get() returns a fresh SplashPresenter with its own subscriptions and
 * view reference.
 */
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<CredentialsPreference> credentialsPreferenceProvider;
  private final Provider<RefreshTokenUsecase> refreshTokenUsecaseProvider;
  private final Provider<GetCustomerUsecase> getCustomerUsecaseProvider;
  private final Provider<GetCommercesByFranchiseUsecase> getCommercesByFranchiseUsecaseProvider;
  private final Provider<GetWhiteLabelGroupConfigUsecase> getWhiteLabelGroupConfigUsecaseProvider;

  public SplashPresenter_Factory(
      Provider<CredentialsPreference> credentialsPreferenceProvider,
      Provider<RefreshTokenUsecase> refreshTokenUsecaseProvider,
      Provider<GetCustomerUsecase> getCustomerUsecaseProvider,
      Provider<GetCommercesByFranchiseUsecase> getCommercesByFranchiseUsecaseProvider,
      Provider<GetWhiteLabelGroupConfigUsecase> getWhiteLabelGroupConfigUsecaseProvider) {
    this.credentialsPreferenceProvider = credentialsPreferenceProvider;
    this.refreshTokenUsecaseProvider = refreshTokenUsecaseProvider;
    this.getCustomerUsecaseProvider = getCustomerUsecaseProvider;
    this.getCommercesByFranchiseUsecaseProvider = getCommercesByFranchiseUsecaseProvider;
    this.getWhiteLabelGroupConfigUsecaseProvider = getWhiteLabelGroupConfigUsecaseProvider;
  }

  @Override
  public SplashPresenter get() {
    // All five providers are queried on every call, even though the presenter uses only some of
    // them when the tutorial has not been shown yet or no token is stored.
    return new SplashPresenter(
        credentialsPreferenceProvider.get(),
        refreshTokenUsecaseProvider.get(),
        getCustomerUsecaseProvider.get(),
        getCommercesByFranchiseUsecaseProvider.get(),
        getWhiteLabelGroupConfigUsecaseProvider.get());
  }

  /**
   * Equivalent to the constructor, and it returns a new factory each call.
   */
  public static SplashPresenter_Factory create(
      Provider<CredentialsPreference> credentialsPreferenceProvider,
      Provider<RefreshTokenUsecase> refreshTokenUsecaseProvider,
      Provider<GetCustomerUsecase> getCustomerUsecaseProvider,
      Provider<GetCommercesByFranchiseUsecase> getCommercesByFranchiseUsecaseProvider,
      Provider<GetWhiteLabelGroupConfigUsecase> getWhiteLabelGroupConfigUsecaseProvider) {
    return new SplashPresenter_Factory(
        credentialsPreferenceProvider,
        refreshTokenUsecaseProvider,
        getCustomerUsecaseProvider,
        getCommercesByFranchiseUsecaseProvider,
        getWhiteLabelGroupConfigUsecaseProvider);
  }

  /**
   * Direct construction path that bypasses the providers and returns a new presenter each call.
   */
  public static SplashPresenter newSplashPresenter(
      CredentialsPreference credentialsPreference,
      RefreshTokenUsecase refreshTokenUsecase,
      GetCustomerUsecase getCustomerUsecase,
      GetCommercesByFranchiseUsecase getCommercesByFranchiseUsecase,
      GetWhiteLabelGroupConfigUsecase getWhiteLabelGroupConfigUsecase) {
    return new SplashPresenter(
        credentialsPreference,
        refreshTokenUsecase,
        getCustomerUsecase,
        getCommercesByFranchiseUsecase,
        getWhiteLabelGroupConfigUsecase);
  }
}
