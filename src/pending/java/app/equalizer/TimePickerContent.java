/*
 * Deferred composable call chosen by kind. Kinds 0 and 1 make the same
 * EqualizerScreens.ChoiceSheet call with a boolean, the current choice, the choice list, a
 * selection Function1 and a Function0. Kind 2 passes a boolean, a TimePickerSelection, a
 * Function0, TimePickerColors, a Function3 and the stored flags to TimePickerKt.u. Fields f$1, f$2
 * and f$3 change type with kind and are cast in invoke.
 */
package app.equalizer;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;

import com.jalbebex.miriza.ui.screens.equalizer.selector.EqualizerConfigurationChoice;

import kotlin.Function;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

import picker.TimePickerSelection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TimePickerContent implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;
    /**
     * Typed as Function so it can hold the Function1 of kinds 0 and 1 or the Function3 of kind 2.
     */
    public final /* synthetic */ Function f$3;
    public final /* synthetic */ Function0 f$5;
    public final /* synthetic */ int f$6;
    public final /* synthetic */ int kind;

    /**
     * kind comes from the caller, and only 0 or 1 fit these argument types; any other value
     * reaches the default branch, which casts the choice to TimePickerSelection and throws
     * ClassCastException.
     */
    public /* synthetic */ TimePickerContent(boolean z, EqualizerConfigurationChoice equalizerConfigurationChoice, List list, Function1 action1, Function0 clickAction, int changed, int i) {
        this.kind = i;
        this.f$0 = z;
        this.f$1 = equalizerConfigurationChoice;
        this.f$2 = list;
        this.f$3 = action1;
        this.f$5 = clickAction;
        this.f$6 = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kinds 0 and 1 discard invoke's int and set bit 1 on the stored flags, so 0
                // becomes 1.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1);
                EqualizerScreens.ChoiceSheet(this.f$0, (EqualizerConfigurationChoice) this.f$1, (List) this.f$2, (Function1) this.f$3, this.f$5, composer, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1);
                EqualizerScreens.ChoiceSheet(this.f$0, (EqualizerConfigurationChoice) this.f$1, (List) this.f$2, (Function1) this.f$3, this.f$5, composer2, i2);
                return Unit.INSTANCE;
            default:
                // Kind 2 passes the stored flags and invoke's int unchanged, and returns whatever
                // TimePickerKt.u returns instead of Unit.
                return TimePickerKt.u(this.f$0, (TimePickerSelection) this.f$1, this.f$5, (TimePickerColors) this.f$2, (Function3) this.f$3, this.f$6, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Kind 2 constructor: the colors go into f$2 and the Function3 into f$3.
     */
    public TimePickerContent(boolean z, TimePickerSelection timePickerSelection, Function0 clickAction, TimePickerColors timePickerColors, Function3 function3, int changed) {
        this.kind = 2;
        this.f$0 = z;
        this.f$1 = timePickerSelection;
        this.f$5 = clickAction;
        this.f$2 = timePickerColors;
        this.f$3 = function3;
        this.f$6 = changed;
    }
}
