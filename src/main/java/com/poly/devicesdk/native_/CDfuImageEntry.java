/*
 * Describes one DFU image as an int component index plus a CByteArray of image data; the
 * ByReference subclass lets JNA pass an entry by pointer.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

@FieldOrder({"rules_component_idx", "dfu_image"})
public class CDfuImageEntry extends Structure {
    public int rules_component_idx;
    public CByteArray dfu_image;

    public static final class ByReference extends CDfuImageEntry implements Structure.ByReference {
    }
}
