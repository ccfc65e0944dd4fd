/*
 * Builds HomePresenter instances for Dagger: it holds one javax.inject.Provider per constructor
 * dependency and, on each get(), asks every provider for a value and passes the values to the
 * HomePresenter constructor in its parameter order. create wraps a set of providers in a new
 * factory, while newHomePresenter skips providers and calls the constructor directly with ready
 * values. The factory keeps no state beyond its providers, so one instance can serve any number of
 * get() calls, and each call constructs a new presenter.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.customers.CreateCustomerUsecase;
import com.ixberio.klikinapp.domain.customers.GetCustomerUsecase;
import com.ixberio.klikinapp.domain.notifications.GetMessagesUsecase;
import com.ixberio.klikinapp.domain.notifications.GetSurveyUsecase;
import com.ixberio.klikinapp.domain.notifications.SendSurveyUsecase;
import com.ixberio.klikinapp.domain.notifications.UnregisterDeviceUsecase;
import com.ixberio.klikinapp.domain.points.AddCustomerToFranchiseUsecase;
import com.ixberio.klikinapp.domain.promotions.GetCouponsUsecase;
import com.ixberio.klikinapp.domain.security.LogoutUsecase;
import com.ixberio.klikinapp.domain.whitelabel.GetWhiteLabelGroupConfigUsecase;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Providers are resolved lazily: nothing is fetched from them until get() runs.
   */
  private final Provider<GetCustomerUsecase> getCustomerUsecaseProvider;

  private final Provider<LogoutUsecase> logoutUsecaseProvider;

  private final Provider<CreateCustomerUsecase> createCustomerUsecaseProvider;

  /**
   * CredentialsPreference sits fourth, between the use cases, matching its position in the
   * HomePresenter constructor.
   */
  private final Provider<CredentialsPreference> credentialsPreferenceProvider;

  private final Provider<GetMessagesUsecase> getMessagesUsecaseProvider;

  private final Provider<GetCouponsUsecase> getCouponsUsecaseProvider;

  private final Provider<UnregisterDeviceUsecase> unregisterDeviceUsecaseProvider;

  private final Provider<AddCustomerToFranchiseUsecase> addCustomerToFranchiseUsecaseProvider;

  private final Provider<GetSurveyUsecase> getSurveyUsecaseProvider;

  private final Provider<SendSurveyUsecase> sendSurveyUsecaseProvider;

  /**
   * Last provider, matching the last constructor parameter of HomePresenter.
   */
  private final Provider<GetWhiteLabelGroupConfigUsecase>
      getWhiteLabelGroupConfigUsecaseProvider;

  /**
   * Only stores the providers; none is called here, so creating the dependencies is put off until
   * get().
   */
  public HomePresenter_Factory(
      Provider<GetCustomerUsecase> getCustomerUsecaseProvider,
      Provider<LogoutUsecase> logoutUsecaseProvider,
      Provider<CreateCustomerUsecase> createCustomerUsecaseProvider,
      Provider<CredentialsPreference> credentialsPreferenceProvider,
      Provider<GetMessagesUsecase> getMessagesUsecaseProvider,
      Provider<GetCouponsUsecase> getCouponsUsecaseProvider,
      Provider<UnregisterDeviceUsecase> unregisterDeviceUsecaseProvider,
      Provider<AddCustomerToFranchiseUsecase> addCustomerToFranchiseUsecaseProvider,
      Provider<GetSurveyUsecase> getSurveyUsecaseProvider,
      Provider<SendSurveyUsecase> sendSurveyUsecaseProvider,
      Provider<GetWhiteLabelGroupConfigUsecase> getWhiteLabelGroupConfigUsecaseProvider) {
    this.getCustomerUsecaseProvider = getCustomerUsecaseProvider;
    this.logoutUsecaseProvider = logoutUsecaseProvider;
    this.createCustomerUsecaseProvider = createCustomerUsecaseProvider;
    this.credentialsPreferenceProvider = credentialsPreferenceProvider;
    this.getMessagesUsecaseProvider = getMessagesUsecaseProvider;
    this.getCouponsUsecaseProvider = getCouponsUsecaseProvider;
    this.unregisterDeviceUsecaseProvider = unregisterDeviceUsecaseProvider;
    this.addCustomerToFranchiseUsecaseProvider = addCustomerToFranchiseUsecaseProvider;
    this.getSurveyUsecaseProvider = getSurveyUsecaseProvider;
    this.sendSurveyUsecaseProvider = sendSurveyUsecaseProvider;
    this.getWhiteLabelGroupConfigUsecaseProvider = getWhiteLabelGroupConfigUsecaseProvider;
  }

  /**
   * Calls each provider once per invocation, in argument order, and returns a new HomePresenter;
   * if a provider hands out a new object per call, each presenter gets its own copy of that
   * dependency.
   */
  @Override
  public HomePresenter get() {
    return new HomePresenter(
        getCustomerUsecaseProvider.get(),
        logoutUsecaseProvider.get(),
        createCustomerUsecaseProvider.get(),
        credentialsPreferenceProvider.get(),
        getMessagesUsecaseProvider.get(),
        getCouponsUsecaseProvider.get(),
        unregisterDeviceUsecaseProvider.get(),
        addCustomerToFranchiseUsecaseProvider.get(),
        getSurveyUsecaseProvider.get(),
        sendSurveyUsecaseProvider.get(),
        getWhiteLabelGroupConfigUsecaseProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static HomePresenter_Factory create(
      Provider<GetCustomerUsecase> getCustomerUsecaseProvider,
      Provider<LogoutUsecase> logoutUsecaseProvider,
      Provider<CreateCustomerUsecase> createCustomerUsecaseProvider,
      Provider<CredentialsPreference> credentialsPreferenceProvider,
      Provider<GetMessagesUsecase> getMessagesUsecaseProvider,
      Provider<GetCouponsUsecase> getCouponsUsecaseProvider,
      Provider<UnregisterDeviceUsecase> unregisterDeviceUsecaseProvider,
      Provider<AddCustomerToFranchiseUsecase> addCustomerToFranchiseUsecaseProvider,
      Provider<GetSurveyUsecase> getSurveyUsecaseProvider,
      Provider<SendSurveyUsecase> sendSurveyUsecaseProvider,
      Provider<GetWhiteLabelGroupConfigUsecase> getWhiteLabelGroupConfigUsecaseProvider) {
    return new HomePresenter_Factory(
        getCustomerUsecaseProvider,
        logoutUsecaseProvider,
        createCustomerUsecaseProvider,
        credentialsPreferenceProvider,
        getMessagesUsecaseProvider,
        getCouponsUsecaseProvider,
        unregisterDeviceUsecaseProvider,
        addCustomerToFranchiseUsecaseProvider,
        getSurveyUsecaseProvider,
        sendSurveyUsecaseProvider,
        getWhiteLabelGroupConfigUsecaseProvider);
  }

  /**
   * Builds a presenter from dependencies the caller already holds, without going through any
   * provider; the arguments must follow the HomePresenter constructor's order.
   */
  public static HomePresenter newHomePresenter(
      GetCustomerUsecase getCustomerUsecase,
      LogoutUsecase logoutUsecase,
      CreateCustomerUsecase createCustomerUsecase,
      CredentialsPreference credentialsPreference,
      GetMessagesUsecase getMessagesUsecase,
      GetCouponsUsecase getCouponsUsecase,
      UnregisterDeviceUsecase unregisterDeviceUsecase,
      AddCustomerToFranchiseUsecase addCustomerToFranchiseUsecase,
      GetSurveyUsecase getSurveyUsecase,
      SendSurveyUsecase sendSurveyUsecase,
      GetWhiteLabelGroupConfigUsecase getWhiteLabelGroupConfigUsecase) {
    return new HomePresenter(
        getCustomerUsecase,
        logoutUsecase,
        createCustomerUsecase,
        credentialsPreference,
        getMessagesUsecase,
        getCouponsUsecase,
        unregisterDeviceUsecase,
        addCustomerToFranchiseUsecase,
        getSurveyUsecase,
        sendSurveyUsecase,
        getWhiteLabelGroupConfigUsecase);
  }
}
