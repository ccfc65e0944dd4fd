/*
 * Builds CheckQrUsecase instances for dependency injection, taking the QrCodesRepository from a
 * held provider.
 */
package com.ixberio.klikinapp.domain.qrcodes;

import com.ixberio.klikinapp.model.repository.QrCodesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckQrUsecase_Factory implements Factory<CheckQrUsecase> {
  /**
   * Asked for a repository on every get(), so whether use cases share one repository depends on
   * the provider's scoping.
   */
  private final Provider<QrCodesRepository> qrCodesRepositoryProvider;

  public CheckQrUsecase_Factory(Provider<QrCodesRepository> qrCodesRepositoryProvider) {
    this.qrCodesRepositoryProvider = qrCodesRepositoryProvider;
  }

  @Override
  public CheckQrUsecase get() {
    // Each call builds a new use case; nothing is cached here.
    return new CheckQrUsecase(qrCodesRepositoryProvider.get());
  }

  public static CheckQrUsecase_Factory create(
      Provider<QrCodesRepository> qrCodesRepositoryProvider) {
    return new CheckQrUsecase_Factory(qrCodesRepositoryProvider);
  }

  /**
   * Skips the provider for callers that already hold a repository.
   */
  public static CheckQrUsecase newCheckQrUsecase(QrCodesRepository qrCodesRepository) {
    return new CheckQrUsecase(qrCodesRepository);
  }
}
