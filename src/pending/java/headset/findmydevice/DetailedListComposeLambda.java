/*
 * Function2 that calls Screens.DetailedList again with all fifteen values captured in its
 * constructor, in the same order. invoke casts its first argument to Composer, never reads the
 * second, and passes the stored change mask with bit 0 set through updateChangedFlags as the last
 * argument. Every call therefore uses the values from construction time, not the current ones.
 */
package headset.findmydevice;

import com.jalbebex.miriza.ui.composeUI.detailedlist.DetailedListCardState;
import composables.Screens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import details.DetailsViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class DetailedListComposeLambda implements Function2 {
    public final DetailsViewModel viewModel;
    public final int index;
    public final List list;
    public final DetailedListContext context;
    public final DetailedListCardState cardState;
    public final List expandedItemIds;
    public final boolean expanded;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Function1 onItemToggle;
    public final Function0 onBack;
    public final Function0 onHighlightZoneMap;
    public final boolean isEditing;
    public final boolean isLoading;
    public final Function0 onSignalLevel;
    /**
     * Used only as the input to the final mask. Example: a stored 6 becomes 7 after OR 1, so bit 0
     * is set whatever the stored value.
     */
    public final int changed;

    public DetailedListComposeLambda(DetailsViewModel viewModel, int index, List list, DetailedListContext context, DetailedListCardState cardState,
            List expandedItemIds, boolean expanded, Function1 onItemClick, Function1 onItemLongClick, Function1 onItemToggle,
            Function0 onBack, Function0 onHighlightZoneMap, boolean isEditing, boolean isLoading, Function0 onSignalLevel, int changed) {
        this.viewModel = viewModel;
        this.index = index;
        this.list = list;
        this.context = context;
        this.cardState = cardState;
        this.expandedItemIds = expandedItemIds;
        this.expanded = expanded;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onItemToggle = onItemToggle;
        this.onBack = onBack;
        this.onHighlightZoneMap = onHighlightZoneMap;
        this.isEditing = isEditing;
        this.isLoading = isLoading;
        this.onSignalLevel = onSignalLevel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The arguments follow the constructor's order. Several share a type: three Function1
        // callbacks, three Function0 callbacks, three booleans and two Lists. Swapping two of the
        // same type would still compile, but the wrong callback or flag would reach DetailedList,
        // so keep this order in step with the constructor.
        Screens.DetailedList(viewModel, index, list, context, cardState, expandedItemIds, expanded, onItemClick, onItemLongClick,
                onItemToggle, onBack, onHighlightZoneMap, isEditing, isLoading, onSignalLevel, composer, flags);
        return Unit.INSTANCE;
    }
}
