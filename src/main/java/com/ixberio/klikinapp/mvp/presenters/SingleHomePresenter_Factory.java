/*
 * Builds SingleHomePresenter instances for dependency injection by holding one Provider per
 * constructor dependency and pulling a value from each one every time get() runs. The constructor
 * and the static create() only capture the fifteen providers, and get() resolves them in the same
 * order as the SingleHomePresenter constructor's parameters. The order of fields, parameters and
 * arguments therefore has to stay aligned whenever a dependency is added or removed.
 * newSingleHomePresenter() skips the providers and forwards dependencies the caller already holds
 * straight to that constructor.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.commerces.GetCommerceUsecase;
import com.ixberio.klikinapp.domain.customers.CreateCustomerUsecase;
import com.ixberio.klikinapp.domain.customers.GetCustomerUsecase;
import com.ixberio.klikinapp.domain.notifications.GetMessagesUsecase;
import com.ixberio.klikinapp.domain.notifications.GetSurveyUsecase;
import com.ixberio.klikinapp.domain.notifications.SendSurveyUsecase;
import com.ixberio.klikinapp.domain.notifications.UnregisterDeviceUsecase;
import com.ixberio.klikinapp.domain.points.AddCustomerToFranchiseUsecase;
import com.ixberio.klikinapp.domain.promotions.GetCheckinPromotionUsecase;
import com.ixberio.klikinapp.domain.promotions.GetCouponsUsecase;
import com.ixberio.klikinapp.domain.promotions.GetPromotionsUsecase;
import com.ixberio.klikinapp.domain.security.LogoutUsecase;
import com.ixberio.klikinapp.domain.thirdparties.GetExternalCommerceUseCase;
import com.ixberio.klikinapp.domain.whitelabel.GetWhiteLabelGroupConfigUsecase;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so that a component can request a presenter from it. It keeps no
 * presenter itself, so every get() call yields a new instance.
 */
public final class SingleHomePresenter_Factory implements Factory<SingleHomePresenter> {
  /**
   * Providers are stored instead of resolved values, so each dependency is looked up only when
   * get() runs. Whether a provider returns a shared object or a fresh one depends on how it is
   * bound, not on this class.
   */
  private final Provider<GetCustomerUsecase> getCustomerUsecaseProvider;
  private final Provider<CreateCustomerUsecase> createCustomerUsecaseProvider;
  private final Provider<LogoutUsecase> logoutUsecaseProvider;
  private final Provider<GetMessagesUsecase> getMessagesUsecaseProvider;
  private final Provider<CredentialsPreference> credentialsPreferenceProvider;
  private final Provider<GetCommerceUsecase> getCommerceUsecaseProvider;
  private final Provider<GetCheckinPromotionUsecase> getCheckinPromotionUsecaseProvider;
  private final Provider<GetPromotionsUsecase> getPromotionsUsecaseProvider;
  private final Provider<GetCouponsUsecase> getCouponsUsecaseProvider;
  private final Provider<UnregisterDeviceUsecase> unregisterDeviceUsecaseProvider;
  private final Provider<AddCustomerToFranchiseUsecase> addCustomerToFranchiseUsecaseProvider;
  private final Provider<GetSurveyUsecase> getSurveyUsecaseProvider;
  private final Provider<SendSurveyUsecase> sendSurveyUsecaseProvider;
  private final Provider<GetWhiteLabelGroupConfigUsecase> getWhiteLabelGroupConfigUsecaseProvider;
  private final Provider<GetExternalCommerceUseCase> getExternalCommerceUseCaseProvider;

  /**
   * Stores each provider unchanged and does no null checks, so a null provider fails only later,
   * with a NullPointerException inside get().
   */
  public SingleHomePresenter_Factory(
      Provider<GetCustomerUsecase> getCustomerUsecaseProvider,
      Provider<CreateCustomerUsecase> createCustomerUsecaseProvider,
      Provider<LogoutUsecase> logoutUsecaseProvider,
      Provider<GetMessagesUsecase> getMessagesUsecaseProvider,
      Provider<CredentialsPreference> credentialsPreferenceProvider,
      Provider<GetCommerceUsecase> getCommerceUsecaseProvider,
      Provider<GetCheckinPromotionUsecase> getCheckinPromotionUsecaseProvider,
      Provider<GetPromotionsUsecase> getPromotionsUsecaseProvider,
      Provider<GetCouponsUsecase> getCouponsUsecaseProvider,
      Provider<UnregisterDeviceUsecase> unregisterDeviceUsecaseProvider,
      Provider<AddCustomerToFranchiseUsecase> addCustomerToFranchiseUsecaseProvider,
      Provider<GetSurveyUsecase> getSurveyUsecaseProvider,
      Provider<SendSurveyUsecase> sendSurveyUsecaseProvider,
      Provider<GetWhiteLabelGroupConfigUsecase> getWhiteLabelGroupConfigUsecaseProvider,
      Provider<GetExternalCommerceUseCase> getExternalCommerceUseCaseProvider) {
    this.getCustomerUsecaseProvider = getCustomerUsecaseProvider;
    this.createCustomerUsecaseProvider = createCustomerUsecaseProvider;
    this.logoutUsecaseProvider = logoutUsecaseProvider;
    this.getMessagesUsecaseProvider = getMessagesUsecaseProvider;
    this.credentialsPreferenceProvider = credentialsPreferenceProvider;
    this.getCommerceUsecaseProvider = getCommerceUsecaseProvider;
    this.getCheckinPromotionUsecaseProvider = getCheckinPromotionUsecaseProvider;
    this.getPromotionsUsecaseProvider = getPromotionsUsecaseProvider;
    this.getCouponsUsecaseProvider = getCouponsUsecaseProvider;
    this.unregisterDeviceUsecaseProvider = unregisterDeviceUsecaseProvider;
    this.addCustomerToFranchiseUsecaseProvider = addCustomerToFranchiseUsecaseProvider;
    this.getSurveyUsecaseProvider = getSurveyUsecaseProvider;
    this.sendSurveyUsecaseProvider = sendSurveyUsecaseProvider;
    this.getWhiteLabelGroupConfigUsecaseProvider = getWhiteLabelGroupConfigUsecaseProvider;
    this.getExternalCommerceUseCaseProvider = getExternalCommerceUseCaseProvider;
  }

