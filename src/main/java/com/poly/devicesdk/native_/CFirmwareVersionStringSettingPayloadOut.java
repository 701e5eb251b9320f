/*
 * Reads a native firmware version byte array through JNA and hands its bytes to
 * ValueUtils.bytesMap under the key firmware_version.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder("firmware_version_")
public final class CFirmwareVersionStringSettingPayloadOut extends Structure {

  public CByteArray firmware_version_;

  public CFirmwareVersionStringSettingPayloadOut(Pointer p) {
    super(p);
    read();
  }

  public final Map<String, Object> toMap() {
    // A null array field passes null instead of throwing.
    return ValueUtils.bytesMap(firmware_version_ != null ? firmware_version_.asByteArray() : null, "firmware_version");
  }

}
