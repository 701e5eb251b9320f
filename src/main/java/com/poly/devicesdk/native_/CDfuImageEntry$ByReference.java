package com.poly.devicesdk.native_;

import com.sun.jna.Structure;

/**
 * Used as a Structure field, this type is stored as a pointer, not inline.
 */
public final class CDfuImageEntry$ByReference extends CDfuImageEntry implements Structure.ByReference {
}
