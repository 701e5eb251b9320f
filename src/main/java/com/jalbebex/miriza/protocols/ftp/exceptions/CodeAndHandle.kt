package com.jalbebex.miriza.protocols.ftp.exceptions

import com.jalbebex.miriza.coverage.Generated

@Generated
internal data class CodeAndHandle(val fileHandle: Long, val errorCode: Int)
