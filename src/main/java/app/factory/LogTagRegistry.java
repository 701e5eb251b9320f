/*
 * Serves as the per-activity Hilt component: it holds the application component and the retained
 * ServiceContainer, keeps one TopBarController provider, and answers Hilt's view model factory
 * requests. getHiltInternalFactoryFactory combines the key map from getViewModelKeys with a
 * builder whose build creates an AppComponent2 from the same two parents, so every view model
 * component shares this activity's retained bindings. createFeatureFlags separately builds a fixed
 * map of 33 string keys.
 */
package app.factory;

public final class LogTagRegistry
implements dagger.hilt.android.components.ActivityComponent,
app.ui.launch.ActivityEntryPoint,
dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
dagger.hilt.internal.GeneratedComponent {
    public final javax.inject.Provider registry;
    public final AppComponent application;
    public final ServiceContainer components;
    public LogTagRegistry(AppComponent applicationComponent, ServiceContainer logEntry) {
        application = applicationComponent;
        this.components = logEntry;
        // DoubleCheck memoizes the DataStoreProvider, so every read of registry within this
        // component yields one TopBarController, although DataStoreProvider itself builds a new
        // one on each call.
        registry = dagger.internal.DoubleCheck.provider(new DataStoreProvider(logEntry));
    }
    public final java.util.Map<Class<?>, Boolean> createFeatureFlags() {
        // The expected size matches the 33 puts below (12, then 11, then 10), so the builder never
        // has to grow.
        int i = 33;
        com.google.common.collect.ImmutableMap.Builder<String, Boolean> keysBuilder;
        keysBuilder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(i);
        // Every entry shares this single TRUE value.
        Boolean present = Boolean.TRUE;
        keysBuilder.put("zk.c", present);
        keysBuilder.put("cl.v", present);
        keysBuilder.put("ln.d", present);
        keysBuilder.put("dl.f", present);
        keysBuilder.put("zl.o", present);
        keysBuilder.put("mm.r", present);
        keysBuilder.put("qm.d", present);
        keysBuilder.put("fl.i0", present);
        keysBuilder.put("kn.u", present);
        keysBuilder.put("kl.s", present);
        keysBuilder.put("nl.o", present);
        keysBuilder.put("nl.q", present);
        // Static reads keep the referenced classes initialized
        int homeClassKey = app.ui.home.ClassKeys.value;
        keysBuilder.put("ml.n0", present);
        keysBuilder.put("rm.e", present);
        keysBuilder.put("ok.h", present);
        keysBuilder.put("sm.g", present);
        keysBuilder.put("yk.e", present);
        keysBuilder.put("sl.f", present);
        keysBuilder.put("kn.a0", present);
        keysBuilder.put("al.d", present);
        keysBuilder.put("im.c", present);
        keysBuilder.put("mn.c", present);
        keysBuilder.put("vl.g", present);
        int guideClassKey = app.ui.guide.ScreenKeys.value;
        keysBuilder.put("yl.d", present);
        keysBuilder.put("pl.b", present);
        keysBuilder.put("sl.g", present);
        keysBuilder.put("hm.e", present);
        keysBuilder.put("jm.f", present);
        keysBuilder.put("jm.g", present);
        keysBuilder.put("jm.x", present);
        keysBuilder.put("nl.y", present);
        keysBuilder.put("km.f", present);
        keysBuilder.put("bl.e", present);
        // buildOrThrow throws IllegalArgumentException if a key was put twice; the 33 keys here
        // are all distinct, so it returns normally.
        com.google.common.collect.ImmutableMap<String, Boolean> map = keysBuilder.buildOrThrow();
        // LazyClassKeyMap wraps the string-keyed map so it can be read with Class keys, which
        // matches the declared return type.
        return dagger.internal.LazyClassKeyMap.of(map);
    }

    /**
     * The view models Hilt's factory builds for this activity: those of AppComponent2 (the keys
     * above are the older build's minified class names, which name no class of this tree).
     */
    @Override public java.util.Map<Class<?>, Boolean> getViewModelKeys() {
        // A LinkedHashMap keeps the order of AppComponent2.viewModelClasses, and a class listed
        // twice yields one entry. A fresh map is built on each call.
        java.util.Map<Class<?>, Boolean> keys = new java.util.LinkedHashMap<>();
        for (Class<?> viewModel : AppComponent2.viewModelClasses) {
            keys.put(viewModel, Boolean.TRUE);
        }
        return keys;
    }

    // Each view model gets its own AppComponent2 over this activity's retained component.
    @Override public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new dagger.hilt.android.internal.builders.ViewModelComponentBuilder() {
            private androidx.lifecycle.SavedStateHandle savedStateHandle;
            @Override public dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
                // Stored for build; if this setter is never called, build passes null for the
                // handle.
                savedStateHandle = handle;
                return this;
            }
            @Override public dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
                // The lifecycle is accepted and dropped, so AppComponent2 never receives it.
                return this;
            }
            @Override public dagger.hilt.android.components.ViewModelComponent build() {
                return new AppComponent2(application, components, savedStateHandle);
            }
        };
    }

    @Override public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Both getters run afresh on each call, so every factory gets its own key map and its own
        // builder.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }
}
