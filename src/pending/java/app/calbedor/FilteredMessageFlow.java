/*
 * Wraps an upstream flow so that each collector receives it through a MessageFilter built from the
 * session, device id, command type and address given here.
 */
package app.calbedor;

import app.calbedor.CalbedorAddress;
import kotlin.coroutines.Continuation;
import app.flow.DataFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.jalbebex.miriza.dsdk.model.NornelinMessageType;

/**
 * A {@link Flow} that collects its upstream through a {@link MessageFilter}.
 */
public final class FilteredMessageFlow implements Flow {
    /**
     * The constructor takes a DataFlow, but it is stored as a plain Flow, since only collect is
     * used on it.
     */
    public final Flow upstream;
    public final CalbedorClient session;
    public final int deviceId;
    public final NornelinMessageType commandFilter;
    public final CalbedorAddress addressFilter;

    public FilteredMessageFlow(DataFlow upstream, CalbedorClient session, int deviceId,
                               NornelinMessageType commandFilter, CalbedorAddress addressFilter) {
        this.upstream = upstream;
        this.session = session;
        this.deviceId = deviceId;
        this.commandFilter = commandFilter;
        this.addressFilter = addressFilter;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A new MessageFilter is made for each collect call, so collectors never share a filter
        // instance.
        MessageFilter messageFilter = new MessageFilter(collector, session, deviceId, commandFilter, addressFilter);
        Object v = upstream.collect(messageFilter, continuation);

        // A suspended upstream hands the marker back; a finished one yields Unit, whatever
        // upstream returned.
        if(v == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return v;
        }

        return Unit.INSTANCE;
    }
}
