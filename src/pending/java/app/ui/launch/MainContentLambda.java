/*
 * Function2 taking a Composer and an Integer that draws parts of MainActivity, with the branch
 * chosen at construction. Branch 0 reads the incoming int and may run Content and
 * FindMyDeviceEffect with flags 0. Branch 1 runs only Content, and any other branch runs only
 * FindMyDeviceEffect, both with fixed flags.
 */
package app.ui.launch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.jalbebex.miriza.ui.MainActivity;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class MainContentLambda implements Function2 {

    public final int branch;

    public final MainActivity activity;

    /**
     * The middle int is not stored; i selects the branch, so 1 gives Content and 2 gives
     * FindMyDeviceEffect.
     */
    public MainContentLambda(MainActivity mainActivity, int unused, int i) {
        this.branch = i;
        this.activity = mainActivity;
    }

    public MainContentLambda(MainActivity mainActivity) {
        this.branch = 0;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                Composer composer = (Composer) obj;
                // R receives bit 0 of this value and whether its low two bits differ from 2: for 6
                // that is 0 and false, and for 5 it is 1 and true.
                int intValue = ((Integer) obj2).intValue();
                int i = MainActivity.NONE;
                MainActivity mainActivity = this.activity;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Render only when the composer asks for it, otherwise skip the group
                if (composerImpl.R(intValue & 1, (intValue & 3) != 2)) {
                    // Content runs before FindMyDeviceEffect, and both get flags 0.
                    mainActivity.Content(composerImpl, 0);
                    mainActivity.FindMyDeviceEffect(composerImpl, 0);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = MainActivity.NONE;
                // Branches other than 0 pass androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) instead of flags derived from the
                // incoming int.
                this.activity.Content(composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i3 = MainActivity.NONE;
                this.activity.FindMyDeviceEffect(composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
