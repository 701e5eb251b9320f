/*
 * Reads one CShortArray phone number field from the pointer at construction; toMap puts its
 * asString text under vocalyst_phone_number, and a null field gives a null map value rather than a
 * NullPointerException.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"vocalyst_phone_number_"})
public final class CVocalystPhoneNumberEventPayloadOut
    extends Structure
{
    public CShortArray vocalyst_phone_number_;
    public CVocalystPhoneNumberEventPayloadOut( Pointer p )
    {
        super( p );
        read();
    }
    public Map<String,Object> toMap()
    {{return Collections.singletonMap("vocalyst_phone_number",vocalyst_phone_number_!=null?vocalyst_phone_number_.asString():null);}}
    
}
