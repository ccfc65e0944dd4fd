/*
 * Builds CommerceDetailsPresenter instances for dependency injection from ten use-case providers.
 * The constructor, or create, stores one Provider for each constructor parameter of the presenter.
 * Each get call then asks every provider for an instance and passes them, in a fixed order, to a
 * new presenter. newCommerceDetailsPresenter takes use cases that are already built and does not
 * touch the providers. Nothing is cached between calls, so whether two presenters share a use case
 * depends only on how each provider answers get.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.bookings.GetBookingConfigUsecase;
import com.ixberio.klikinapp.domain.commerces.GetCommerceUsecase;
import com.ixberio.klikinapp.domain.customers.EditCustomerUsecase;
import com.ixberio.klikinapp.domain.orders.GetOrderConfigUsecase;
import com.ixberio.klikinapp.domain.payments.GetPaymentConfigUsecase;
import com.ixberio.klikinapp.domain.points.GetBalanceUseCase;
import com.ixberio.klikinapp.domain.points.SetFavoriteCommerceUsecase;
import com.ixberio.klikinapp.domain.promotions.GetCheckinPromotionUsecase;
import com.ixberio.klikinapp.domain.promotions.GetPromotionsUsecase;
import com.ixberio.klikinapp.domain.thirdparties.GetExternalCommerceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the injection graph can hold this object wherever a Provider of
 * the presenter is expected and call get when it needs one.
 */
public final class CommerceDetailsPresenter_Factory implements Factory<CommerceDetailsPresenter> {
  /**
   * Each provider field is final and assigned once in the constructor, with exactly one field per
   * presenter constructor parameter.
   */
  private final Provider<GetCommerceUsecase> getCommerceUsecaseProvider;

  private final Provider<GetPromotionsUsecase> getPromotionsUsecaseProvider;

  private final Provider<GetBalanceUseCase> getBalanceUseCaseProvider;

  private final Provider<GetOrderConfigUsecase> getOrderConfigUsecaseProvider;

  private final Provider<GetBookingConfigUsecase> getBookingConfigUsecaseProvider;

  private final Provider<GetPaymentConfigUsecase> getPaymentConfigUsecaseProvider;

  private final Provider<EditCustomerUsecase> editCustomerUsecaseProvider;

  private final Provider<SetFavoriteCommerceUsecase> setFavoriteCommerceUsecaseProvider;

  private final Provider<GetCheckinPromotionUsecase> getCheckinPromotionUsecaseProvider;

  private final Provider<GetExternalCommerceUseCase> getExternalCommerceUseCaseProvider;

  /**
   * Stores the providers without calling them, so no use case is built until get runs. A null
   * provider is not checked here and would only fail with a NullPointerException when get
   * dereferences it.
   */
  public CommerceDetailsPresenter_Factory(
      Provider<GetCommerceUsecase> getCommerceUsecaseProvider,
      Provider<GetPromotionsUsecase> getPromotionsUsecaseProvider,
      Provider<GetBalanceUseCase> getBalanceUseCaseProvider,
      Provider<GetOrderConfigUsecase> getOrderConfigUsecaseProvider,
      Provider<GetBookingConfigUsecase> getBookingConfigUsecaseProvider,
      Provider<GetPaymentConfigUsecase> getPaymentConfigUsecaseProvider,
      Provider<EditCustomerUsecase> editCustomerUsecaseProvider,
      Provider<SetFavoriteCommerceUsecase> setFavoriteCommerceUsecaseProvider,
      Provider<GetCheckinPromotionUsecase> getCheckinPromotionUsecaseProvider,
      Provider<GetExternalCommerceUseCase> getExternalCommerceUseCaseProvider) {
    this.getCommerceUsecaseProvider = getCommerceUsecaseProvider;
    this.getPromotionsUsecaseProvider = getPromotionsUsecaseProvider;
    this.getBalanceUseCaseProvider = getBalanceUseCaseProvider;
    this.getOrderConfigUsecaseProvider = getOrderConfigUsecaseProvider;
    this.getBookingConfigUsecaseProvider = getBookingConfigUsecaseProvider;
    this.getPaymentConfigUsecaseProvider = getPaymentConfigUsecaseProvider;
    this.editCustomerUsecaseProvider = editCustomerUsecaseProvider;
    this.setFavoriteCommerceUsecaseProvider = setFavoriteCommerceUsecaseProvider;
    this.getCheckinPromotionUsecaseProvider = getCheckinPromotionUsecaseProvider;
    this.getExternalCommerceUseCaseProvider = getExternalCommerceUseCaseProvider;
  }

