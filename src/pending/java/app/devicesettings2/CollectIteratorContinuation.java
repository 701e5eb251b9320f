/*
 * Frame for SettingsPolicyCollector.collectSettingsPolicies that holds the current PolicyManager,
 * an iterator and an index between suspensions. When the coroutine resumes, the value is stored
 * and that method is called again with this frame.
 */
package app.devicesettings2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.Iterator;

public final class CollectIteratorContinuation extends ContinuationImpl {
    public PolicyManager current;
    public Iterator iterator;
    public int index;
    public Object result;
    public int label;
    public final SettingsPolicyCollector owner;

    public CollectIteratorContinuation(SettingsPolicyCollector settingsPolicyCollector, Continuation continuation) {
        super(continuation);
        this.owner = settingsPolicyCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set; a step of 1 reads back as 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectSettingsPolicies(null, this);
    }
}
