/*
 * Holds one 16-bit vendor id read from native memory when built; toMap masks the converted id to
 * 0..65535, so a converted -1 becomes 65535 and the decimal string always parses into a non-null
 * UShort.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@FieldOrder({"vendor_id_"})
public final class CVendorIdTestEngineeringEventPayloadOut
    extends Structure
{
    
    public short vendor_id_;
    
    public CVendorIdTestEngineeringEventPayloadOut( Pointer p )
    {
        super( p );
        read();
    }
    public Map<String,Object> toMap()
    {return ValueUtils.mapOfUnsignedShort("vendor_id"
                  ,UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(vendor_id_) & 0xFFFF))
                  );}
    
}
