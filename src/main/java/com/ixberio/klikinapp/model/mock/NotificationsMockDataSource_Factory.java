/*
 * Dagger Factory for NotificationsMockDataSource. get() and newNotificationsMockDataSource() each
 * call the constructor and return a new instance per call, while create() always returns the
 * shared INSTANCE factory.
 */
package com.ixberio.klikinapp.model.mock;

import dagger.internal.Factory;

public final class NotificationsMockDataSource_Factory implements Factory<NotificationsMockDataSource> {
  private static final NotificationsMockDataSource_Factory INSTANCE = new NotificationsMockDataSource_Factory();

  @Override
  public NotificationsMockDataSource get() {  
    return new NotificationsMockDataSource();
  }

  public static NotificationsMockDataSource_Factory create() {
    return INSTANCE;
  }

  public static NotificationsMockDataSource newNotificationsMockDataSource() {
    return new NotificationsMockDataSource();
  }
}
