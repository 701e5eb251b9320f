package com.poly.devicesdk.native_;

import com.sun.jna.Structure;

/**
 * JNA marker: held by pointer, not inlined, inside another structure.
 */
public final class CHeadsetCallStatusSettingPayloadOutDevices$ByReference
   extends CHeadsetCallStatusSettingPayloadOutDevices
   implements Structure.ByReference {
}
