package app.factory;

public final class LogTagRegistry
implements dagger.hilt.android.components.ActivityComponent,
app.ui.launch.ActivityEntryPoint,
tn.a,
tn.g_2,
dagger.hilt.internal.GeneratedComponent {
    public final javax.inject.Provider registry;
    public final AppComponent application;
    public final ServiceContainer components;
    public LogTagRegistry(AppComponent applicationComponent, ServiceContainer logEntry) {
        application = applicationComponent;
        this.components = logEntry;
        // The registry wraps a DataStoreProvider that reads from the same container passed in
        // here.
        registry = dagger.internal.DoubleCheck.provider(new DataStoreProvider(logEntry));
    }
    /**
     * Builds a map of 33 class-name keys, each mapped to Boolean.TRUE.
     */
    public final xn.b_2 createFeatureFlags() {
        // The expected size of 33 matches the 33 keys added below. Keep the two in step when a key
        // is added or removed.
        int i = 33;
        mb.i_2.j(i, "expectedSize");
        b1.i_2 keysBuilder;
        keysBuilder = new b1.i_2(i);
        // Every entry shares this one Boolean.TRUE value. No key maps to false.
        Boolean builder = Boolean.TRUE;
        keysBuilder.j("zk.c", builder);
        keysBuilder.j("cl.v", builder);
        keysBuilder.j("ln.d", builder);
        keysBuilder.j("dl.f", builder);
        keysBuilder.j("zl.o", builder);
        keysBuilder.j("mm.r", builder);
        keysBuilder.j("qm.d", builder);
        keysBuilder.j("fl.i0", builder);
        keysBuilder.j("kn.u", builder);
        keysBuilder.j("kl.s", builder);
        keysBuilder.j("nl.o", builder);
        keysBuilder.j("nl.q", builder);
        // Static reads keep the referenced classes initialized
        int i2 = app.ui.home.ClassKeys.value;
        keysBuilder.j("ml.n0", builder);
        keysBuilder.j("rm.e", builder);
        keysBuilder.j("ok.h", builder);
        keysBuilder.j("sm.g", builder);
        keysBuilder.j("yk.e", builder);
        keysBuilder.j("sl.f", builder);
        keysBuilder.j("kn.a0", builder);
        keysBuilder.j("al.d", builder);
        keysBuilder.j("im.c", builder);
        keysBuilder.j("mn.c", builder);
        keysBuilder.j("vl.g", builder);
        int i3 = app.ui.guide.ScreenKeys.value;
        keysBuilder.j("yl.d", builder);
        keysBuilder.j("pl.b", builder);
        keysBuilder.j("sl.g", builder);
        keysBuilder.j("hm.e", builder);
        keysBuilder.j("jm.f", builder);
        keysBuilder.j("jm.g", builder);
        keysBuilder.j("jm.x", builder);
        keysBuilder.j("nl.y", builder);
        keysBuilder.j("km.f", builder);
        keysBuilder.j("bl.e", builder);
        // The map is built only after all keys are in. A duplicate key would leave fewer than 33
        // entries.
        cc.m_2 map = keysBuilder.c();
        return new xn.b_2(map);
    }
}
