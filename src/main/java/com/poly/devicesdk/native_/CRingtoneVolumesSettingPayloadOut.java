/*
 * Reads a native payload holding one byte array of ringtone volumes and hands it to
 * ValueUtils.bytesMap under the key "volumes".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

/**
 * The struct has a single field, so its layout is that of CByteArray alone.
 */
@Structure.FieldOrder("volumes_")
public final class CRingtoneVolumesSettingPayloadOut extends Structure {

    public CByteArray volumes_;

    public CRingtoneVolumesSettingPayloadOut(final Pointer p) {
        super(p);
        read();
    }

    /**
     * A null volumes_ is passed on as null, so bytesMap decides how a missing array appears.
     */
    public final Map<String, Object> toMap() {
        return ValueUtils.bytesMap(
                (volumes_ == null) ? null : volumes_.asByteArray(),
                "volumes"
        );
    }
}
