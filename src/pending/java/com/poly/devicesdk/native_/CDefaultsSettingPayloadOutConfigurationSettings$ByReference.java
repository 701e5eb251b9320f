package com.poly.devicesdk.native_;

import com.sun.jna.Structure;

/**
 * Marks fields or parameters that hold a pointer to these settings, not an inline copy.
 */
public final class CDefaultsSettingPayloadOutConfigurationSettings$ByReference extends CDefaultsSettingPayloadOutConfigurationSettings implements Structure.ByReference {
}
