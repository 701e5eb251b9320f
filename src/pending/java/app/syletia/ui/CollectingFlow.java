/*
 * A Flow that, on each collect call, wraps the downstream collector in a new DeviceSelectionMapper
 * built with the view model and a mode of 0 or 1, then collects the upstream through it. Upstream
 * values reach the downstream collector only by way of that mapper, and no mapper is shared
 * between two collections.
 */
package app.syletia.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Collects the upstream flow through a {@link DeviceSelectionMapper}.
 */
public final class CollectingFlow implements Flow {

    /**
     * A variant of 0 selects mapper mode 0; any other value, such as 1 or -5, selects mode 1.
     */
    public final int variant;

    public final Flow upstream;

    public final SyleTiaViewModel viewModel;

    public CollectingFlow(StateFlow upstream, SyleTiaViewModel viewModel, int variant) {
        this.variant = variant;
        this.upstream = upstream;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                DeviceSelectionMapper mapper = new DeviceSelectionMapper(collector, this.viewModel, 0);
                Object result = this.upstream.collect(mapper, continuation);
                // When collect suspends, COROUTINE_SUSPENDED is returned as is so the caller
                // suspends too; any other result is replaced by Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                DeviceSelectionMapper mapper = new DeviceSelectionMapper(collector, this.viewModel, 1);
                Object result = this.upstream.collect(mapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
