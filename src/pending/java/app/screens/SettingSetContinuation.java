/*
 * Keeps the paused state of RetrofitClient.mapSettingGroup between suspensions. The Iterator field
 * keeps the position of a loop in progress, the int and flag fields hold counters and options, and
 * result receives the resumed value.
 */
package app.screens;

import com.jalbebex.miriza.model.DeviceInfo;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SettingSetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean Z$0;
    public int I$0;
    public int I$1;
    public int I$2;
    public List L$0;
    public String L$1;
    public DeviceInfo L$2;
    public Set L$3;
    public List L$4;
    public Collection L$5;
    public Iterator L$6;
    public final categories.RetrofitClient owner;
    public Object result;
    public int label;

    public SettingSetContinuation(categories.RetrofitClient retrofitClient, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = retrofitClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then calls mapSettingGroup with this object and null or
        // false elsewhere, so the call must resume from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.mapSettingGroup(null, null, null, false, null, null, this);
    }
}
