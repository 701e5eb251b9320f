/*
 * Reads a native byte-array field holding a guid and hands its bytes, under the key "guid", to
 * ValueUtils.bytesMap to build the map.
 */
package com.poly.devicesdk.native_;

@com.sun.jna.Structure.FieldOrder("guid_")
public final class CGenesGuidCommandPayloadIn
extends com.sun.jna.Structure {
    
    public CGenesGuidCommandPayloadIn(
            final com.sun.jna.Pointer port) {
        super(port);
        this.read();
    }
    
    public com.poly.devicesdk.native_.CByteArray guid_;
    
    public final java.util.Map<java.lang.String, java.lang.Object> toMap() {
        return app.util3.ValueUtils.bytesMap(
                ((
                        (null != this.guid_)
                                ? this.guid_.asByteArray()
                                : null
                )),
                "guid"
        );
    }
}
