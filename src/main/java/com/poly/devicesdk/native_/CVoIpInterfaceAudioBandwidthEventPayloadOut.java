/*
 * Copies one native int bandwidth code into the field when built; toMap hands that code to
 * AudioCommandBandwidth.Companion.from on every call and wraps the result in an immutable map
 * keyed bandwidth.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AudioCommandBandwidth;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"bandwidth_"})
public final class CVoIpInterfaceAudioBandwidthEventPayloadOut
    extends Structure
{
    
    public int bandwidth_;
    
    public CVoIpInterfaceAudioBandwidthEventPayloadOut( Pointer p )
    {
        super( p );
        read();
    }
    public Map<String,Object> toMap()
    {return Collections.singletonMap("bandwidth", AudioCommandBandwidth.Companion.from(bandwidth_));}
    
}
