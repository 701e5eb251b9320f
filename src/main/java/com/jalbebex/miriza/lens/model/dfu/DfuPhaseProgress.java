/*
 * Immutable record of one phase, download or install, of a firmware update for a device: its
 * device type, weight, current and target versions, optional start and end timestamps, percent
 * progress and a finished flag. Companion.create builds a new phase with the timing, progress and
 * finished fields unset. Later states come from copy or copy$default, which return new instances
 * and leave the receiver unchanged. equals, hashCode and toString all cover the same ten fields,
 * so two instances with equal fields are interchangeable in sets and maps.
 */
package com.jalbebex.miriza.lens.model.dfu;

import com.jalbebex.miriza.model.DeviceId;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import firmware.FirmwareVersion;

public final class DfuPhaseProgress {
    public static final Companion Companion = new Companion(null);
    private final FirmwareVersion currentVersion;
    private final DeviceId deviceId;
    private final DfuDeviceType dfuDeviceType;
    private final Long endTimeTs;
    private final boolean finished;
    /**
     * Null means no progress has been recorded; no range check is done anywhere here, so a value
     * outside 0 to 100 is kept as given.
     */
    private final Integer progressPercent;
    /**
     * Start and end timestamps stay null until a copy supplies them; their unit is not checked or
     * converted here.
     */
    private final Long startTimeTs;
    private final String targetVersion;
    private final DfuPhaseType type;
    /**
     * Weight is stored unvalidated; NaN, negative and zero values are all accepted.
     */
    private final double weight;
    public enum DfuPhaseType {
        DOWNLOAD,
        INSTALL;
        private static final EnumEntries entries;
        static {
            // The entries list keeps declaration order, so DOWNLOAD comes before INSTALL.
            entries = EnumEntriesKt.enumEntries(values());
        }
        public static EnumEntries getEntries() {
            return entries;
        }
    }
    public static final class Companion {
        private Companion() {
        }
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        /**
         * Starting point for a phase: the four required references are null-checked, targetVersion
         * may be null, and the other fields take their defaults through the masked constructor.
         */
        public final DfuPhaseProgress create(DeviceId deviceId, DfuPhaseType type, DfuDeviceType dfuDeviceType, double weight, FirmwareVersion currentVersion, String targetVersion) {
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(dfuDeviceType, "dfuDeviceType");
            Intrinsics.checkNotNullParameter(currentVersion, "currentVersion");
            // Mask 960 is 64 + 128 + 256 + 512, so the masked constructor replaces startTimeTs,
            // endTimeTs and progressPercent with null and finished with false, whatever the four
            // placeholder arguments are.
            return new DfuPhaseProgress(deviceId, type, dfuDeviceType, weight, currentVersion, targetVersion, null, null, null, false, 960, null);
        }
    }
    /**
     * Only deviceId, type, dfuDeviceType and currentVersion must be non-null; the call fails on
     * any of them being null before a field is assigned.
     */
    public DfuPhaseProgress(DeviceId deviceId, DfuPhaseType type, DfuDeviceType dfuDeviceType, double weight, FirmwareVersion currentVersion, String targetVersion, Long startTimeTs, Long endTimeTs, Integer progressPercent, boolean finished) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(dfuDeviceType, "dfuDeviceType");
        Intrinsics.checkNotNullParameter(currentVersion, "currentVersion");
        this.deviceId = deviceId;
        this.type = type;
        this.dfuDeviceType = dfuDeviceType;
        this.weight = weight;
        this.currentVersion = currentVersion;
        this.targetVersion = targetVersion;
        this.startTimeTs = startTimeTs;
        this.endTimeTs = endTimeTs;
        this.progressPercent = progressPercent;
        this.finished = finished;
    }

    /**
     * Each mask bit picks the receiver's own value over the argument: 1 deviceId, 2 type, 4
     * dfuDeviceType, 8 weight, 16 currentVersion, 32 targetVersion, 64 startTimeTs, 128 endTimeTs,
     * 256 progressPercent, 512 finished. For example, mask 767 (1023 without 256) keeps every
     * field but replaces progressPercent with the argument. The obj parameter is ignored.
     */
    public static DfuPhaseProgress copy$default(DfuPhaseProgress dfuPhaseProgress, DeviceId deviceId, DfuPhaseType type, DfuDeviceType dfuDeviceType, double weight, FirmwareVersion currentVersion, String targetVersion, Long startTimeTs, Long endTimeTs, Integer progressPercent, boolean finished, int mask, Object obj) {
        return dfuPhaseProgress.copy((mask & 1) != 0 ? dfuPhaseProgress.deviceId : deviceId, (mask & 2) != 0 ? dfuPhaseProgress.type : type, (mask & 4) != 0 ? dfuPhaseProgress.dfuDeviceType : dfuDeviceType, (mask & 8) != 0 ? dfuPhaseProgress.weight : weight, (mask & 16) != 0 ? dfuPhaseProgress.currentVersion : currentVersion, (mask & 32) != 0 ? dfuPhaseProgress.targetVersion : targetVersion, (mask & 64) != 0 ? dfuPhaseProgress.startTimeTs : startTimeTs, (mask & 128) != 0 ? dfuPhaseProgress.endTimeTs : endTimeTs, (mask & 256) != 0 ? dfuPhaseProgress.progressPercent : progressPercent, (mask & 512) != 0 ? dfuPhaseProgress.finished : finished);
    }

    /**
     * Builds a new instance from all ten arguments, with the same null checks as the constructor,
     * so a copy can never drop a required field.
     */
    public final DfuPhaseProgress copy(DeviceId deviceId, DfuPhaseType type, DfuDeviceType dfuDeviceType, double weight, FirmwareVersion currentVersion, String targetVersion, Long startTimeTs, Long endTimeTs, Integer progressPercent, boolean finished) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(dfuDeviceType, "dfuDeviceType");
        Intrinsics.checkNotNullParameter(currentVersion, "currentVersion");
        return new DfuPhaseProgress(deviceId, type, dfuDeviceType, weight, currentVersion, targetVersion, startTimeTs, endTimeTs, progressPercent, finished);
    }

    public final FirmwareVersion getCurrentVersion() {
        return this.currentVersion;
    }

    public final DeviceId getDeviceId() {
        return this.deviceId;
    }

    public final DfuDeviceType getDfuDeviceType() {
        return this.dfuDeviceType;
    }

    public final Long getEndTimeTs() {
        return this.endTimeTs;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    public final Integer getProgressPercent() {
        return this.progressPercent;
    }

    public final Long getStartTimeTs() {
        return this.startTimeTs;
    }

    public final String getTargetVersion() {
        return this.targetVersion;
    }

    public final DfuPhaseType getType() {
        return this.type;
    }

    public final double getWeight() {
        return this.weight;
    }

    /**
     * Unlike copy$default, this constructor substitutes fixed defaults rather than existing
     * values, and only for bits 64 to 512; bits 1 to 32 are ignored, so the first six arguments
     * are always used as passed.
     */
    public DfuPhaseProgress(DeviceId deviceId, DfuPhaseType dfuPhaseType, DfuDeviceType dfuDeviceType, double weight, FirmwareVersion currentVersion, String targetVersion, Long startTimeTs, Long endTimeTs, Integer progressPercent, boolean finished, int mask, DefaultConstructorMarker marker) {
        this(deviceId, dfuPhaseType, dfuDeviceType, weight, currentVersion, targetVersion, (mask & 64) != 0 ? null : startTimeTs, (mask & 128) != 0 ? null : endTimeTs, (mask & 256) != 0 ? null : progressPercent, (mask & 512) != 0 ? false : finished);
    }

    public boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(!(obj instanceof DfuPhaseProgress))
            return false;
        DfuPhaseProgress dfuPhaseProgress = (DfuPhaseProgress)obj;
        if(!Intrinsics.areEqual(this.deviceId, dfuPhaseProgress.deviceId))
            return false;
        if(this.type != dfuPhaseProgress.type)
            return false;
        if(this.dfuDeviceType != dfuPhaseProgress.dfuDeviceType)
            return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
        // Double.hashCode used in hashCode.
        if(Double.compare(this.weight, dfuPhaseProgress.weight) != 0)
            return false;
        if(!Intrinsics.areEqual(this.currentVersion, dfuPhaseProgress.currentVersion))
            return false;
        if(!Intrinsics.areEqual(this.targetVersion, dfuPhaseProgress.targetVersion))
            return false;
        if(!Intrinsics.areEqual(this.startTimeTs, dfuPhaseProgress.startTimeTs))
            return false;
        if(!Intrinsics.areEqual(this.endTimeTs, dfuPhaseProgress.endTimeTs))
            return false;
        if(!Intrinsics.areEqual(this.progressPercent, dfuPhaseProgress.progressPercent))
            return false;
        return this.finished == dfuPhaseProgress.finished;
    }

    public int hashCode() {
        // Combines the five non-null fields with the usual multiply-by-31 scheme in the same order
        // equals checks them; each nullable field below then contributes 0 when null.
        int hashCode = ((((this.deviceId.hashCode() * 0x1F + this.type.hashCode()) * 0x1F + this.dfuDeviceType.hashCode()) * 0x1F + Double.hashCode(this.weight)) * 0x1F + this.currentVersion.hashCode()) * 0x1F;
        String targetVersion = this.targetVersion;
        int targetVersionHash = targetVersion == null ? 0 : targetVersion.hashCode();
        int startHash = (targetVersionHash + hashCode) * 0x1F;
        Long startTimeTs = this.startTimeTs;
        int startTimeTsHash = startTimeTs == null ? 0 : startTimeTs.hashCode();
        int endTimeHash = (startTimeTsHash + startHash) * 0x1F;
        Long endTimeTs = this.endTimeTs;
        int endTimeTsHash = endTimeTs == null ? 0 : endTimeTs.hashCode();
        int progressHash = (endTimeTsHash + endTimeHash) * 0x1F;
        Integer progressPercent = this.progressPercent;
        int progressPercentHash = progressPercent == null ? 0 : progressPercent.hashCode();
        return ((progressHash + progressPercentHash) * 0x1F + Boolean.hashCode(this.finished));
    }

    @Override  // java.lang.Object
    public String toString() {
        // Lists every field with its name, so nulls print as "null" and weight prints in Double
        // form.
        return "DfuPhaseProgress(deviceId=" + this.deviceId + ", type=" + this.type + ", dfuDeviceType=" + this.dfuDeviceType + ", weight=" + this.weight + ", currentVersion=" + this.currentVersion + ", targetVersion=" + this.targetVersion + ", startTimeTs=" + this.startTimeTs + ", endTimeTs=" + this.endTimeTs + ", progressPercent=" + this.progressPercent + ", finished=" + this.finished + ")";
    }
}
