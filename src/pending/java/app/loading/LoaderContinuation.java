package app.loading;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final QuickSettingsRepository loader;

    public LoaderContinuation(QuickSettingsRepository loader, ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as resumed, so the suspended function continues from its saved state.
        this.state |= Integer.MIN_VALUE;
        // The null argument is not used on resume; saved values come from this continuation.
        return this.loader.getQuickSettingValue(null, this);
    }
}
