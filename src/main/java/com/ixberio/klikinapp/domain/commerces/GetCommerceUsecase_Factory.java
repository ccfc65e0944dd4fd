/*
 * Dagger factory for GetCommerceUsecase that holds a provider of the commerces repository. get()
 * resolves the provider each time and constructs a new use case. create() wraps a provider, and
 * newGetCommerceUsecase() builds the use case from a repository already in hand.
 */
package com.ixberio.klikinapp.domain.commerces;

import com.ixberio.klikinapp.model.repository.CommercesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCommerceUsecase_Factory implements Factory<GetCommerceUsecase> {
  private final Provider<CommercesRepository> repositoryProvider;

  public GetCommerceUsecase_Factory(Provider<CommercesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCommerceUsecase get() {
    return new GetCommerceUsecase(repositoryProvider.get());
  }

  public static GetCommerceUsecase_Factory create(Provider<CommercesRepository> repositoryProvider) {
    return new GetCommerceUsecase_Factory(repositoryProvider);
  }

  public static GetCommerceUsecase newGetCommerceUsecase(CommercesRepository repository) {
    return new GetCommerceUsecase(repository);
  }
}
