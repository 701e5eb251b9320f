/*
 * Draws one row of a lazy list. It looks up the QuickSettingItem at the given index and renders it
 * with Utils.SettingItemCard, passing the enabled flag and callback shared by all rows. It skips
 * the row only when the change flags show nothing changed and the composer is skipping.
 */
package app.flowui;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.cloud.Utils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;

import java.util.List;

public final class ItemContentRenderer implements Function4 {
    public final Function1 callback;
    public final boolean enabled;
    public final List items;

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int dirty;
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer compose = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Compose change flags: bits 1-2 track the scope, bits 4-5 the index.
        if ((changed & 6) == 0) {
            // The caller gave no scope state, so the composer is asked: 4 means changed and 2
            // means unchanged.
            dirty = (compose.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Same idea for the index: 32 means changed and 16 means unchanged.
            dirty |= compose.changed(index) ? 32 : 16;
        }
        // Masks bits 1, 2, 16 and 128. For example, changed 0 with scope and index unchanged gives
        // dirty 18, and 18 & 0x93 is 18, not 146, so the row is drawn.
        boolean parametersChanged = (dirty & 0x93) != 146;
        int forceFlag = dirty & 1;
        Composer composer2 = compose;
        if (parametersChanged || !composer2.getSkipping()) {
            // index must lie within items, or get throws.
            QuickSettingItem item = (QuickSettingItem) items.get(index);
            composer2.startReplaceGroup(1659011089);
            Utils.SettingItemCard(item, enabled, callback, composer2, 0);
            composer2.endReplaceGroup();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ItemContentRenderer(Function1 callback, List items, boolean enabled) {
        this.items = items;
        this.enabled = enabled;
        this.callback = callback;
    }

}
