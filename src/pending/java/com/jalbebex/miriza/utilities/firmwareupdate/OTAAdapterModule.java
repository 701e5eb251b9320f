/*
 * Dagger module supplying OTA as a singleton-scoped OTAAdapter, so injection points share one
 * instance.
 */
package com.jalbebex.miriza.utilities.firmwareupdate;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class OTAAdapterModule {

    public OTAAdapterModule() {
    }

    @Provides
    @Singleton
    public OTA provideOta() {
        return new OTAAdapter();
    }
}
