/*
 * Composable callback that forwards its block to one of five functions chosen by kind: an action
 * row (0), a go button (1), no-devices content (2), dismissable content (3) or a close button (any
 * other kind). Every branch passes the stored flags with bit 1 set through updateChangedFlags, so
 * stored flags 6 become 7 first.
 */
package app.custombutton;

import kotlin.Unit;

import app.support2.SupportScreenKt;
import app.ui.widgets.HomeScreenKt;
import app.ui2.UiComponentsKt;
import mapping.DeviceMapper;

public final class ComposableWrapper implements kotlin.jvm.functions.Function2 {
    /**
     * Caller-supplied flags used by every branch; the changed argument given to invoke plays no
     * part beyond being cast to Integer.
     */
    public final int flags;
    public final kotlin.jvm.functions.Function0 block;
    public final int kind;

    public ComposableWrapper(int flags, int kind, kotlin.jvm.functions.Function0 block) {
        this.kind = kind;
        this.block = block;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        kotlin.jvm.functions.Function0 block = this.block;
        // The flag value is computed the same way in each case; only the target function differs,
        // and kinds outside 0 to 3 all reach the close button.
        switch (kind) {
            case 0: {
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CustomButtonKt.ActionRow(block, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SupportScreenKt.goButton(block, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HomeScreenKt.noDevicesContent(block, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DeviceMapper.DismissableContent(block, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UiComponentsKt.CloseButton(block, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
