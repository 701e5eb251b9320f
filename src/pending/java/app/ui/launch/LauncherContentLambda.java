/*
 * Function2 taking a Composer and an Integer that calls LauncherActivity.renderContent. The
 * constructor used fixes which of two paths runs: branch 0 reads the incoming int and passes flags
 * 0, and branch 1 passes fixed flags.
 */
package app.ui.launch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.jalbebex.miriza.ui.LauncherActivity;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LauncherContentLambda implements Function2 {

    public final int branch;

    public final LauncherActivity activity;

    /**
     * The int argument is not stored, and this constructor always picks branch 1.
     */
    public LauncherContentLambda(LauncherActivity launcherActivity, int unused) {
        this.branch = 1;
        this.activity = launcherActivity;
    }

    public LauncherContentLambda(LauncherActivity launcherActivity) {
        this.branch = 0;
        this.activity = launcherActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                Composer composer = (Composer) obj;
                // R receives bit 0 of this value and whether its low two bits differ from 2: an
                // incoming 2 gives 0 and false, while 3 gives 1 and true.
                int intValue = ((Integer) obj2).intValue();
                int i = LauncherActivity.DEFAULT_FLAGS;
                LauncherActivity launcherActivity = this.activity;
                // Branch 0 casts the composer to ComposerImpl, so another Composer implementation
                // fails with ClassCastException.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Render only when the composer asks for it, otherwise skip the group
                if (composerImpl.R(intValue & 1, (intValue & 3) != 2)) {
                    launcherActivity.renderContent(composerImpl, 0);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = LauncherActivity.DEFAULT_FLAGS;
                // Branch 1 passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) instead of flags derived from the incoming int,
                // which is only cast and never read.
                this.activity.renderContent(composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
