/*
 * Deferred call to EqualizerScreens.LevelRow with a label, a level, a change callback and a key
 * string, run with the Composer passed to invoke.
 */
package app.equalizer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class GainLabelContent implements Function2 {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ float f$1;
    public final /* synthetic */ Function1 f$2;
    public final /* synthetic */ String f$3;

    /**
     * The trailing int is accepted but not stored.
     */
    public /* synthetic */ GainLabelContent(String str, float f, Function1 action1, String str2, int i) {
        this.f$0 = str;
        this.f$1 = f;
        this.f$2 = action1;
        this.f$3 = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Changed flags come from the constant 1 and not from invoke's int argument, which is
        // discarded.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        EqualizerScreens.LevelRow(this.f$0, this.f$1, this.f$2, this.f$3, composer, i);
        return Unit.INSTANCE;
    }
}
