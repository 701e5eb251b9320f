/*
 * Keeps the paused state of SettingItemMapper.mapSettings between suspensions. The boolean, int
 * and reference fields hold that call's values, result receives the resumed value, and label
 * records where to continue.
 */
package app.screens;

import com.jalbebex.miriza.model.DeviceInfo;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CategoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean Z$0;
    public int I$0;
    public int I$1;
    public int I$2;
    public List L$0;
    public String L$1;
    public DeviceInfo L$2;
    public List L$3;
    public Collection L$4;
    public Iterator L$5;
    public devicesettings.mapping.SettingItemMapper L$6;
    public final devicesettings.mapping.SettingItemMapper owner;
    public Object result;
    public int label;

    public CategoryContinuation(devicesettings.mapping.SettingItemMapper settingItemMapper, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = settingItemMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters mapSettings with this object. Every other
        // argument is null or false, so the resumed call must read its inputs from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.mapSettings(null, null, null, null, false, null, this);
    }
}
