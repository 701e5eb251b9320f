/*
 * Maps a native struct whose only field is a CShortArray phone number; toMap returns its asString
 * text under key info_phone_number, or a null value when the field is null, which singletonMap
 * accepts.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"info_phone_number_"})
public final class CVocalystInfoNumberCommandPayloadIn
    extends Structure
{
    public CShortArray info_phone_number_;
    public CVocalystInfoNumberCommandPayloadIn( Pointer p )
    {
        super( p );
        read();
    }
    public Map<String,Object> toMap()
    {{return Collections.singletonMap("info_phone_number",info_phone_number_!=null?info_phone_number_.asString():null);}}
    
}
