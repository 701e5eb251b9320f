/*
 * Function2 taking a Composer and an Integer that calls DeviceStatusKt.drawBatteryIcon with the
 * eight values captured at construction. Bit 0 of the stored flags is set before
 * updateChangedFlags, so 2 becomes 3.
 */
package app.ui.widgets;

import a2.b_2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class NumericParamsLambda implements Function2 {

    public final float alpha;

    public final long delayMillis;

    public final long durationMillis;

    public final String label;

    public final int changedFlags;

    public final float scale;

    public final int spec;

    public final b_2 root;

    /**
     * Arguments are stored and later passed on in the same order: root, spec, duration, delay,
     * alpha, scale, label, then flags.
     */
    public NumericParamsLambda(b_2 root, int i, long j, long j2, float f, float f2, String str, int i2) {
        this.root = root;
        this.spec = i;
        this.durationMillis = j;
        this.delayMillis = j2;
        this.alpha = f;
        this.scale = f2;
        this.label = str;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int E = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Composer composer2 = composer;
        DeviceStatusKt.drawBatteryIcon(this.root, this.spec, this.durationMillis, this.delayMillis, this.alpha, this.scale, this.label, composer2, E);
        return Unit.INSTANCE;
    }
}
