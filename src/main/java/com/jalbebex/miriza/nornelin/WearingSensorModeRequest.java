/*
 * Turns a one-value reply for ID 0x214 into a WearingSensorModeStatus holding the sensor flag.
 */
package com.jalbebex.miriza.nornelin;

import com.jalbebex.miriza.model.nornelin.WearingSensorModeStatus;

import java.util.List;

public class WearingSensorModeRequest extends EmptyRequest<WearingSensorModeStatus> {

    @Override
    public WearingSensorModeStatus parse(List<NornelinValueType> nornelinValueTypes) {
        if( nornelinValueTypes.size() != 1 ){
            return null;
        }

        Boolean wearingSensor;
        // The value stays boxed, so a null value reaches the status as null, while a non-Boolean
        // value throws ClassCastException.
        wearingSensor = (Boolean)nornelinValueTypes.get(0).getValue();

        return new WearingSensorModeStatus( wearingSensor );

    }

    @Override
    public int nornelinID() {
        return 0x214;
    }
}
