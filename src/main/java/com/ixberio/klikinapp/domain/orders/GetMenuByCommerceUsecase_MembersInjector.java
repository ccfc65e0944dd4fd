/*
 * Dagger MembersInjector that sets the mOrdersRepository field of an existing
 * GetMenuByCommerceUsecase. injectMembers pulls a repository from the held Provider and delegates
 * to the static injectMOrdersRepository, which the factory also calls directly.
 */
package com.ixberio.klikinapp.domain.orders;

import com.ixberio.klikinapp.model.repository.OrdersRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetMenuByCommerceUsecase_MembersInjector
    implements MembersInjector<GetMenuByCommerceUsecase> {
  private final Provider<OrdersRepository> mOrdersRepositoryProvider;

  public GetMenuByCommerceUsecase_MembersInjector(
      Provider<OrdersRepository> mOrdersRepositoryProvider) {
    this.mOrdersRepositoryProvider = mOrdersRepositoryProvider;
  }

  public static MembersInjector<GetMenuByCommerceUsecase> create(
      Provider<OrdersRepository> mOrdersRepositoryProvider) {
    return new GetMenuByCommerceUsecase_MembersInjector(mOrdersRepositoryProvider);
  }

  @Override
  public void injectMembers(GetMenuByCommerceUsecase instance) {
    injectMOrdersRepository(instance, mOrdersRepositoryProvider.get());
  }

  /**
   * Assigns the field without checks, replacing whatever the constructor stored; this works
   * because the field is package-private and this class shares its package.
   */
  public static void injectMOrdersRepository(
      GetMenuByCommerceUsecase instance, OrdersRepository mOrdersRepository) {
    instance.mOrdersRepository = mOrdersRepository;
  }
}
