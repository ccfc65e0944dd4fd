/*
 * Supplies SearchCommercesUsecase objects to Dagger from a Provider of CommercesRepository. get()
 * asks the provider for a repository on each call and wraps it in a new use case. The static
 * create and newSearchCommercesUsecase helpers build either the factory or the use case directly.
 */
package com.ixberio.klikinapp.domain.commerces;

import com.ixberio.klikinapp.model.repository.CommercesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCommercesUsecase_Factory implements Factory<SearchCommercesUsecase> {
  private final Provider<CommercesRepository> repositoryProvider;

  public SearchCommercesUsecase_Factory(Provider<CommercesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchCommercesUsecase get() {
    // No instance is cached here, so each get() returns a distinct use case even if the provider
    // hands back the same repository.
    return new SearchCommercesUsecase(repositoryProvider.get());
  }

  public static SearchCommercesUsecase_Factory create(
      Provider<CommercesRepository> repositoryProvider) {
    return new SearchCommercesUsecase_Factory(repositoryProvider);
  }

  public static SearchCommercesUsecase newSearchCommercesUsecase(CommercesRepository repository) {
    return new SearchCommercesUsecase(repository);
  }
}
