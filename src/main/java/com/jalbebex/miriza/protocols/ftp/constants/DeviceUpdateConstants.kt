package com.jalbebex.miriza.protocols.ftp.constants

import com.jalbebex.miriza.coverage.Generated

@Generated
internal object DeviceUpdateConstants {
    const val DU_PARTITION_ID = 32770 //0x8002
    const val OPERATION_TIMEOUT_ON_ACK: Int = 5 // 5 sec
    const val OPERATION_TIMEOUT: Int = 20 // 20 sec
    const val NEO_OPERATION_TIMEOUT: Int = 50 // 50 sec
    const val RETRY_COUNT: Int = 6
    const val RETRY_COUNT_ON_OPEN: Int = 2
    const val RETRY_TIMEOUT: Long = 5000
}
