/*
 * Reads one native int bandwidth code from the pointer at construction; toMap passes the raw code
 * to AudioCommandBandwidth.Companion.from on each call and returns an immutable single-entry map
 * under key bandwidth.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AudioCommandBandwidth;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"bandwidth_"})
public final class CVoIpInterfaceAudioBandwidthCommandPayloadIn
    extends Structure
{
    
    public int bandwidth_;
    
    public CVoIpInterfaceAudioBandwidthCommandPayloadIn( Pointer p )
    {
        super( p );
        read();
    }
    public Map<String,Object> toMap()
    {return Collections.singletonMap("bandwidth", AudioCommandBandwidth.Companion.from(bandwidth_));}
    
}
