/*
 * Maps a reply for ID 514 onto a three-way WearingState and wraps it in a WearingStateStatus.
 */
package com.jalbebex.miriza.nornelin;

import com.jalbebex.miriza.model.nornelin.WearingState;
import com.jalbebex.miriza.model.nornelin.WearingStateStatus;

import java.util.List;

public class WearingStateRequest extends EmptyRequest<WearingStateStatus> {

    @Override
    public WearingStateStatus parse(List<NornelinValueType> nornelinValueTypes) {
        // UNKNOWN is kept when the reply holds zero or several values, so a status object is
        // always returned and never null.
        WearingState wearingState = WearingState.UNKNOWN;

        if( nornelinValueTypes.size() == 1 ) {
            boolean isOn;
            // Unboxing into a primitive throws NullPointerException if the single value is null.
            isOn = (Boolean)nornelinValueTypes.get(0).getValue();

            if( isOn ){
                wearingState = WearingState.ON;
            }else{
                wearingState = WearingState.OFF;
            }
        }
        return new WearingStateStatus( wearingState );

    }

    @Override
    public int nornelinID() {
        return 514;
    }
}
