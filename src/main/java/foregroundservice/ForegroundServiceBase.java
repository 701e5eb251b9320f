/*
 * Gives the service one lazily created Hilt component manager and injects the service's fields
 * through it from onCreate. componentManager() builds the manager on first use,
 * generatedComponent() reads the component from it, and inject() casts that component to the
 * generated injector to fill the fields.
 */
package foregroundservice;

import android.app.Service;

import androidx.annotation.CallSuper;

import com.jalbebex.miriza.notification.service.ForegroundNotificationService;
import com.jalbebex.miriza.notification.service.ForegroundNotificationService_GeneratedInjector;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The generated Hilt base of ForegroundNotificationService (an @AndroidEntryPoint service), under
 * the name the service extends. Its fields are injected before its onCreate body runs.
 */
public abstract class ForegroundServiceBase extends Service implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager set by one thread is fully visible to another thread in the
   * unlocked first check.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * After the first injection this flag makes later inject() calls do nothing, so the fields are
   * not injected a second time.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the fields are already set when the rest of the
    // service's creation runs.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock because another thread may have created the manager after
        // the unlocked check.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ForegroundNotificationService_GeneratedInjector) this.generatedComponent()).injectForegroundNotificationService(UnsafeCasts.<ForegroundNotificationService>unsafeCast(this));
    }
  }
}
