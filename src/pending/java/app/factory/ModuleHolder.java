package app.factory;

/**
 * Holds the AppComponent and nothing else.
 */
public final class ModuleHolder
implements dagger.hilt.android.components.ServiceComponent,
dagger.hilt.internal.GeneratedComponent {
    public final AppComponent host;
    public ModuleHolder(AppComponent appComponent) {
        host = appComponent;
    }
}
