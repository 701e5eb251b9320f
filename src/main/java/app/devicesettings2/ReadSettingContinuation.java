/*
 * Frame for RulesCache.getRules that keeps a Mutex and a PIDVersion while the call waits. On
 * resume it stores the value and calls getRules again.
 */
package app.devicesettings2;

import com.jalbebex.miriza.nornelin.PIDVersion;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ReadSettingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RulesCache owner;
    public Mutex source;
    public PIDVersion setting;
    public int resultLabel;

    public ReadSettingContinuation(RulesCache rulesCache, ContinuationImpl continuation) {
        super(continuation);
        this.owner = rulesCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Here the saved PIDVersion field is passed as the argument, not null as in the sibling
        // frames.
        return this.owner.getRules(this.setting, this);
    }
}
