/*
 * Function2 that draws one DisplayItem in a way picked by variant. Variant 0 calls
 * Screens.ItemSection with mask 7, and variant 1 calls ItemViews.ItemRow with mask 1. Any other
 * value reads the Integer second argument and lets the ComposerImpl decide whether to draw the row
 * or skip the group.
 */
package headset.findmydevice;

import composables.Screens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import model.DisplayItem;
import widgets.ItemViews;

public final class SwitchAwareComposeLambda implements Function2 {
    public final int variant;
    public final DisplayItem item;

    public SwitchAwareComposeLambda(DisplayItem item, int variant) {
        this.variant = variant;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj1;
        // The cast runs for every variant, so obj2 must be an Integer or null. A null only fails
        // when it is unboxed, in case 2 or the default branch.
        Integer changed = (Integer) obj2;
        switch (variant) {
            case 0:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                    Screens.ItemSection(item, composer, flags);
                    break;
                }
            case 1:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ItemViews.ItemRow(item, composer, flags);
                    break;
                }
            case 2:
                {
                    int intValue = changed;
                    // Example: changed 2 gives 2 AND 3 equal to 2, so parametersChanged is false
                    // and forceFlag is 0. Changed 3 gives parametersChanged true and forceFlag 1.
                    boolean parametersChanged = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // draw only when something changed, otherwise skip the group
                    if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                        ItemViews.ItemRow(item, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Negative variants and those above 2 land here and act exactly like case 2.
            default:
                {
                    int intValue = changed;
                    boolean parametersChanged = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                        ItemViews.ItemRow(item, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
        // Reached only by variants 0 and 1, which break instead of returning.
        return Unit.INSTANCE;
    }

    /**
     * The middle int is not stored; only item and variant are kept, the same as in the
     * two-argument constructor.
     */
    public SwitchAwareComposeLambda(DisplayItem item, int value, int variant) {
        this.variant = variant;
        this.item = item;
    }
}
