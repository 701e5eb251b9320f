/*
 * Carries the state of SettingsTranslator.getCategoryTitle across a suspension, keeping category
 * and label on this object; on resume, invokeSuspend records the incoming value in result, sets
 * label's sign bit and calls getCategoryTitle again with a null category and itself as
 * continuation.
 */
package app.settings2;

import com.jalbebex.miriza.ui.screens.settings.data.CategoryType;

public final class CategoryTypeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CategoryType category;
    public Object result;
    public int label;
    public final SettingsTranslator translator;

    public CategoryTypeContinuation(SettingsTranslator settingsTranslator, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.translator = settingsTranslator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.translator.getCategoryTitle(null, this);
    }
}
