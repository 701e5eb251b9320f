package app.flow3;

// Creates the value array for a combined flow, sized to the number of flows
public final class FlowArrayFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlinx.coroutines.flow.Flow[] $flows;

    public FlowArrayFactory(kotlinx.coroutines.flow.Flow[] flowArr, int kind) {
        this.kind = kind;
        this.$flows = flowArr;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds a kotlin.Pair array; every other kind, including unknown ones, builds a plain
        // Object array of the same length.
        switch (kind) {
            case 0:  return new kotlin.Pair[$flows.length];
            case 1:  return new Object[$flows.length];
            case 2:  return new Object[$flows.length];
            case 3:  return new Object[$flows.length];
            default: return new Object[$flows.length];
        }
    }
}
