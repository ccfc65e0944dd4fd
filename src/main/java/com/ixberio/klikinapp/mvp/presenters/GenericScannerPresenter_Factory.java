/*
 * Builds GenericScannerPresenter instances for dependency injection by resolving one provider per
 * use case. get() constructs a new presenter on each call and obtains each use case from its
 * provider at that moment. create wraps the providers in a factory, and newGenericScannerPresenter
 * builds a presenter directly from ready instances.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.orders.GetOrderConfigUsecase;
import com.ixberio.klikinapp.domain.points.CreateTransactionUseCase;
import com.ixberio.klikinapp.domain.promotions.GetOrderPromotionsUsecase;
import com.ixberio.klikinapp.domain.promotions.GetPromotionUsecase;
import com.ixberio.klikinapp.domain.promotions.GetPromotionsUsecase;
import com.ixberio.klikinapp.domain.promotions.RedeemPromotionUsecase;
import com.ixberio.klikinapp.domain.qrcodes.CheckQrUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds the seven use-case providers that every presenter built by this factory draws from.
 */
public final class GenericScannerPresenter_Factory implements Factory<GenericScannerPresenter> {
  private final Provider<CreateTransactionUseCase> createTransactionUseCaseProvider;
  private final Provider<CheckQrUsecase> checkQrUsecaseProvider;
  private final Provider<RedeemPromotionUsecase> redeemPromotionUsecaseProvider;
  private final Provider<GetPromotionUsecase> getPromotionUsecaseProvider;
  private final Provider<GetOrderConfigUsecase> getOrderConfigUsecaseProvider;
  private final Provider<GetOrderPromotionsUsecase> getOrderPromotionsUsecaseProvider;
  private final Provider<GetPromotionsUsecase> getPromotionsUsecaseProvider;

  /**
   * The constructor stores the providers without resolving them, so no use case is obtained until
   * get() runs.
   */
  public GenericScannerPresenter_Factory(
      Provider<CreateTransactionUseCase> createTransactionUseCaseProvider,
      Provider<CheckQrUsecase> checkQrUsecaseProvider,
      Provider<RedeemPromotionUsecase> redeemPromotionUsecaseProvider,
      Provider<GetPromotionUsecase> getPromotionUsecaseProvider,
      Provider<GetOrderConfigUsecase> getOrderConfigUsecaseProvider,
      Provider<GetOrderPromotionsUsecase> getOrderPromotionsUsecaseProvider,
      Provider<GetPromotionsUsecase> getPromotionsUsecaseProvider) {  
    this.createTransactionUseCaseProvider = createTransactionUseCaseProvider;
    this.checkQrUsecaseProvider = checkQrUsecaseProvider;
    this.redeemPromotionUsecaseProvider = redeemPromotionUsecaseProvider;
    this.getPromotionUsecaseProvider = getPromotionUsecaseProvider;
    this.getOrderConfigUsecaseProvider = getOrderConfigUsecaseProvider;
    this.getOrderPromotionsUsecaseProvider = getOrderPromotionsUsecaseProvider;
    this.getPromotionsUsecaseProvider = getPromotionsUsecaseProvider;
  }

  /**
   * Each call returns a new presenter. Dependencies are pulled in the constructor's parameter
   * order, with the promotion lookup before the order config.
   */
  @Override
  public GenericScannerPresenter get() {  
    return new GenericScannerPresenter(
        createTransactionUseCaseProvider.get(),
        checkQrUsecaseProvider.get(),
        redeemPromotionUsecaseProvider.get(),
        getPromotionUsecaseProvider.get(),
        getOrderConfigUsecaseProvider.get(),
        getOrderPromotionsUsecaseProvider.get(),
        getPromotionsUsecaseProvider.get());
  }

  /**
   * Static entry point that is equivalent to calling the constructor with the same providers.
   */
  public static GenericScannerPresenter_Factory create(
      Provider<CreateTransactionUseCase> createTransactionUseCaseProvider,
      Provider<CheckQrUsecase> checkQrUsecaseProvider,
      Provider<RedeemPromotionUsecase> redeemPromotionUsecaseProvider,
      Provider<GetPromotionUsecase> getPromotionUsecaseProvider,
      Provider<GetOrderConfigUsecase> getOrderConfigUsecaseProvider,
      Provider<GetOrderPromotionsUsecase> getOrderPromotionsUsecaseProvider,
      Provider<GetPromotionsUsecase> getPromotionsUsecaseProvider) {  
    return new GenericScannerPresenter_Factory(createTransactionUseCaseProvider, checkQrUsecaseProvider, redeemPromotionUsecaseProvider, getPromotionUsecaseProvider, getOrderConfigUsecaseProvider, getOrderPromotionsUsecaseProvider, getPromotionsUsecaseProvider);
  }

  /**
   * Skips providers entirely. The caller supplies the use-case instances in the same order as the
   * presenter's constructor.
   */
  public static GenericScannerPresenter newGenericScannerPresenter(
      CreateTransactionUseCase createTransactionUseCase,
      CheckQrUsecase checkQrUsecase,
      RedeemPromotionUsecase redeemPromotionUsecase,
      GetPromotionUsecase getPromotionUsecase,
      GetOrderConfigUsecase getOrderConfigUsecase,
      GetOrderPromotionsUsecase getOrderPromotionsUsecase,
      GetPromotionsUsecase getPromotionsUsecase) {  
    return new GenericScannerPresenter(
        createTransactionUseCase,
        checkQrUsecase,
        redeemPromotionUsecase,
        getPromotionUsecase,
        getOrderConfigUsecase,
        getOrderPromotionsUsecase,
        getPromotionsUsecase);
  }
}
