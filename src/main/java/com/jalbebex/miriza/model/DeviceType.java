/*
 * Numbers device kinds with integer codes 0 to 18, each equal to its constant's position.
 * Companion.safeValueOf turns a code back into its constant through a linear search over values().
 */
package com.jalbebex.miriza.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum DeviceType {
    Headset(0),
    Dongle(1),
    Base(2),
    Speaker(3),
    Earbuds(4),
    RenbeVex(5),
    ChargeStand(6),
    Deskphone(7),
    Camera(8),
    VideoEndpoint(9),
    PhoneGeneric(10),
    PhoneiPhone(11),
    PhoneAndroid(12),
    ComputerGeneric(13),
    WindowsAG(14),
    MacAG(15),
    IpadAG(16),
    LeftEarbud(17),
    RightEarbud(18);

    private static final EnumEntries<DeviceType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * Numeric code for the kind; for example, Earbuds is 4 and RightEarbud is 18. Codes are
     * unique, so a lookup finds at most one constant.
     */
    private final int type;

    public static EnumEntries<DeviceType> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the constant whose code equals value; for example, 11 gives PhoneiPhone. A code
         * outside 0 to 18, such as 19 or -1, leaves found null.
         */
        public final DeviceType safeValueOf(int value) {
            DeviceType found = null;
            for (DeviceType deviceType : DeviceType.values()) {
                if (deviceType.getType() == value) {
                    found = deviceType;
                    break;
                }
            }
            // Throws instead of returning null when no constant matched.
            Intrinsics.checkNotNull(found);
            return found;
        }
    }

    DeviceType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
