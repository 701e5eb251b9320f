/*
 * Loads a native int bandwidth code from the pointer in the constructor; toMap converts it through
 * AudioCommandBandwidth.Companion.from each time and returns an immutable one-entry map under key
 * bandwidth.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AudioCommandBandwidth;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"bandwidth_"})
public final class CVoIpInterfaceAudioBandwidthSettingPayloadOut
    extends Structure
{
    
    public int bandwidth_;
    
    public CVoIpInterfaceAudioBandwidthSettingPayloadOut( Pointer p )
    {
        super( p );
        read();
    }
    public Map<String,Object> toMap()
    {return Collections.singletonMap("bandwidth", AudioCommandBandwidth.Companion.from(bandwidth_));}
    
}
