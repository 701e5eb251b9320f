/*
 * Holds the resume state of DeviceDetailViewModel.handleDfuCheck: the name, step list and device
 * info kept across a suspension, plus result and label. Resuming calls handleDfuCheck again with
 * the owner, three nulls and this object.
 */
package app.ui.home;

import com.jalbebex.miriza.model.DeviceInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/**
 * Suspension state of {@link DeviceDetailViewModel#handleDfuCheck}.
 */
public final class DeviceInfoContinuation extends ContinuationImpl {

    public String deviceName;

    public List pendingSteps;

    public DeviceInfo deviceInfo;

    /**
     * The value or failure the suspended call resumed with.
     */
    public Object result;

    /**
     * The resume point inside handleDfuCheck; invokeSuspend sets its sign bit.
     */
    public int label;

    public final DeviceDetailViewModel owner;

    public DeviceInfoContinuation(DeviceDetailViewModel deviceDetailViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = deviceDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return DeviceDetailViewModel.handleDfuCheck(this.owner, null, null, null, this);
    }
}
