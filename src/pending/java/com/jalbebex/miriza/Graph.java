package com.jalbebex.miriza;

import com.jalbebex.miriza.activities.base.BaseFragmentActivity;
import com.jalbebex.miriza.services.HubService;
import com.jalbebex.miriza.utilities.firmwareupdate.OTAAdapterModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * A dagger dependency injection mechanism.
 * <p/>
 * It declares class which provides dependency sources {@link OTAAdapterModule}
 * and declares list of classes which might request injection of dependencies.
 */
@Component(modules = OTAAdapterModule.class)
@Singleton
public interface Graph {

    /**
     * Builds the graph.
     */
    public static final class Initializer {
        /**
         * Each call builds a new graph with its own scoped provider, so two calls give two
         * different OTA instances.
         */
        public static Graph init(final boolean mockMode) {
            return DaggerGraph
                    .builder()
                    .build();
        }
    }

    /**
     * Only the types listed here can be injected by the graph.
     */
    void inject(final BaseFragmentActivity baseFragmentActivity);

    void inject(final HubService hubService);

}
