/*
 * Deferred call to EqualizerScreens.EqualizerContent. The constructor captures the configuration
 * state, the dialog state, four booleans, a list, the current choice, the action callbacks and two
 * changed-flag words, and invoke replays all of them with the Composer it is given.
 */
package app.equalizer;

import com.jalbebex.miriza.ui.screens.equalizer.selector.EqualizerConfigurationChoice;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class EqualizerContent implements Function2 {
    public final /* synthetic */ EqualizerConfigurationState f$0;
    public final /* synthetic */ EqualizerDialogState f$1;
    public final /* synthetic */ Function0 f$10;
    public final /* synthetic */ Function0 f$11;
    public final /* synthetic */ Function0 f$12;
    public final /* synthetic */ Function2 f$13;
    public final /* synthetic */ Function0 f$14;
    public final /* synthetic */ Function1 f$15;
    /**
     * The first changed-flag word; bit 1 is ORed in before use.
     */
    public final /* synthetic */ int f$17;
    /**
     * The second changed-flag word, passed through updateChangedFlags with no extra bits.
     */
    public final /* synthetic */ int f$18;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ boolean f$3;
    public final /* synthetic */ boolean f$4;
    public final /* synthetic */ boolean f$5;
    public final /* synthetic */ List f$6;
    public final /* synthetic */ EqualizerConfigurationChoice f$7;
    public final /* synthetic */ Function0 f$8;
    public final /* synthetic */ Function0 f$9;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Composer's int argument is unboxed and dropped, so flags come only from the captured
        // words; a stored 4 becomes 5.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.f$17 | 1);
        // Arguments are passed in the order they were captured. Several of them are Function0, so
        // swapping two would still compile but wire the wrong click action.
        EqualizerScreens.EqualizerContent(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, composer, i, RecomposeScopeImplKt.updateChangedFlags(this.f$18));
        return Unit.INSTANCE;
    }

    /**
     * Copies all 18 arguments one to one into fields, with f$17 and f$18 holding the two int flag
     * words.
     */
    public /* synthetic */ EqualizerContent(EqualizerConfigurationState equalizerConfigurationState, EqualizerDialogState equalizerDialogState, boolean z, boolean z2, boolean z3, boolean z4, List list, EqualizerConfigurationChoice equalizerConfigurationChoice, Function0 clickAction, Function0 clickAction2, Function0 clickAction3, Function0 clickAction4, Function0 clickAction5, Function2 function2, Function0 clickAction6, Function1 action1, int changed, int changed1) {
        this.f$0 = equalizerConfigurationState;
        this.f$1 = equalizerDialogState;
        this.f$2 = z;
        this.f$3 = z2;
        this.f$4 = z3;
        this.f$5 = z4;
        this.f$6 = list;
        this.f$7 = equalizerConfigurationChoice;
        this.f$8 = clickAction;
        this.f$9 = clickAction2;
        this.f$10 = clickAction3;
        this.f$11 = clickAction4;
        this.f$12 = clickAction5;
        this.f$13 = function2;
        this.f$14 = clickAction6;
        this.f$15 = action1;
        this.f$17 = changed;
        this.f$18 = changed1;
    }
}
