/*
 * Function2 that calls one of three composables with captured values, chosen by the constructor
 * used. The HubDevice constructor sets variant 0 for availableDeviceItem, the int-and-Integer
 * constructor sets variant 1 for FitTestUtils.ResultRow, and the TopBarController constructor sets
 * variant 2 for HomeScreen. Two int fields and two object fields are shared, and each holds a
 * different argument in each variant.
 */
package app.support2;

import app.fittest2.FitTestUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.nav.TopBarController;
import app.ui.home.DeviceDetailViewModel;
import app.ui.home.HomeScreenKt2;

import devicelist.HubDevice;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ScreenDispatchLambda implements Function2 {
    public final int variant;
    public final int first;
    public final int second;
    public final Object firstObject;
    public final Object secondObject;

    /**
     * The i2 parameter is the caller's changed mask, kept in second and combined with 1 when the
     * row is redrawn.
     */
    public ScreenDispatchLambda(HubDevice hubDevice, int i, Function0 clickAction, int i2) {
        this.variant = 0;
        this.firstObject = hubDevice;
        this.first = i;
        this.secondObject = clickAction;
        this.second = i2;
    }

    /**
     * The trailing i3 is ignored. Here second holds the ordinary int i2, not a mask.
     */
    public ScreenDispatchLambda(TopBarController topBarController, int i, int i2, DeviceDetailViewModel deviceDetailViewModel, int i3) {
        this.variant = 2;
        this.firstObject = topBarController;
        this.first = i;
        this.second = i2;
        this.secondObject = deviceDetailViewModel;
    }

    /**
     * The i7 parameter is ignored. c and d are kept as Integer objects and reach ResultRow without
     * unboxing.
     */
    public ScreenDispatchLambda(final int a, final int b, final Integer c, final Integer d, int i7) {
        this.variant = 1;
        this.first = a;
        this.second = b;
        this.firstObject = c;
        this.secondObject = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is never read.
        Composer composer = (Composer) obj;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // Only this variant folds a stored mask into updateChangedFlags; the others pass 1
                // alone.
                SupportScreenKt.availableDeviceItem((HubDevice) this.firstObject, this.first, (Function0) this.secondObject, composer, RecomposeScopeImplKt.updateChangedFlags(this.second | 1));
                return unit;
            case 1:
                FitTestUtils.ResultRow(this.first, this.second, (Integer) this.firstObject, (Integer) this.secondObject, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                // The default covers variant 2 and any other value, casting the objects to
                // TopBarController and DeviceDetailViewModel.
                HomeScreenKt2.HomeScreen((TopBarController) this.firstObject, this.first, this.second, (DeviceDetailViewModel) this.secondObject, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
