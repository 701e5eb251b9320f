package com.jalbebex.miriza.events

import com.jalbebex.miriza.coverage.Generated
import com.jalbebex.miriza.nornelin.NornelinValueType

@Generated
data class RawPDPEvent(
    var nornelinID: Int,
    var nornelinValueTypes: List<NornelinValueType>
)
