/*
 * Reads a one-byte native flag from the pointer at construction and exposes it under key enable,
 * true only when the byte is exactly 1, so 0 or 2 read false.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"enable_"})
public final class CVanityLightIndependentControlModeCommandPayloadIn
    extends Structure
{
    
    public byte enable_;
    
    public CVanityLightIndependentControlModeCommandPayloadIn( Pointer p )
    {
        super( p );
        read();
    }
    public Map<String,Object> toMap()
    {return Collections.singletonMap("enable",enable_ == 1);}
    
}
