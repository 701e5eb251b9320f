/*
 * Defines the two kinds of rows in a supported-devices list: device rows that carry display and
 * lookup data, and header rows tagged only with a support type. The base class's no-argument
 * constructor is private. Subclasses reach it only through the constructor that takes a
 * DefaultConstructorMarker, which they call with null. Both row types are immutable value objects
 * whose equals and hashCode cover all their fields, so two rows built from the same data compare
 * equal.
 */
package com.jalbebex.miriza.ui.screens.supporteddevices.item;

import java.time.ZonedDateTime;
import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SupportedDeviceListItem {
    /**
     * The marker argument is ignored; it only gives subclasses a visible constructor that
     * delegates to the private one.
     */
    public SupportedDeviceListItem(DefaultConstructorMarker marker) {
        this();
    }

    private SupportedDeviceListItem() {
    }

    /**
     * Device row; every field is set once in the constructor and only launchDate may be null.
     */
    public static final class DeviceItem extends SupportedDeviceListItem {
        @NotNull
        private final String deviceName;
        @NotNull
        private final List pidsDecimal;
        private final boolean isNew;
        @NotNull
        private final String userGuideUrl;
        @NotNull
        private final String imageUrl;
        @NotNull
        private final SupportedDevicesType supportType;
        /**
         * Nullable, unlike the other fields; equals, hashCode and toString each cope with a null
         * value.
         */
        @Nullable
        private final ZonedDateTime launchDate;

        public DeviceItem(@NotNull String deviceName, @NotNull List pidsDecimal, boolean isNew, @NotNull String userGuideUrl, @NotNull String imageUrl, @NotNull SupportedDevicesType supportType, @Nullable ZonedDateTime launchDate) {
            super((DefaultConstructorMarker)null);
            this.deviceName = deviceName;
            this.pidsDecimal = pidsDecimal;
            this.isNew = isNew;
            this.userGuideUrl = userGuideUrl;
            this.imageUrl = imageUrl;
            this.supportType = supportType;
            this.launchDate = launchDate;
        }

        @NotNull
        public final String getDeviceName() {
            return this.deviceName;
        }

        @NotNull
        public final List getPidsDecimal() {
            return this.pidsDecimal;
        }

        public final boolean isNew() {
            return this.isNew;
        }

        @NotNull
        public final String getUserGuideUrl() {
            return this.userGuideUrl;
        }

        @NotNull
        public final String getImageUrl() {
            return this.imageUrl;
        }

        @NotNull
        public final SupportedDevicesType getSupportType() {
            return this.supportType;
        }

        @Nullable
        public final ZonedDateTime getLaunchDate() {
            return this.launchDate;
        }

        @NotNull
        public String toString() {
            // Prints the row as Device(...) listing every field, with launchDate shown as null
            // when absent.
            return "Device(deviceName=" + this.deviceName + ", pidsDecimal=" + this.pidsDecimal + ", isNew=" + this.isNew + ", userGuideUrl=" + this.userGuideUrl + ", imageUrl=" + this.imageUrl + ", supportType=" + this.supportType + ", launchDate=" + this.launchDate + ")";
        }

        /**
         * Folds the fields in declaration order with the factor 31, matching the fields equals
         * compares; a null launchDate adds 0, so a null date and a date whose hash is 0 collide
         * but still compare unequal.
         */
        public int hashCode() {
            int result = this.deviceName.hashCode();
            result = result * 31 + this.pidsDecimal.hashCode();
            result = result * 31 + Boolean.hashCode(this.isNew);
            result = result * 31 + this.userGuideUrl.hashCode();
            result = result * 31 + this.imageUrl.hashCode();
            result = result * 31 + this.supportType.hashCode();
            result = result * 31 + (this.launchDate == null ? 0 : this.launchDate.hashCode());
            return result;
        }

        /**
         * Checks identity first, then compares fields in declaration order and returns false at
         * the first mismatch; supportType is compared by reference because enum constants are
         * singletons.
         */
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DeviceItem)) {
                return false;
            } else {
                DeviceItem otherItem = (DeviceItem)other;
                if (!Intrinsics.areEqual(this.deviceName, otherItem.deviceName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.pidsDecimal, otherItem.pidsDecimal)) {
                    return false;
                } else if (this.isNew != otherItem.isNew) {
                    return false;
                } else if (!Intrinsics.areEqual(this.userGuideUrl, otherItem.userGuideUrl)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.imageUrl, otherItem.imageUrl)) {
                    return false;
                } else if (this.supportType != otherItem.supportType) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.launchDate, otherItem.launchDate);
                }
            }
        }
    }

    /**
     * Section header row; two headers are equal exactly when their supportType is the same
     * constant.
     */
    public static final class HeaderItem extends SupportedDeviceListItem {
        @NotNull
        private final SupportedDevicesType supportType;

        public HeaderItem(@NotNull SupportedDevicesType supportType) {
            super((DefaultConstructorMarker)null);
            this.supportType = supportType;
        }

        @NotNull
        public final SupportedDevicesType getSupportType() {
            return this.supportType;
        }

        @NotNull
        public String toString() {
            return "Header(supportType=" + this.supportType + ")";
        }

        public int hashCode() {
            // Uses the enum constant's hash directly, which stays consistent with equals comparing
            // only supportType.
            return this.supportType.hashCode();
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof HeaderItem)) {
                return false;
            } else {
                HeaderItem otherItem = (HeaderItem)other;
                return this.supportType == otherItem.supportType;
            }
        }
    }

    /**
     * The two support types carried by both device rows and header rows.
     */
    public static enum SupportedDevicesType {
        ONBOARDING,
        USER_GUIDE;

        @NotNull
        public static EnumEntries getEntries() {
            return ENTRIES;
        }

        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
