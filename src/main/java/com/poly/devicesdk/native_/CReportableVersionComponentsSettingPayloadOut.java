/*
 * Reads a native payload that holds one CByteArray of reportable version components. It maps the
 * bytes under "version_components" using ValueUtils.bytesMap.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({"version_components_",})
public final class CReportableVersionComponentsSettingPayloadOut extends Structure {
    public CByteArray version_components_;

    public CReportableVersionComponentsSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // The byte array is the first argument and the key the second, and a null
        // version_components_ passes null through.
        return ValueUtils.bytesMap(
                (version_components_ != null) ? version_components_.asByteArray() : null,
                "version_components"
        );
    }
}
