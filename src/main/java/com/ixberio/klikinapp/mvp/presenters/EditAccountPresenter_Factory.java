/*
 * Dagger factory for EditAccountPresenter. get() asks the provider for an EditCustomerUsecase on
 * every call, so each presenter gets whatever instance that provider's scope yields.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.customers.EditCustomerUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAccountPresenter_Factory implements Factory<EditAccountPresenter> {
  private final Provider<EditCustomerUsecase> editCustomerUsecaseProvider;

  public EditAccountPresenter_Factory(Provider<EditCustomerUsecase> editCustomerUsecaseProvider) {
    this.editCustomerUsecaseProvider = editCustomerUsecaseProvider;
  }

  @Override
  public EditAccountPresenter get() {
    return new EditAccountPresenter(editCustomerUsecaseProvider.get());
  }

  public static EditAccountPresenter_Factory create(
      Provider<EditCustomerUsecase> editCustomerUsecaseProvider) {
    return new EditAccountPresenter_Factory(editCustomerUsecaseProvider);
  }

  /**
   * Builds a presenter from a ready use case without going through any provider.
   */
  public static EditAccountPresenter newEditAccountPresenter(
      EditCustomerUsecase editCustomerUsecase) {
    return new EditAccountPresenter(editCustomerUsecase);
  }
}
