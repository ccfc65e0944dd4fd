/*
 * Dagger factory for OrderContactPresenter that holds one provider for each of its four
 * constructor arguments.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;

import com.ixberio.klikinapp.domain.customers.EditCustomerUsecase;
import com.ixberio.klikinapp.domain.orders.GetDeliveryAreaUseCase;
import com.ixberio.klikinapp.domain.orders.GetOrderSlotsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderContactPresenter_Factory implements Factory<OrderContactPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<GetOrderSlotsUsecase> getOrderSlotsUsecaseProvider;

  private final Provider<GetDeliveryAreaUseCase> getDeliveryAreaUseCaseProvider;

  private final Provider<EditCustomerUsecase> editCustomerUseCaseProvider;

  public OrderContactPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<GetOrderSlotsUsecase> getOrderSlotsUsecaseProvider,
      Provider<GetDeliveryAreaUseCase> getDeliveryAreaUseCaseProvider,
      Provider<EditCustomerUsecase> editCustomerUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getOrderSlotsUsecaseProvider = getOrderSlotsUsecaseProvider;
    this.getDeliveryAreaUseCaseProvider = getDeliveryAreaUseCaseProvider;
    this.editCustomerUseCaseProvider = editCustomerUseCaseProvider;
  }

  /**
   * Each call resolves all four providers again and builds a new presenter, so any sharing of
   * dependencies depends on how the providers are scoped.
   */
  @Override
  public OrderContactPresenter get() {
    return new OrderContactPresenter(
        contextProvider.get(),
        getOrderSlotsUsecaseProvider.get(),
        getDeliveryAreaUseCaseProvider.get(),
        editCustomerUseCaseProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static OrderContactPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<GetOrderSlotsUsecase> getOrderSlotsUsecaseProvider,
      Provider<GetDeliveryAreaUseCase> getDeliveryAreaUseCaseProvider,
      Provider<EditCustomerUsecase> editCustomerUseCaseProvider) {
    return new OrderContactPresenter_Factory(
        contextProvider,
        getOrderSlotsUsecaseProvider,
        getDeliveryAreaUseCaseProvider,
        editCustomerUseCaseProvider);
  }

  /**
   * Builds a presenter directly from ready values without using providers. The arguments follow
   * the constructor order: context, slots, delivery area, customer edit.
   */
  public static OrderContactPresenter newOrderContactPresenter(
      Context context,
      GetOrderSlotsUsecase getOrderSlotsUseCase,
      GetDeliveryAreaUseCase getDeliveryAreaUseCase,
      EditCustomerUsecase editCustomerUseCase) {
    return new OrderContactPresenter(
        context, getOrderSlotsUseCase, getDeliveryAreaUseCase, editCustomerUseCase);
  }
}
