/*
 * Decodes the single-value reply for ID 0xA01 into a TattooSerialNumber built from the value's raw
 * bytes.
 */
package com.jalbebex.miriza.nornelin;

import java.util.List;

public class TattooSerialNumberRequest extends EmptyRequest<TattooSerialNumber> {


    @Override
    public TattooSerialNumber parse(List<NornelinValueType> nornelinValueTypes) {
        // Any value count other than one gives null rather than an exception.
        if( nornelinValueTypes.size() != 1 ){
            return null;
        }

        return new TattooSerialNumber( (byte[])nornelinValueTypes.get(0).getValue() );
    }

    @Override
    public int nornelinID() {
        return 0xA01;
    }
}
