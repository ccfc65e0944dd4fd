/*
 * create always returns the one static factory instance, while get and
 * newNotificationsRestDataSource each build a fresh NotificationsRestDataSource with its own
 * NotificationsApi proxy.
 */
package com.ixberio.klikinapp.model.rest.datasources;

import dagger.internal.Factory;

public final class NotificationsRestDataSource_Factory implements Factory<NotificationsRestDataSource> {
  private static final NotificationsRestDataSource_Factory INSTANCE = new NotificationsRestDataSource_Factory();

  @Override
  public NotificationsRestDataSource get() {
    return new NotificationsRestDataSource();
  }

  public static NotificationsRestDataSource_Factory create() {
    return INSTANCE;
  }

  public static NotificationsRestDataSource newNotificationsRestDataSource() {
    return new NotificationsRestDataSource();
  }
}
