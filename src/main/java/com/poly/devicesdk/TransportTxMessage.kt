package com.poly.devicesdk

interface TransportTxMessage {
    /**
     * msgLen is a signed Byte, so lengths above 127 arrive negative.
     */
    fun invoke(msgLen: Byte, msg: ByteArray?)
}
