/*
 * Declares two overloads of listen that turn a Communicator's message stream into pairs of a
 * String and a decoded event. The overload is chosen by whether the decodable is a
 * BasePDPDecodable or a BaseXEventDecodable.
 */
package com.jalbebex.miriza.events;

import android.util.Pair;

import com.jalbebex.miriza.Communicator;
import com.jalbebex.miriza.nornelin.BasePDPDecodable;
import com.jalbebex.miriza.protocols.xevents.decodables.BaseXEventDecodable;

import io.reactivex.Observable;

public interface DeviceEventsListener {
    <EVENT, DECODABLE extends BasePDPDecodable<EVENT>> Observable<Pair<String, EVENT>> listen(
            DECODABLE decodable, Communicator communicator);

    <EVENT, DECODABLE extends BaseXEventDecodable<EVENT>> Observable<Pair<String, EVENT>> listen(
            DECODABLE decodable, Communicator communicator);
}
