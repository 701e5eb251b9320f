package com.poly.devicesdk.native_;

import com.sun.jna.Structure;

/**
 * Marks fields or parameters that hold a pointer to this message, not an inline copy.
 */
public final class CNornelinMessage$ByReference extends CNornelinMessage implements Structure.ByReference {
}
