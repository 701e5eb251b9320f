package app.flow;

import java.util.Iterator;

public final class PolicyFlowContinuation
extends up.c_2 {
    public Object result;
    public int stateBits;

    public PolicyFlowContinuation(app.battery.MappingCollector collector, sp.c_2 p) {
        super(p);
        this.collector = collector;
    }
    @Override  public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks a resumption, so emit continues from its saved state instead
        // of starting over.
        stateBits |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
    public int count;
    public int index;
    public xq.i_2 value;
    public Iterator iterator;
    public final app.battery.MappingCollector collector;
}
