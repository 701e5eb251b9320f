package com.jalbebex.miriza.protocols.ftp.constants

import com.jalbebex.miriza.coverage.Generated

@Generated
object Lengths {
    // Sum of all fields per message except data.
    const val MESSAGE_HEADER_LENGTH = 6

    //Sum of message id header
    const val MESSAGE_ID_HEADER_LENGTH = 2

    //Current default packet size for MTU negotiation, 102 = MTU negotiatedPacket(100) + Two BytePair transport id (2)
    const val DATA_BLOCK_SIZE = 102

    const val ACK_PACKET = 100

    const val NEO_DATA_BLOCK_SIZE = 648
}
