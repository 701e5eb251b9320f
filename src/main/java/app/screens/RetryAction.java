/*
 * A no-argument callback that resets the load state of the SettingsViewModel it was built with.
 */
package app.screens;

import kotlin.Unit;

public final class RetryAction implements kotlin.jvm.functions.Function0<Unit> {
    public final int kind;
    public final SettingsViewModel owner;

    public RetryAction(SettingsViewModel settingsViewModel, int kind) {
        this.kind = kind;
        this.owner = settingsViewModel;
    }

    @Override
    public final Unit invoke() {
        // Both branches call resetLoadState and return Unit, so every kind value has the same
        // effect.
        switch (this.kind) {
            case 0:
                this.owner.resetLoadState();
                return Unit.INSTANCE;
            default:
                this.owner.resetLoadState();
                return Unit.INSTANCE;
        }
    }
}
