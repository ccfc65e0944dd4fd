/*
 * Supplies ProductDetailsPresenter instances, which need no dependencies. create() returns one
 * shared factory, while get() and newProductDetailsPresenter() each build a new presenter, so no
 * selection state carries over.
 */
package com.ixberio.klikinapp.mvp.presenters;

import dagger.internal.Factory;

public final class ProductDetailsPresenter_Factory implements Factory<ProductDetailsPresenter> {
  private static final ProductDetailsPresenter_Factory INSTANCE =
      new ProductDetailsPresenter_Factory();

  @Override
  public ProductDetailsPresenter get() {
    return new ProductDetailsPresenter();
  }

  public static ProductDetailsPresenter_Factory create() {
    return INSTANCE;
  }

  public static ProductDetailsPresenter newProductDetailsPresenter() {
    return new ProductDetailsPresenter();
  }
}
