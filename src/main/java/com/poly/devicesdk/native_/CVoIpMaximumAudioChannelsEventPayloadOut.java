/*
 * Holds one native byte channel count loaded at construction; toMap masks the converted value with
 * 0xFF, so a converted -2 becomes 254, and the decimal string always parses into a non-null UByte
 * under key channels.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@FieldOrder({"channels_"})
public final class CVoIpMaximumAudioChannelsEventPayloadOut
    extends Structure
{
    
    public byte channels_;
    
    public CVoIpMaximumAudioChannelsEventPayloadOut( Pointer p )
    {
        super( p );
        read();
    }
    public Map<String,Object> toMap()
    {return ValueUtils.mapOfUnsignedByte("channels"
                  ,UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(channels_) & 0xFF))
                  );}
    
}
