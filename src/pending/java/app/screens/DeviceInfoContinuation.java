/*
 * Keeps the paused state of the static SettingsViewModel.loadSettings for owner. A DeviceInfo, a
 * String and a List are stored across a suspension, and result receives the resumed value.
 */
package app.screens;

import com.jalbebex.miriza.model.DeviceInfo;

import java.util.List;

public final class DeviceInfoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DeviceInfo L$0;
    public String L$1;
    public List L$2;
    public final SettingsViewModel owner;
    public Object result;
    public int label;

    public DeviceInfoContinuation(SettingsViewModel settingsViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = settingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label, then re-enters loadSettings with owner and this object. The
        // other arguments are null, so the call resumes from stored state.
        return SettingsViewModel.loadSettings(this.owner, null, null, null, this);
    }
}
