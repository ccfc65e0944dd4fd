/*
 * Builds CommercesListPresenter for dependency injection from providers of
 * GetCommercesByFranchiseUsecase and SearchCommercesUsecase. get asks both providers for instances
 * on each call and passes them in constructor order. create wraps the given providers in a new
 * factory, and newCommercesListPresenter builds a presenter from ready use cases without any
 * providers.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.commerces.GetCommercesByFranchiseUsecase;
import com.ixberio.klikinapp.domain.commerces.SearchCommercesUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommercesListPresenter_Factory implements Factory<CommercesListPresenter> {
  private final Provider<GetCommercesByFranchiseUsecase> getCommercesByFranchiseUsecaseProvider;

  private final Provider<SearchCommercesUsecase> searchCommercesUsecaseProvider;

  public CommercesListPresenter_Factory(
      Provider<GetCommercesByFranchiseUsecase> getCommercesByFranchiseUsecaseProvider,
      Provider<SearchCommercesUsecase> searchCommercesUsecaseProvider) {
    this.getCommercesByFranchiseUsecaseProvider = getCommercesByFranchiseUsecaseProvider;
    this.searchCommercesUsecaseProvider = searchCommercesUsecaseProvider;
  }

  /**
   * Each call builds a new presenter and asks both providers again, so nothing is held over from
   * an earlier call.
   */
  @Override
  public CommercesListPresenter get() {
    return new CommercesListPresenter(
        getCommercesByFranchiseUsecaseProvider.get(), searchCommercesUsecaseProvider.get());
  }

  public static CommercesListPresenter_Factory create(
      Provider<GetCommercesByFranchiseUsecase> getCommercesByFranchiseUsecaseProvider,
      Provider<SearchCommercesUsecase> searchCommercesUsecaseProvider) {
    return new CommercesListPresenter_Factory(
        getCommercesByFranchiseUsecaseProvider, searchCommercesUsecaseProvider);
  }

  public static CommercesListPresenter newCommercesListPresenter(
      GetCommercesByFranchiseUsecase getCommercesByFranchiseUsecase,
      SearchCommercesUsecase searchCommercesUsecase) {
    return new CommercesListPresenter(getCommercesByFranchiseUsecase, searchCommercesUsecase);
  }
}
