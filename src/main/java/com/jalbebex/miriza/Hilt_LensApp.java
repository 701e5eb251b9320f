package com.jalbebex.miriza;

import android.app.Application;

import androidx.annotation.CallSuper;

import ao.ApplicationModule;
import app.factory.AppComponent;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import device.TimeClock;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.HiltAndroidApp annotated class.
 * It builds the application component and injects LensApp's fields before its onCreate body runs.
 */
public abstract class Hilt_LensApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The newer graph (app/factory) binds LensApp's and the activities' fields; the component's
      // second argument is read by no binding.
      return new AppComponent(new ApplicationModule(Hilt_LensApp.this), new TimeClock(0));
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // This is a known unsafe cast, but is safe in the only correct use case:
      // LensApp extends Hilt_LensApp
      ((LensApp_GeneratedInjector) generatedComponent()).injectLensApp(UnsafeCasts.<LensApp>unsafeCast(this));
    }
  }
}
