/*
 * create always returns the one static factory instance, while get and newBookingsRestDataSource
 * each build a fresh BookingsRestDataSource, and each of those creates its own BookingsApi proxy
 * on the shared adapter.
 */
package com.ixberio.klikinapp.model.rest.datasources;

import dagger.internal.Factory;

public final class BookingsRestDataSource_Factory implements Factory<BookingsRestDataSource> {
  private static final BookingsRestDataSource_Factory INSTANCE = new BookingsRestDataSource_Factory();

  @Override
  public BookingsRestDataSource get() {
    return new BookingsRestDataSource();
  }

  public static BookingsRestDataSource_Factory create() {
    return INSTANCE;
  }

  public static BookingsRestDataSource newBookingsRestDataSource() {
    return new BookingsRestDataSource();
  }
}
