package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@FieldOrder({"vendor_id_"})
public final class CVendorIdTestEngineeringCommandPayloadIn
    extends Structure
{
    
    // Signed in Java; raw values above 32767 appear negative, e.g. 40000 is stored as -25536.
    public short vendor_id_;
    
    public CVendorIdTestEngineeringCommandPayloadIn( Pointer p )
    {
        super( p );
        read();
    }
    // The raw short is converted before wrapping in UShort and is never put in the map
    // as is.
    public Map<String,Object> toMap()
    {return ValueUtils.mapOfUnsignedShort("vendor_id"
                  ,UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(vendor_id_) & 0xFFFF))
                  );}
    
}
