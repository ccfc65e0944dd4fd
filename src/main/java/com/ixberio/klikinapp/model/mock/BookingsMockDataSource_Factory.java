/*
 * Dagger Factory for BookingsMockDataSource. get() and newBookingsMockDataSource() each call the
 * no-argument constructor and return a new instance per call, while create() always returns the
 * one INSTANCE factory.
 */
package com.ixberio.klikinapp.model.mock;

import dagger.internal.Factory;

public final class BookingsMockDataSource_Factory implements Factory<BookingsMockDataSource> {
  private static final BookingsMockDataSource_Factory INSTANCE = new BookingsMockDataSource_Factory();

  @Override
  public BookingsMockDataSource get() {  
    return new BookingsMockDataSource();
  }

  public static BookingsMockDataSource_Factory create() {
    return INSTANCE;
  }

  public static BookingsMockDataSource newBookingsMockDataSource() {
    return new BookingsMockDataSource();
  }
}