  @Override
  public SingleHomePresenter get() {
    // Calls every provider's get() in the listed order and passes the results by position. Each of
    // the fifteen parameters has a distinct type, so an argument order that differs from the
    // constructor's fails to compile instead of silently swapping dependencies.
    return new SingleHomePresenter(
        getCustomerUsecaseProvider.get(),
        createCustomerUsecaseProvider.get(),
        logoutUsecaseProvider.get(),
        getMessagesUsecaseProvider.get(),
        credentialsPreferenceProvider.get(),
        getCommerceUsecaseProvider.get(),
        getCheckinPromotionUsecaseProvider.get(),
        getPromotionsUsecaseProvider.get(),
        getCouponsUsecaseProvider.get(),
        unregisterDeviceUsecaseProvider.get(),
        addCustomerToFranchiseUsecaseProvider.get(),
        getSurveyUsecaseProvider.get(),
        sendSurveyUsecaseProvider.get(),
        getWhiteLabelGroupConfigUsecaseProvider.get(),
        getExternalCommerceUseCaseProvider.get());
  }

  /**
   * Static entry point that matches the constructor. It adds no caching, so each call returns a
   * new factory wrapping the given providers.
   */
  public static SingleHomePresenter_Factory create(
      Provider<GetCustomerUsecase> getCustomerUsecaseProvider,
      Provider<CreateCustomerUsecase> createCustomerUsecaseProvider,
      Provider<LogoutUsecase> logoutUsecaseProvider,
      Provider<GetMessagesUsecase> getMessagesUsecaseProvider,
      Provider<CredentialsPreference> credentialsPreferenceProvider,
      Provider<GetCommerceUsecase> getCommerceUsecaseProvider,
      Provider<GetCheckinPromotionUsecase> getCheckinPromotionUsecaseProvider,
      Provider<GetPromotionsUsecase> getPromotionsUsecaseProvider,
      Provider<GetCouponsUsecase> getCouponsUsecaseProvider,
      Provider<UnregisterDeviceUsecase> unregisterDeviceUsecaseProvider,
      Provider<AddCustomerToFranchiseUsecase> addCustomerToFranchiseUsecaseProvider,
      Provider<GetSurveyUsecase> getSurveyUsecaseProvider,
      Provider<SendSurveyUsecase> sendSurveyUsecaseProvider,
      Provider<GetWhiteLabelGroupConfigUsecase> getWhiteLabelGroupConfigUsecaseProvider,
      Provider<GetExternalCommerceUseCase> getExternalCommerceUseCaseProvider) {
    return new SingleHomePresenter_Factory(
        getCustomerUsecaseProvider,
        createCustomerUsecaseProvider,
        logoutUsecaseProvider,
        getMessagesUsecaseProvider,
        credentialsPreferenceProvider,
        getCommerceUsecaseProvider,
        getCheckinPromotionUsecaseProvider,
        getPromotionsUsecaseProvider,
        getCouponsUsecaseProvider,
        unregisterDeviceUsecaseProvider,
        addCustomerToFranchiseUsecaseProvider,
        getSurveyUsecaseProvider,
        sendSurveyUsecaseProvider,
        getWhiteLabelGroupConfigUsecaseProvider,
        getExternalCommerceUseCaseProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, bypassing the providers
   * entirely, so nothing here is looked up lazily. Each call returns a new presenter.
   */
  public static SingleHomePresenter newSingleHomePresenter(
      GetCustomerUsecase getCustomerUsecase,
      CreateCustomerUsecase createCustomerUsecase,
      LogoutUsecase logoutUsecase,
      GetMessagesUsecase getMessagesUsecase,
      CredentialsPreference credentialsPreference,
      GetCommerceUsecase getCommerceUsecase,
      GetCheckinPromotionUsecase getCheckinPromotionUsecase,
      GetPromotionsUsecase getPromotionsUsecase,
      GetCouponsUsecase getCouponsUsecase,
      UnregisterDeviceUsecase unregisterDeviceUsecase,
      AddCustomerToFranchiseUsecase addCustomerToFranchiseUsecase,
      GetSurveyUsecase getSurveyUsecase,
      SendSurveyUsecase sendSurveyUsecase,
      GetWhiteLabelGroupConfigUsecase getWhiteLabelGroupConfigUsecase,
      GetExternalCommerceUseCase getExternalCommerceUseCase) {
    return new SingleHomePresenter(
        getCustomerUsecase,
        createCustomerUsecase,
        logoutUsecase,
        getMessagesUsecase,
        credentialsPreference,
        getCommerceUsecase,
        getCheckinPromotionUsecase,
        getPromotionsUsecase,
        getCouponsUsecase,
        unregisterDeviceUsecase,
        addCustomerToFranchiseUsecase,
        getSurveyUsecase,
        sendSurveyUsecase,
        getWhiteLabelGroupConfigUsecase,
        getExternalCommerceUseCase);
  }
}
