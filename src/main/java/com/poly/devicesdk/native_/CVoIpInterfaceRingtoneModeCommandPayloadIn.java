/*
 * Loads a one-byte native enable flag from the pointer when built; toMap returns it under key
 * enable, true only for a byte of exactly 1, so 0 or 2 read false.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"enable_"})
public final class CVoIpInterfaceRingtoneModeCommandPayloadIn
    extends Structure
{
    
    public byte enable_;
    
    public CVoIpInterfaceRingtoneModeCommandPayloadIn( Pointer p )
    {
        super( p );
        read();
    }
    public Map<String,Object> toMap()
    {return Collections.singletonMap("enable",enable_ == 1);}
    
}
