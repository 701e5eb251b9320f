/*
 * Builds a CategoryManager for the dependency graph: get() pulls one JsonHelper from the stored
 * provider and passes it to DeviceManagerModule.INSTANCE.provideCategoryManager. Nothing is cached
 * here, so each get() reaches the module method again.
 */
package com.jalbebex.miriza.hubnative.di;

import com.jalbebex.miriza.assets.JsonHelper;
import com.jalbebex.miriza.hubnative.devicesettingsmanager.CategoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceManagerModule_ProvideCategoryManagerFactory implements Factory<CategoryManager> {
  private final Provider<JsonHelper> jsonHelperProvider;

  public DeviceManagerModule_ProvideCategoryManagerFactory(Provider<JsonHelper> jsonHelperProvider) {
    this.jsonHelperProvider = jsonHelperProvider;
  }

  @Override
  public CategoryManager get() {
    return provideCategoryManager(jsonHelperProvider.get());
  }

  public static DeviceManagerModule_ProvideCategoryManagerFactory create(
      Provider<JsonHelper> jsonHelperProvider) {
    return new DeviceManagerModule_ProvideCategoryManagerFactory(jsonHelperProvider);
  }

  /**
   * Both get() and callers that already hold a JsonHelper use this static path. A null from the
   * module throws NullPointerException instead of being returned.
   */
  public static CategoryManager provideCategoryManager(JsonHelper jsonHelper) {
    return Preconditions.checkNotNullFromProvides(DeviceManagerModule.INSTANCE.provideCategoryManager(jsonHelper));
  }
}
