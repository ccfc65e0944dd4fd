/*
 * Supplies PromotionsRestDataSource instances to Dagger. One shared stateless factory builds a new
 * instance from both get() and the static newPromotionsRestDataSource().
 */
package com.ixberio.klikinapp.model.rest.datasources;

import dagger.internal.Factory;

public final class PromotionsRestDataSource_Factory
    implements Factory<PromotionsRestDataSource> {
  /**
   * The factory has no state, so a single instance returned by create() serves every caller.
   */
  private static final PromotionsRestDataSource_Factory INSTANCE =
      new PromotionsRestDataSource_Factory();

  @Override
  public PromotionsRestDataSource get() {
    return new PromotionsRestDataSource();
  }

  public static PromotionsRestDataSource_Factory create() {
    return INSTANCE;
  }

  public static PromotionsRestDataSource newPromotionsRestDataSource() {
    return new PromotionsRestDataSource();
  }
}
