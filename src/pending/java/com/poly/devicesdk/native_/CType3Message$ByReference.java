package com.poly.devicesdk.native_;

import com.sun.jna.Structure;

/**
 * Stored and passed as a pointer instead of an inline copy, following JNA ByReference.
 */
public final class CType3Message$ByReference extends CType3Message implements Structure.ByReference {
}
