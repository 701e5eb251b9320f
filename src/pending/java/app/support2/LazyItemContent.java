/*
 * Item-content lambda for Compose lazy lists. It is called with the item scope, the index, the
 * Composer and a changed mask. Variant 0 draws a HubDevice row, 1 draws a supported-devices header
 * or device row, and any other value draws a settings category section, each read from items at
 * the index. Every branch first fills in the mask bits for scope and index. Depending on R it then
 * either draws inside an a0/r pair or calls U. Click lambdas are kept in the composer via M and
 * l0, so they are rebuilt only when needed.
 */
package app.support2;

import java.util.List;

import app.devices.SupportedDevicesHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import app.supporteddevices.model.SupportedDevice;
import app.supporteddevices.model.SupportedDeviceHeader;
import app.supporteddevices.model.SupportedDeviceItem;
import app.ui2.UiComponentsKt;

import devicelist.HubDevice;

import kotlin.NoWhenBranchMatchedException;

import settingsitems.SettingCategoryItem;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class LazyItemContent implements Function4 {
    public final int variant;
    public final List items;
    /**
     * Variants 0 and 1 wrap this in a ReadFrameLambda that passes it the clicked element. The
     * default variant hands it straight to CategorySection.
     */
    public final Function1 callback;

    public LazyItemContent(List list, Function1 action1, int i) {
        this.variant = i;
        this.items = list;
        this.callback = action1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.a lazyItemScope = (androidx.compose.foundation.lazy.a) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        switch (this.variant) {
            case 0:
                c1.t_2 composer2 = (c1.t_2) composer;
                // When neither bit of 6 is set, one is filled from g on the scope: 4 when g
                // returns true, 2 otherwise. This way the 147 test below always sees a decided
                // value for the scope.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.g(lazyItemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    // The same fill for the index uses bits 32 and 16 inside mask 48. For example,
                    // incoming 0 with g true and e false becomes 4 | 16 = 20.
                    intValue2 |= composer2.e(intValue) ? 32 : 16;
                }
                // R gets false as its second argument only when the masked bits equal 146. For
                // example, incoming 128 with both checks false gives 128 | 2 | 16 = 146. Incoming
                // 20 gives 20 & 147 = 16, which passes true.
                if (com.jalbebex.miriza.R(intValue2 & 1, (intValue2 & 147) != 146)) {
                    // The index must be below items.size(), or get throws. The element must be a
                    // HubDevice, or the cast fails.
                    HubDevice hubDevice = (HubDevice) this.items.get(intValue);
                    composer2.a0(-2025014706);
                    Function1 action1 = this.callback;
                    boolean z = composer2.g(action1) | composer2.i(hubDevice);
                    Object M = composer2.M();
                    // A new ReadFrameLambda is built when either check on the callback or the
                    // device returns true, or when M yields Compose's empty marker. Otherwise the
                    // object from M is reused, and l0 stores only the new one.
                    if (z || M == Composer.Companion.getEmpty()) {
                        M = new ReadFrameLambda(0, action1, hubDevice);
                        composer2.l0(M);
                    }
                    // Only bits 16, 32 and 64 of the mask go on. These are the bits filled for the
                    // index, which is also the second parameter of availableDeviceItem.
                    SupportScreenKt.availableDeviceItem(hubDevice, intValue, (Function0) M, composer2, intValue2 & 112);
                    composer2.r(false);
                } else {
                    // Taken when R returns false; no row for this item is drawn in this pass.
                    composer2.U();
                }
                return Unit.INSTANCE;
            case 1:
                c1.t_2 composer3 = (c1.t_2) composer;
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer3.g(lazyItemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer3.e(intValue) ? 32 : 16;
                }
                if (com.jalbebex.miriza.R(intValue2 & 1, (intValue2 & 147) != 146)) {
                    SupportedDeviceItem supportedDeviceItem = (SupportedDeviceItem) this.items.get(intValue);
                    composer3.a0(-1170999418);
                    // Header and device are the only handled subtypes. Any other
                    // SupportedDeviceItem reaches the else branch, which closes its group and then
                    // throws NoWhenBranchMatchedException.
                    if (supportedDeviceItem instanceof SupportedDeviceHeader) {
                        composer3.a0(-176319385);
                        SupportedDevicesHelpers.sectionTitle((SupportedDeviceHeader) supportedDeviceItem, composer3, 0);
                        composer3.r(false);
                    } else if (supportedDeviceItem instanceof SupportedDevice) {
                        composer3.a0(-176314093);
                        SupportedDevice supportedDevice = (SupportedDevice) supportedDeviceItem;
                        Function1 action12 = this.callback;
                        // The device check here calls g on the item, where variant 0 called i on
                        // the device.
                        boolean z2 = composer3.g(action12) | composer3.g(supportedDeviceItem);
                        Object M2 = composer3.M();
                        if (z2 || M2 == Composer.Companion.getEmpty()) {
                            M2 = new ReadFrameLambda(1, action12, supportedDevice);
                            composer3.l0(M2);
                        }
                        SupportedDevicesHelpers.deviceItem(supportedDevice, (Function0) M2, composer3, 0);
                        composer3.r(false);
                    } else {
                        composer3.a0(-176321507);
                        composer3.r(false);
                        throw new NoWhenBranchMatchedException();
                    }
                    // Pairs with the a0 call made before the type test. It runs after whichever
                    // handled subtype branch drew its content.
                    composer3.r(false);
                } else {
                    composer3.U();
                }
                return Unit.INSTANCE;
            default:
                c1.t_2 composer4 = (c1.t_2) composer;
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer4.g(lazyItemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer4.e(intValue) ? 32 : 16;
                }
                if (com.jalbebex.miriza.R(intValue2 & 1, (intValue2 & 147) != 146)) {
                    SettingCategoryItem settingCategoryItem = (SettingCategoryItem) this.items.get(intValue);
                    composer4.a0(1072601671);
                    // The callback is passed through unwrapped, so CategorySection decides which
                    // argument it receives.
                    UiComponentsKt.CategorySection(settingCategoryItem, this.callback, composer4, 0);
                    composer4.r(false);
                } else {
                    composer4.U();
                }
                return Unit.INSTANCE;
        }
    }
}
