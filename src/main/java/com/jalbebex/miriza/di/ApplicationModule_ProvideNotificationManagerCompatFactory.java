/*
 * Dagger factory for the NotificationManagerCompat binding. create wraps a Context provider, and
 * both get and the static provide method defer to ApplicationModule.INSTANCE.
 */
package com.jalbebex.miriza.di;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the Context and asks the module for the notification manager; this factory
 * keeps no instance.
 */
public final class ApplicationModule_ProvideNotificationManagerCompatFactory implements Factory<NotificationManagerCompat> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideNotificationManagerCompatFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    return provideNotificationManagerCompat(contextProvider.get());
  }

  public static ApplicationModule_ProvideNotificationManagerCompatFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideNotificationManagerCompatFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides throws at once if the module returns null, so a null binding fails
   * here rather than later, where the manager is used.
   */
  public static NotificationManagerCompat provideNotificationManagerCompat(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideNotificationManagerCompat(context));
  }
}
