/*
 * Dagger factory for MyCouponsPresenter. get() takes a use case from the stored provider and
 * builds a new presenter on every call, create wraps a provider in a new factory, and
 * newMyCouponsPresenter builds a presenter from an instance without going through a provider.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.promotions.GetCouponsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCouponsPresenter_Factory
        implements Factory<MyCouponsPresenter> {
    private final Provider<GetCouponsUsecase> getCouponsUsecaseProvider;

    public MyCouponsPresenter_Factory(
            Provider<GetCouponsUsecase> getCouponsUsecaseProvider) {
        this.getCouponsUsecaseProvider = getCouponsUsecaseProvider;
    }

    @Override
    public MyCouponsPresenter get() {
        // The provider is queried on each get(), so whether presenters share one use case depends
        // on how it is bound.
        return new MyCouponsPresenter(getCouponsUsecaseProvider.get());
    }

    public static MyCouponsPresenter_Factory create(
            Provider<GetCouponsUsecase> getCouponsUsecaseProvider) {
        return new MyCouponsPresenter_Factory(getCouponsUsecaseProvider);
    }

    /**
     * Proxies {@link MyCouponsPresenter#MyCouponsPresenter(GetCouponsUsecase)}.
     */
    public static MyCouponsPresenter newMyCouponsPresenter(
            GetCouponsUsecase getCouponsUsecase) {
        return new MyCouponsPresenter(getCouponsUsecase);
    }
}
