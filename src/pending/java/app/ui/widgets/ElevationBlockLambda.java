/*
 * Function2 taking a Composer and an Integer that calls HomeScreenKt.deviceImage with the stored
 * HubDevice, elevation and flags derived from the stored value.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import devicelist.HubDevice;

import kotlin.Unit;

public final class ElevationBlockLambda implements Function2 {

    public final int changedFlags;

    public final float elevation;

    public final HubDevice item;

    public ElevationBlockLambda(HubDevice deviceInfo, float f, int changedFlags) {
        this.item = deviceInfo;
        this.elevation = f;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set first, so stored flags 4 become 5 before updateChangedFlags.
        int E = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        HomeScreenKt.deviceImage(this.item, this.elevation, composer, E);
        return Unit.INSTANCE;
    }
}
