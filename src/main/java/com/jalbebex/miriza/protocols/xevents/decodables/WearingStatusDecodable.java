/*
 * Maps a don/doff XEvent to a WearingStateStatus and returns null for every other kind of event.
 */
package com.jalbebex.miriza.protocols.xevents.decodables;

import com.jalbebex.miriza.model.nornelin.WearingState;
import com.jalbebex.miriza.model.nornelin.WearingStateStatus;
import com.jalbebex.miriza.protocols.xevents.models.XEvent;
import com.jalbebex.miriza.protocols.xevents.models.XEventDonDoffEvent;

public class WearingStatusDecodable implements BaseXEventDecodable<WearingStateStatus> {
    @Override
    public WearingStateStatus parse(XEvent rawInput) {
        if (!(rawInput instanceof XEventDonDoffEvent)) return null;
        // isDon() true gives WearingState.ON and false gives OFF, so these are the only two states
        // this parser can produce.
        WearingState state = ((XEventDonDoffEvent) rawInput).isDon() ? WearingState.ON : WearingState.OFF;
        return new WearingStateStatus(state);
    }
}
