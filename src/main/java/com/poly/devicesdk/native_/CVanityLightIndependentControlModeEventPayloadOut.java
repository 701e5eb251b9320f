/*
 * Copies a one-byte native enable flag into the field when built from the pointer; toMap reports
 * it as true only for a byte of exactly 1, so 2 gives false.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"enable_"})
public final class CVanityLightIndependentControlModeEventPayloadOut
    extends Structure
{
    
    public byte enable_;
    
    public CVanityLightIndependentControlModeEventPayloadOut( Pointer p )
    {
        super( p );
        read();
    }
    public Map<String,Object> toMap()
    {return Collections.singletonMap("enable",enable_ == 1);}
    
}
