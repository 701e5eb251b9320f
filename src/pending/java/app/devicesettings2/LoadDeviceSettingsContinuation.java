/*
 * Frame for the emit method of a g1_2 instance, holding a FlowCollector, a setting value, source
 * and target collections, an iterator, a settings list and several int counters between
 * suspensions. On resume it stores the value and calls emit again with itself.
 */
package app.devicesettings2;

import androidx.room.g1_2;
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSettingValue;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LoadDeviceSettingsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final g1_2 repository;
    public FlowCollector device;
    public PolyDeviceSettingValue settingValue;
    /**
     * Two collections plus itemIndex, total, count and pageIndex are all kept here, so they
     * survive each suspension.
     */
    public Collection sourceItems;
    public int itemIndex;
    public Collection targetItems;
    public Iterator settingsIterator;
    public int total;
    public int count;
    public List settings;
    public int pageIndex;

    public LoadDeviceSettingsContinuation(g1_2 stagedFlowCollector, Continuation continuation) {
        super(continuation);
        this.repository = stagedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing the sign bit keeps the step, e.g. 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
