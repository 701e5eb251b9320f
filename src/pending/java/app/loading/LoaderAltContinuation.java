package app.loading;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderAltContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final QuickSettingsRepository loader;

    public LoaderAltContinuation(QuickSettingsRepository loader, ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as resumed, so the suspended function continues from its saved state.
        this.state |= Integer.MIN_VALUE;
        // The null argument is not read on resume; isQuickSettingEnabled continues from this
        // continuation's saved state.
        return this.loader.isQuickSettingEnabled(null, this);
    }
}
