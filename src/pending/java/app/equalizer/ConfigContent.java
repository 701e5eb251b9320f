/*
 * Deferred slider content for the equalizer screen, chosen by kind. Kind 0 calls
 * LabeledLevelSlider with an EqualizerConfiguration, a String and a level. Kind 1 calls
 * LevelSlider with a Context2, a level and a change callback. invoke takes the Composer and an
 * int, discards the int, and passes flags from updateChangedFlags(1).
 */
package app.equalizer;

import com.jalbebex.miriza.hubnative.equalizermanager.EqualizerConfiguration;

import app.context.Context2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ConfigContent implements Function2 {
    public final /* synthetic */ float f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ int kind;

    /**
     * Kind 0 constructor; the trailing int is accepted but not stored.
     */
    public /* synthetic */ ConfigContent(EqualizerConfiguration equalizerConfiguration, String str, float f, int i) {
        this.kind = 0;
        this.f$1 = equalizerConfiguration;
        this.f$2 = str;
        this.f$0 = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind picks both the composable to call and how f$1 and f$2 are cast, so an object works
        // only with the branch that matches the constructor that built it.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                EqualizerScreens.LabeledLevelSlider((EqualizerConfiguration) this.f$1, (String) this.f$2, this.f$0, composer, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                EqualizerScreens.LevelSlider((Context2) this.f$1, this.f$0, (Function1) this.f$2, composer2, i2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1 constructor; here too the trailing int is dropped.
     */
    public ConfigContent(Context2 context2, float f, Function1 action1, int i) {
        this.kind = 1;
        this.f$1 = context2;
        this.f$0 = f;
        this.f$2 = action1;
    }
}
