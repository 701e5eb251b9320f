/*
 * Deferred call to EqualizerScreens.ResetAndSaveButtons with two booleans, two click actions and
 * the caller's changed flags, all captured at construction and replayed with the Composer passed
 * to invoke.
 */
package app.equalizer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class EqualizerBandContent implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ Function0 f$2;
    public final /* synthetic */ Function0 f$3;
    public final /* synthetic */ int f$4;

    public /* synthetic */ EqualizerBandContent(boolean z, boolean z2, Function0 clickAction, Function0 clickAction2, int changed) {
        this.f$0 = z;
        this.f$1 = z2;
        this.f$2 = clickAction;
        this.f$3 = clickAction2;
        this.f$4 = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Composer's own int argument is discarded, and the stored flags get bit 1 set before
        // updateChangedFlags, so 0 becomes 1 and 6 becomes 7.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1);
        EqualizerScreens.ResetAndSaveButtons(this.f$0, this.f$1, this.f$2, this.f$3, composer, i);
        return Unit.INSTANCE;
    }
}
