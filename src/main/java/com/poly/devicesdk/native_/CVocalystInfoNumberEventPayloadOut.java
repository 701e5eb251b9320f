/*
 * Reads a struct with a single CShortArray field from the pointer at construction; toMap puts its
 * asString text under info_phone_number, and a null field yields a null map value instead of
 * throwing.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"info_phone_number_"})
public final class CVocalystInfoNumberEventPayloadOut
    extends Structure
{
    public CShortArray info_phone_number_;
    public CVocalystInfoNumberEventPayloadOut( Pointer p )
    {
        super( p );
        read();
    }
    public Map<String,Object> toMap()
    {{return Collections.singletonMap("info_phone_number",info_phone_number_!=null?info_phone_number_.asString():null);}}
    
}
