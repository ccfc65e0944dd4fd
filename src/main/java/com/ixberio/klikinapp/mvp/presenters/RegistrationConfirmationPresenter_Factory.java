/*
 * Dagger factory for RegistrationConfirmationPresenter, keeping one Provider for the customer-edit
 * use case and one for the white-label login transaction use case. get() resolves both and passes
 * them to the constructor in that order, so each call gives a new presenter. create() builds a
 * factory from providers, and the static helper builds a presenter from concrete use cases without
 * touching providers.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.customers.EditCustomerUsecase;
import com.ixberio.klikinapp.domain.points.AddWhiteLabelLoginTransactionUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationConfirmationPresenter_Factory implements Factory<RegistrationConfirmationPresenter> {
  /**
   * Supplies the first constructor argument, the use case that saves customer profile changes.
   */
  private final Provider<EditCustomerUsecase> editCustomerUsecaseProvider;

  /**
   * Supplies the second constructor argument, used to log the white-label login event.
   */
  private final Provider<AddWhiteLabelLoginTransactionUsecase>
      addWhiteLabelLoginTransactionUsecaseProvider;

  public RegistrationConfirmationPresenter_Factory(
      Provider<EditCustomerUsecase> editCustomerUsecaseProvider,
      Provider<AddWhiteLabelLoginTransactionUsecase> addWhiteLabelLoginTransactionUsecaseProvider) {
    this.editCustomerUsecaseProvider = editCustomerUsecaseProvider;
    this.addWhiteLabelLoginTransactionUsecaseProvider = addWhiteLabelLoginTransactionUsecaseProvider;
  }

  @Override
  public RegistrationConfirmationPresenter get() {
    // Each provider is queried once per get() call, so whether the use cases are shared or new
    // depends on the providers' own scoping.
    return new RegistrationConfirmationPresenter(
        editCustomerUsecaseProvider.get(), addWhiteLabelLoginTransactionUsecaseProvider.get());
  }

  /**
   * Returns a new factory on each call, since the factory must hold the providers it is given.
   */
  public static RegistrationConfirmationPresenter_Factory create(
      Provider<EditCustomerUsecase> editCustomerUsecaseProvider,
      Provider<AddWhiteLabelLoginTransactionUsecase> addWhiteLabelLoginTransactionUsecaseProvider) {
    return new RegistrationConfirmationPresenter_Factory(
        editCustomerUsecaseProvider, addWhiteLabelLoginTransactionUsecaseProvider);
  }

  /**
   * Builds a presenter straight from the given instances with no provider lookup.
   */
  public static RegistrationConfirmationPresenter newRegistrationConfirmationPresenter(
      EditCustomerUsecase editCustomerUsecase,
      AddWhiteLabelLoginTransactionUsecase addWhiteLabelLoginTransactionUsecase) {
    return new RegistrationConfirmationPresenter(
        editCustomerUsecase, addWhiteLabelLoginTransactionUsecase);
  }
}
