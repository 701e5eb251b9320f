/*
 * Supplies a new TopBarController on each get, built over the NavigationViewModel that the given
 * ServiceContainer's dataStoreProvider returns.
 */
package app.factory;

import app.nav.TopBarController;
import app.navigation2.NavigationViewModel;

public final class DataStoreProvider implements javax.inject.Provider {
    public final ServiceContainer container;
    public DataStoreProvider(ServiceContainer sl) {
        this.container = sl;
    }
    @Override public final Object get() {
        return new TopBarController((NavigationViewModel) container.dataStoreProvider.get());
    }
}
