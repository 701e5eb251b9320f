/*
 * Holds the suspended state of SettingsTranslator.getSettingTranslation, with key and label kept
 * on this object; invokeSuspend stores the resumed value in result, sets label's sign bit and
 * re-enters getSettingTranslation with a null first argument and itself as continuation.
 */
package app.settings2;

public final class CategoryKeyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final SettingsTranslator translator;

    public CategoryKeyContinuation(SettingsTranslator settingsTranslator, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.translator = settingsTranslator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.translator.getSettingTranslation(null, this);
    }
}
