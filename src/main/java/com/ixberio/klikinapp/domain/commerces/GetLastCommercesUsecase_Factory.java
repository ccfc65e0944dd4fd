/*
 * Dagger factory for GetLastCommercesUsecase around a provider of the commerces repository. get()
 * asks the provider for a repository on each call and returns a new use case. create() wraps a
 * provider, and newGetLastCommercesUsecase() builds the use case from a repository supplied
 * directly.
 */
package com.ixberio.klikinapp.domain.commerces;

import com.ixberio.klikinapp.model.repository.CommercesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastCommercesUsecase_Factory implements Factory<GetLastCommercesUsecase> {
  private final Provider<CommercesRepository> repositoryProvider;

  public GetLastCommercesUsecase_Factory(Provider<CommercesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLastCommercesUsecase get() {
    return new GetLastCommercesUsecase(repositoryProvider.get());
  }

  public static GetLastCommercesUsecase_Factory create(Provider<CommercesRepository> repositoryProvider) {
    return new GetLastCommercesUsecase_Factory(repositoryProvider);
  }

  public static GetLastCommercesUsecase newGetLastCommercesUsecase(CommercesRepository repository) {
    return new GetLastCommercesUsecase(repository);
  }
}
