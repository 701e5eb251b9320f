package app.ui.launch;

/**
 * The activity component's injector entry point for LauncherActivity and MainActivity; their
 * ActivityInjector reads the component's stores itself, so it declares nothing.
 */
public interface ActivityEntryPoint {
}
