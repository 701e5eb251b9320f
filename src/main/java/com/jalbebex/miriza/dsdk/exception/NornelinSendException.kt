package com.jalbebex.miriza.dsdk.exception

import com.poly.devicesdk.ReturnCode

import deckardids.DeviceEntry

class NornelinSendException(errCode: Int, inputValue: Any?, returnCode: ReturnCode? = null, message: String? = null) :
    // A null message adds nothing. For "x" it appends ". x".
    Exception("Send nornelin message failed for nornelinId: " + DeviceEntry.getName(errCode) + ". Return status: " + returnCode + ". Input data: " + inputValue + (if (message == null) "" else ". ".plus(message)))