  /**
   * Each call produces a new presenter and calls get on all ten providers again. The presenter
   * therefore receives whatever instances the providers hand out at that moment, not ones saved
   * from an earlier call.
   */
  @Override
  public CommerceDetailsPresenter get() {
    return new CommerceDetailsPresenter(
        getCommerceUsecaseProvider.get(),
        getPromotionsUsecaseProvider.get(),
        getBalanceUseCaseProvider.get(),
        getOrderConfigUsecaseProvider.get(),
        getBookingConfigUsecaseProvider.get(),
        getPaymentConfigUsecaseProvider.get(),
        editCustomerUsecaseProvider.get(),
        setFavoriteCommerceUsecaseProvider.get(),
        getCheckinPromotionUsecaseProvider.get(),
        getExternalCommerceUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns a new factory on every call
   * rather than a shared instance, unlike the dependency-free factory for
   * CommerceMoreInfoPresenter.
   */
  public static CommerceDetailsPresenter_Factory create(
      Provider<GetCommerceUsecase> getCommerceUsecaseProvider,
      Provider<GetPromotionsUsecase> getPromotionsUsecaseProvider,
      Provider<GetBalanceUseCase> getBalanceUseCaseProvider,
      Provider<GetOrderConfigUsecase> getOrderConfigUsecaseProvider,
      Provider<GetBookingConfigUsecase> getBookingConfigUsecaseProvider,
      Provider<GetPaymentConfigUsecase> getPaymentConfigUsecaseProvider,
      Provider<EditCustomerUsecase> editCustomerUsecaseProvider,
      Provider<SetFavoriteCommerceUsecase> setFavoriteCommerceUsecaseProvider,
      Provider<GetCheckinPromotionUsecase> getCheckinPromotionUsecaseProvider,
      Provider<GetExternalCommerceUseCase> getExternalCommerceUseCaseProvider) {
    return new CommerceDetailsPresenter_Factory(
        getCommerceUsecaseProvider,
        getPromotionsUsecaseProvider,
        getBalanceUseCaseProvider,
        getOrderConfigUsecaseProvider,
        getBookingConfigUsecaseProvider,
        getPaymentConfigUsecaseProvider,
        editCustomerUsecaseProvider,
        setFavoriteCommerceUsecaseProvider,
        getCheckinPromotionUsecaseProvider,
        getExternalCommerceUseCaseProvider);
  }

  /**
   * Builds the presenter directly from ready use cases, for callers that already hold them.
   * Arguments are passed through in the same order as in get, with gbuc in the balance slot third
   * and gecuc in the external-commerce slot last.
   */
  public static CommerceDetailsPresenter newCommerceDetailsPresenter(
      GetCommerceUsecase getCommerceUsecase,
      GetPromotionsUsecase getPromotionsUsecase,
      GetBalanceUseCase gbuc,
      GetOrderConfigUsecase getOrderConfigUsecase,
      GetBookingConfigUsecase getBookingConfigUsecase,
      GetPaymentConfigUsecase getPaymentConfigUsecase,
      EditCustomerUsecase editCustomerUsecase,
      SetFavoriteCommerceUsecase setFavoriteCommerceUsecase,
      GetCheckinPromotionUsecase getCheckinPromotionUsecase,
      GetExternalCommerceUseCase gecuc) {
    return new CommerceDetailsPresenter(
        getCommerceUsecase,
        getPromotionsUsecase,
        gbuc,
        getOrderConfigUsecase,
        getBookingConfigUsecase,
        getPaymentConfigUsecase,
        editCustomerUsecase,
        setFavoriteCommerceUsecase,
        getCheckinPromotionUsecase,
        gecuc);
  }
}
