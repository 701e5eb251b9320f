/*
 * Reads a single native flag byte at construction; toMap reports it under enable as true only when
 * the byte equals 1, so any other value, such as 3, gives false.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"enable_"})
public final class CVoIpInterfaceRingtoneModeEventPayloadOut
    extends Structure
{
    
    public byte enable_;
    
    public CVoIpInterfaceRingtoneModeEventPayloadOut( Pointer p )
    {
        super( p );
        read();
    }
    public Map<String,Object> toMap()
    {return Collections.singletonMap("enable",enable_ == 1);}
    
}
