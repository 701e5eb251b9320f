/*
 * Gain-change callback for one equalizer band: it looks up the band at index f$2 in list f$1 when
 * invoked, and passes its cutOffFrequency, read as an unsigned int, together with the new gain to
 * f$0.
 */
package app.equalizer;

import kotlin.Unit;
import kotlin.text.UStringsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class BandValueCallback implements Function1 {
    public final /* synthetic */ Function2 f$0;
    public final /* synthetic */ List f$1;
    public final /* synthetic */ int f$2;

    public /* synthetic */ BandValueCallback(List list, int i, Function2 function2) {
        this.f$0 = function2;
        this.f$1 = list;
        this.f$2 = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The gain arrives as any Number, so a value of 3.5 on a band with cutoff 1000 calls f$0
        // with 1000 and 3.5f.
        float value = ((Number) obj).floatValue();
        this.f$0.invoke(UStringsKt.toUIntOrNull(Integer.toUnsignedString(((FrequencyBandGain) ((List) this.f$1).get(this.f$2)).cutOffFrequency)), Float.valueOf(value));
        return Unit.INSTANCE;
    }
}
