/*
 * Keeps the paused state of RetrofitClient.mapCategory between suspensions. The two flags and the
 * reference fields hold its category, device, type, list and string values, and result receives
 * the resumed value.
 */
package app.screens;

import com.jalbebex.miriza.model.DeviceInfo;
import com.jalbebex.miriza.ui.screens.settings.data.CategoryType;
import com.jalbebex.miriza.ui.screens.settings.settingsui.SettingsUiCategoryDto;

import java.util.List;

public final class CategoryTypeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean Z$0;
    public boolean Z$1;
    public SettingsUiCategoryDto L$0;
    public DeviceInfo L$1;
    public CategoryType L$2;
    public List L$3;
    public String L$4;
    public final categories.RetrofitClient owner;
    public Object result;
    public int label;

    public CategoryTypeContinuation(categories.RetrofitClient retrofitClient, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = retrofitClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks label with its sign bit before calling mapCategory again. All other arguments are
        // null or false, so that call depends on the state stored here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.mapCategory(null, null, null, null, false, false, null, this);
    }
}
