/*
 * Function1 that takes an index, calls items.get on it, and returns null whatever the variant. All
 * six cases do the same thing, so the variant changes nothing. An index out of range still throws
 * from get.
 */
package app.support2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemGetter implements Function1 {
    public final int variant;
    public final List items;

    public ListItemGetter(int i, List list) {
        this.variant = i;
        this.items = list;
    }

    // Looks up the item at the given index; no value is produced
    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number, and its intValue is the index. A Long beyond the int
        // range is therefore truncated before the lookup.
        int intValue = ((Number) obj).intValue();
        switch (this.variant) {
            case 0:
                this.items.get(intValue);
                break;
            case 1:
                this.items.get(intValue);
                break;
            case 2:
                this.items.get(intValue);
                break;
            case 3:
                this.items.get(intValue);
                break;
            case 4:
                this.items.get(intValue);
                break;
            default:
                this.items.get(intValue);
                break;
        }
        return null;
    }
}
