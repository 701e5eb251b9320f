/*
 * Wraps a native struct with one 16-bit vendor id, copied from the pointer at construction; toMap
 * masks the converted id with 0xFFFF, so a converted -1 becomes 65535 and always parses into a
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
public final class CVendorIdSettingPayloadOut
    extends Structure
{
    
    public short vendor_id_;
    
    public CVendorIdSettingPayloadOut( Pointer p )
    {
        super( p );
        read();
    }
    public Map<String,Object> toMap()
    {return ValueUtils.mapOfUnsignedShort("vendor_id"
                  ,UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(vendor_id_) & 0xFFFF))
                  );}
    
}
