package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.commerces.GetCommercesByFranchiseUsecase;
import com.ixberio.klikinapp.domain.commerces.SearchCommercesUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MapPresenter for Dagger. get() reads both use cases from their providers on each call and
 * passes them in constructor order. create() wraps a pair of providers in a new factory, and
 * newMapPresenter builds a presenter directly from use cases the caller already holds.
 */
public final class MapPresenter_Factory implements Factory<MapPresenter> {
  /**
   * Providers are held instead of use cases, so each dependency is resolved when get() runs, not
   * when the factory is constructed.
   */
  private final Provider<GetCommercesByFranchiseUsecase>
      getCommercesByFranchiseUsecaseProvider;

  private final Provider<SearchCommercesUsecase> searchCommercesUsecaseProvider;

  public MapPresenter_Factory(
      Provider<GetCommercesByFranchiseUsecase> getCommercesByFranchiseUsecaseProvider,
      Provider<SearchCommercesUsecase> searchCommercesUsecaseProvider) {
    this.getCommercesByFranchiseUsecaseProvider = getCommercesByFranchiseUsecaseProvider;
    this.searchCommercesUsecaseProvider = searchCommercesUsecaseProvider;
  }

  @Override
  public MapPresenter get() {
    return new MapPresenter(
        getCommercesByFranchiseUsecaseProvider.get(), searchCommercesUsecaseProvider.get());
  }

  public static MapPresenter_Factory create(
      Provider<GetCommercesByFranchiseUsecase> getCommercesByFranchiseUsecaseProvider,
      Provider<SearchCommercesUsecase> searchCommercesUsecaseProvider) {
    return new MapPresenter_Factory(
        getCommercesByFranchiseUsecaseProvider, searchCommercesUsecaseProvider);
  }

  public static MapPresenter newMapPresenter(
      GetCommercesByFranchiseUsecase getCommercesByFranchiseUsecase,
      SearchCommercesUsecase searchCommercesUsecase) {
    return new MapPresenter(getCommercesByFranchiseUsecase, searchCommercesUsecase);
  }
}
