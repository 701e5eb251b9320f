package com.jalbebex.miriza.protocols.ftp.exceptions

import com.jalbebex.miriza.coverage.Generated

@Generated
data class WriteError(val fileHandle: Long, val offset: Long, val errorCode: Int)
