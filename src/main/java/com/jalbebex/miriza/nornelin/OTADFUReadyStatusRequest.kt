/*
 * Sends request 2072 with no input and turns a one-item reply into an OTADFUReadyStatus.
 */
package com.jalbebex.miriza.nornelin

import com.jalbebex.miriza.model.nornelin.OTADFUReadyStatus

class OTADFUReadyStatusRequest : EmptyRequest<OTADFUReadyStatus>() {
    override fun nornelinID() = 2072
    override fun parse(items: List<NornelinValueType>): OTADFUReadyStatus? {
        // A reply with any other item count gives null instead of a status.
        if (items.size != 1) {
            return null
        }
        val isReady = items[0].value as Boolean
        return OTADFUReadyStatus(isReady)
    }
}
