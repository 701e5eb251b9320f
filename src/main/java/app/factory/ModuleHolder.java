package app.factory;

import app.network2.PreferenceRepository;
import app.tornelor.NotificationFactory;
import com.jalbebex.miriza.notification.service.ForegroundNotificationService;
import com.jalbebex.miriza.notification.service.ForegroundNotificationService_GeneratedInjector;

/**
 * Holds the AppComponent; the services' components inject their fields from its bindings.
 */
public final class ModuleHolder
implements dagger.hilt.android.components.ServiceComponent,
ForegroundNotificationService_GeneratedInjector,
dagger.hilt.internal.GeneratedComponent {
    public final AppComponent host;
    public ModuleHolder(AppComponent appComponent) {
        host = appComponent;
    }

    // The DFU notification service's factory (binding 44) and settings (binding 8).
    @Override public void injectForegroundNotificationService(ForegroundNotificationService service) {
        service.setNotificationFactory((NotificationFactory) host.getLazyFlow2().get());
        service.setNotificationHelper((PreferenceRepository) host.getFgStore().get());
    }
}
