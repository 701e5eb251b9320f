package com.poly.devicesdk.native_;

import com.sun.jna.Structure;

/**
 * Marks fields and arguments that are passed as a pointer rather than inlined.
 */
public final class CType1Message$ByReference extends CType1Message implements Structure.ByReference {
}
