/*
 * Serves as the activity-retained Hilt component over an AppComponent. It creates six memoized
 * providers, indexed 0 to 5 through ServiceProvider, and exposes them under several getter names
 * for different consumers. activityComponentBuilder gives each activity a LogTagRegistry that
 * shares this container, and the retained lifecycle is created lazily on first request.
 */
package app.factory;

import android.app.Activity;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

public final class ServiceContainer
implements dagger.hilt.android.components.ActivityRetainedComponent,
ActivityComponentManager.ActivityComponentBuilderEntryPoint,
HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
dagger.hilt.internal.GeneratedComponent {
    /**
     * Field initializers run before the constructor body, so self is already set when the
     * constructor passes it to each ServiceProvider.
     */
    public final ServiceContainer self = this;
    public final AppComponent application;
    public final javax.inject.Provider analyticsLogger;
    public final javax.inject.Provider dataStoreProvider;
    public final javax.inject.Provider deviceRepository;
    public final javax.inject.Provider eventBus;
    public final javax.inject.Provider networkClient;
    public final javax.inject.Provider settingsProvider;
    public ServiceContainer(AppComponent applicationComponent) {
        this.application = applicationComponent;
        // Each binding is wrapped in DoubleCheck, so its ServiceProvider runs at most once per
        // container and later get calls return the cached instance. The index tells
        // ServiceProvider which binding to build.
        settingsProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(application, self, 0));
        dataStoreProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(application, self, 1));
        eventBus = dagger.internal.DoubleCheck.provider(new ServiceProvider(application, self, 2));
        analyticsLogger = dagger.internal.DoubleCheck.provider(new ServiceProvider(application, self, 3));
        networkClient = dagger.internal.DoubleCheck.provider(new ServiceProvider(application, self, 4));
        deviceRepository = dagger.internal.DoubleCheck.provider(new ServiceProvider(application, self, 5));
    }
    // ActivityInjector reads the navigator (built once by index 1, handed on by index 2) and the
    // notification controller under these names.
    public javax.inject.Provider getNavigatorStore() { return dataStoreProvider; }
    public javax.inject.Provider getBackNavigatorStore() { return eventBus; }
    public javax.inject.Provider getNotificationControllerStore() { return networkClient; }
    // di.ServiceFactory reads the navigator, login manager, notification controller and binding 5
    // under these names.
    public javax.inject.Provider getNavigationProvider() { return dataStoreProvider; }
    public javax.inject.Provider getLoginManager() { return analyticsLogger; }
    public javax.inject.Provider getNotificationProvider() { return networkClient; }
    public javax.inject.Provider getExtraProvider() { return deviceRepository; }

    private ActivityRetainedLifecycle activityRetainedLifecycle;

    // Hilt's ActivityComponentManager builds each activity's component here.
    @Override public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            // The activity argument is not stored, so the component built below depends only on
            // this container and its AppComponent.
            @Override public ActivityComponentBuilder activity(Activity activity) {
                return this;
            }
            @Override public ActivityComponent build() {
                return new LogTagRegistry(application, self);
            }
        };
    }

    // One lifecycle per retained component, cleared with it.
    @Override public synchronized ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Because the method is synchronized, the null check and the assignment happen together,
        // so concurrent first calls still create a single lifecycle.
        if (activityRetainedLifecycle == null) {
            activityRetainedLifecycle = ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        }
        return activityRetainedLifecycle;
    }
}
