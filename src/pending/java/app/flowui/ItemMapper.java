/*
 * Suspend lambda with two modes, each combining a list with a list of selected ids. invoke never
 * runs the receiver itself. It makes a fresh ItemMapper with the same mode, stores the first two
 * arguments as items and selectedIds, and runs invokeSuspend at once with Unit. Mode 0 turns
 * setting categories into QuickSettingItem rows, each marked by whether its id is among the
 * selected ids. Any other mode wraps the items in a policy together with a flag that is true when
 * nothing is selected.
 */
package app.flowui;

import app.collections.CollectionUtils;
import app.cloud.Utils;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.devicesettings2.SettingsPolicyWithApplyAvailability;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import settingsitems.SettingCategoryItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public java.util.List items;
    public java.util.List selectedIds;
    /**
     * Fixed for each instance: 0 picks the category mapping and every other value the policy
     * wrapper.
     */
    public final int mode;

    public ItemMapper(int arity, Continuation continuation, int mode) {
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object item, Object obj1, Object obj2) {
        switch (mode) {
            case 0:
                {
                    // A new instance for each call keeps each call's items and selectedIds in
                    // their own fields. The third argument supplies the continuation.
                    ItemMapper mapper = new ItemMapper(3, (Continuation) obj2, 0);
                    mapper.items = (java.util.List) item;
                    mapper.selectedIds = (List) obj1;
                    return mapper.invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    ItemMapper mapper = new ItemMapper(3, (Continuation) obj2, 1);
                    mapper.items = (java.util.List) item;
                    mapper.selectedIds = (List) obj1;
                    return mapper.invokeSuspend(Unit.INSTANCE);
                }
        }
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (mode) {
            case 0:
                {
                    java.util.List categories = items;
                    java.util.List selected = selectedIds;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Utils.throwOnFailure(obj);
                    // The output keeps the input order with one row per category, so an empty
                    // category list gives an empty result.
                    List result = new ArrayList(CollectionUtils.collectionSizeOrDefault(categories, 10));
                    Iterator it = categories.iterator();
                    while (it.hasNext()) {
                        SettingCategoryItem category = (SettingCategoryItem) it.next();
                        String id = category.settingCategoryId;
                        String title = category.cardTitle;
                        int icon = category.icon;
                        // For example, categories with ids "a" and "b" and a selected list of
                        // ["b"] give two rows, marked false and then true.
                        result.add(new QuickSettingItem(icon, id, title, selected.contains(id)));
                    }
                    return result;
                }
            default:
                {
                    java.util.List currentItems = items;
                    java.util.List selected = selectedIds;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Utils.throwOnFailure(obj);
                    // The second argument is selected.isEmpty(), so it is true only when no ids
                    // are selected.
                    return new SettingsPolicyWithApplyAvailability(currentItems, selected.isEmpty());
                }
        }
    }
}
