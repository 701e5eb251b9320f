/*
 * Adds building of the outgoing item list from request arguments to a decodable.
 */
package com.jalbebex.miriza.nornelin;

import java.util.List;

public interface BasicPDPOperation<RESPONSE, REQUEST> extends BasePDPDecodable<RESPONSE> {

    List<NornelinValueType> prepareRequest(REQUEST... request);
}
