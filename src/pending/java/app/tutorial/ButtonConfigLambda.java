/*
 * Function2 that, given a Composer and an Integer, calls ComposeHelpersKt.TutorialPagerButton with
 * the captured CustomButton, map of values, f0_2 state and t_2 actions, then returns Unit. The
 * fields are set once in the constructor, and every invocation reuses them.
 */
package app.tutorial;

import app.keys2.ComposeHelpersKt;

import androidx.compose.runtime.Composer;

import com.jalbebex.miriza.ui.screens.tutorials.syletia.config.CustomButton;

import kotlin.jvm.functions.Function2;

import j0.f0_2;

import app.context.t_2;

import kotlin.Unit;

import java.util.Map;

public final class ButtonConfigLambda implements Function2 {

    public final int kind;

    public final CustomButton button;

    public final Object values;

    public final f0_2 state;

    public final t_2 actions;

    public ButtonConfigLambda(CustomButton customButton, Map map, f0_2 deviceSettings, t_2 context2, int contentId, int i) {
        this.kind = i;
        this.button = customButton;
        this.values = map;
        this.state = deviceSettings;
        this.actions = context2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Both branches make the identical call, so kind does not change the output.
        switch (i) {
            case 0:
                CustomButton customButton = this.button;
                // Throws NullPointerException when the Integer argument is null.
                num.getClass();
                // The flags are always androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), regardless of the incoming int.
                ComposeHelpersKt.TutorialPagerButton(customButton, (Map) this.values, this.state, this.actions, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                CustomButton customButton2 = this.button;
                num.getClass();
                ComposeHelpersKt.TutorialPagerButton(customButton2, (Map) this.values, this.state, this.actions, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
