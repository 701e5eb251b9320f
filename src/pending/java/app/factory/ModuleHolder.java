package app.factory;

/**
 * Holds the AppComponent and nothing else.
 */
public final class ModuleHolder
implements nj.a,
wn.a {
    public final AppComponent host;
    public ModuleHolder(AppComponent appComponent) {
        host = appComponent;
    }
}
