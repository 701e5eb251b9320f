/*
 * Resumes QuickSettingsRepository.saveQuickSettings. It records the result, sets the sign bit of
 * label and calls the static method again with the owner, two nulls and itself.
 */
package app.usage;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArrayListContinuation extends ContinuationImpl {
    /**
     * This class sets neither step nor items.
     */
    public QuickSettingsRepository step;
    public ArrayList items;
    public Object result;
    public int label;
    public final QuickSettingsRepository owner;

    public ArrayListContinuation(QuickSettingsRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return QuickSettingsRepository.saveQuickSettings(owner, null, null, this);
    }
}
