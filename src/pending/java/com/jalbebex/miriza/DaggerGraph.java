/*
 * Builds the dependency graph: the builder supplies an OTAAdapterModule, and initialize wraps that
 * module's OTA factory in one scoped provider that both members injectors share. Each inject call
 * then fills the @Inject fields of a BaseFragmentActivity or HubService, so every injected target
 * receives the OTA instance from that same provider. Instances come only from builder() or
 * create(), since the constructor is private and needs a finished Builder.
 */
package com.jalbebex.miriza;

import com.jalbebex.miriza.activities.base.BaseFragmentActivity;
import com.jalbebex.miriza.activities.base.BaseFragmentActivity_MembersInjector;
import com.jalbebex.miriza.services.HubService;
import com.jalbebex.miriza.services.HubService_MembersInjector;
import com.jalbebex.miriza.utilities.firmwareupdate.OTA;
import com.jalbebex.miriza.utilities.firmwareupdate.OTAAdapterModule;
import com.jalbebex.miriza.utilities.firmwareupdate.OTAAdapterModule_ProvideOtaFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implementation of the {@link Graph} component, wiring the {@link OTAAdapterModule}
 * provider into the members injectors.
 */
public final class DaggerGraph implements Graph {
    private Provider<OTA> provideOtaProvider;
    private MembersInjector<BaseFragmentActivity> baseFragmentActivityMembersInjector;
    private MembersInjector<HubService> hubServiceMembersInjector;

    private DaggerGraph(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Graph create() {
        return builder().build();
    }

    private void initialize(final Builder builder) {

        // ScopedProvider caches the first OTA the factory produces, so each later get() returns
        // that same instance for the life of this graph.
        this.provideOtaProvider = ScopedProvider.create(OTAAdapterModule_ProvideOtaFactory.create(builder.oTAAdapterModule));

        //noinspection unchecked
        this.baseFragmentActivityMembersInjector =
                BaseFragmentActivity_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideOtaProvider);

        // HubService reuses the cached provider; the activity injector above also gets a no-op
        // supertype injector, since SlidingMenuActionBarActivity declares no @Inject fields.
        this.hubServiceMembersInjector = HubService_MembersInjector.create(this.provideOtaProvider);

    }

    @Override
    public void inject(BaseFragmentActivity baseFragmentActivity) {
        baseFragmentActivityMembersInjector.injectMembers(baseFragmentActivity);
    }

    @Override
    public void inject(HubService hubService) {
        hubServiceMembersInjector.injectMembers(hubService);
    }

    public static final class Builder {
        private OTAAdapterModule oTAAdapterModule;

        private Builder() {
        }

        public Graph build() {
            // An unset module falls back to a default OTAAdapterModule, so builder().build() and
            // create() need no setup.
            if (oTAAdapterModule == null) {
                this.oTAAdapterModule = new OTAAdapterModule();
            }
            return new DaggerGraph(this);
        }

        public Builder oTAAdapterModule(OTAAdapterModule oTAAdapterModule) {
            // Null is rejected here at once; build() only fills in a module that was never set.
            if (oTAAdapterModule == null) {
                throw new NullPointerException("oTAAdapterModule");
            }
            this.oTAAdapterModule = oTAAdapterModule;
            return this;
        }
    }

}
