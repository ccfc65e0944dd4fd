/*
 * Dagger factory for CartPromotionsPresenter that holds one provider for each constructor
 * dependency. Each call to get pulls a value from every provider and builds a new presenter, and
 * the static helpers build the factory or the presenter directly.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;

import com.ixberio.klikinapp.domain.orders.CreateOrderUsecase;
import com.ixberio.klikinapp.domain.orders.GetOrderByIdUsecase;
import com.ixberio.klikinapp.domain.orders.GetOrderSlotsUsecase;
import com.ixberio.klikinapp.domain.payments.CreatePaymentUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class CartPromotionsPresenter_Factory implements Factory<CartPromotionsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<GetOrderSlotsUsecase> getOrderSlotsUsecaseProvider;

  private final Provider<CreateOrderUsecase> createOrderUsecaseProvider;

  private final Provider<CreatePaymentUsecase> createPaymentUsecaseProvider;

  private final Provider<GetOrderByIdUsecase> getOrderByIdUsecaseProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public CartPromotionsPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<GetOrderSlotsUsecase> getOrderSlotsUsecaseProvider,
      Provider<CreateOrderUsecase> createOrderUsecaseProvider,
      Provider<CreatePaymentUsecase> createPaymentUsecaseProvider,
      Provider<GetOrderByIdUsecase> getOrderByIdUsecaseProvider) {
    this.contextProvider = contextProvider;
    this.getOrderSlotsUsecaseProvider = getOrderSlotsUsecaseProvider;
    this.createOrderUsecaseProvider = createOrderUsecaseProvider;
    this.createPaymentUsecaseProvider = createPaymentUsecaseProvider;
    this.getOrderByIdUsecaseProvider = getOrderByIdUsecaseProvider;
  }

  @Override
  public CartPromotionsPresenter get() {
    // The providers are read in the order the constructor's parameters are declared, and a new
    // presenter is returned on every call rather than a shared one.
    return new CartPromotionsPresenter(
        contextProvider.get(),
        getOrderSlotsUsecaseProvider.get(),
        createOrderUsecaseProvider.get(),
        createPaymentUsecaseProvider.get(),
        getOrderByIdUsecaseProvider.get());
  }

  /**
   * Static entry point that builds the factory from the same five providers the constructor takes.
   */
  public static CartPromotionsPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<GetOrderSlotsUsecase> getOrderSlotsUsecaseProvider,
      Provider<CreateOrderUsecase> createOrderUsecaseProvider,
      Provider<CreatePaymentUsecase> createPaymentUsecaseProvider,
      Provider<GetOrderByIdUsecase> getOrderByIdUsecaseProvider) {
    return new CartPromotionsPresenter_Factory(
        contextProvider,
        getOrderSlotsUsecaseProvider,
        createOrderUsecaseProvider,
        createPaymentUsecaseProvider,
        getOrderByIdUsecaseProvider);
  }
  /** Proxies {@link CartPromotionsPresenter#CartPromotionsPresenter(Context, GetOrderSlotsUsecase, CreateOrderUsecase, CreatePaymentUsecase, GetOrderByIdUsecase)} */
  public static CartPromotionsPresenter newCartPromotionsPresenter(
      Context context,
      GetOrderSlotsUsecase getOrderSlotsUsecase,
      CreateOrderUsecase createOrderUsecase,
      CreatePaymentUsecase createPaymentUsecase,
      GetOrderByIdUsecase getOrderByIdUsecase) {
    // Takes the dependencies as plain values and builds the presenter without going through any
    // provider.
    return new CartPromotionsPresenter(
        context,
        getOrderSlotsUsecase,
        createOrderUsecase,
        createPaymentUsecase,
        getOrderByIdUsecase);
  }
}
