package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@FieldOrder({"channels_"})
public final class CVoIpMaximumAudioChannelsCommandPayloadIn
    extends Structure
{
    
    // One native byte; Java byte is signed, so a raw 200 is stored here as -56.
    public byte channels_;
    
    public CVoIpMaximumAudioChannelsCommandPayloadIn( Pointer p )
    {
        super( p );
        read();
    }
    // Converted from the signed byte before wrapping in UByte, so the map never holds
    // the raw byte.
    public Map<String,Object> toMap()
    {return ValueUtils.mapOfUnsignedByte("channels"
                  ,UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(channels_) & 0xFF))
                  );}
    
}
