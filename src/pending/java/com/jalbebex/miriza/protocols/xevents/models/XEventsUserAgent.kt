package com.jalbebex.miriza.protocols.xevents.models

data class XEventsUserAgent<T, V>(
    override val bluetoothAddress: String,
    val firmwareId: String,
    val usbPid: String,
    val serialNumber: String
): XEvent<T, V> (XEventType.USER_AGENT, bluetoothAddress) {
    companion object {
        fun getXEventsUserAgent(bluetoothAddress: String, args: Array<Any?>) : XEventsUserAgent<Any, Any>? {
            // Fewer than four args yields null. args[2] and args[3] may arrive in either order,
            // so their types and content decide which one is the PID.
            if (args.size > 3) {
                var firmwareId = ""
                var usbPid = ""
                if(args[2] is String) {
                    // An empty args[2] means there is no PID, so usbPid is set to "-1".
                    if((args[2] as String).isEmpty()) {
                        usbPid = "-1"
                        firmwareId = "" + args[3]
                    } else {
                        // A dot marks args[3] as the firmware id. For example, ["x", "y", "12",
                        // "1.0.5"] gives usbPid "12" and firmwareId "1.0.5".
                        if(args[3] is String && (args[3] as String).contains(".")) {
                            // verify whether or not this is a PID or firmware id
                            usbPid = "" + args[2]
                            firmwareId = "" + args[3]
                        } else {
                            usbPid = "" + args[3]
                            firmwareId = args[2] as String
                        }
                    }
                } else if (args[2] is Int) {
                    usbPid = "" + args[2]
                    firmwareId = "" + args[3]
                }
                var serialNumber = ""
                if(args.size > 4) {
                    serialNumber = "" + args[4]
                }

                return XEventsUserAgent(bluetoothAddress, firmwareId, usbPid, serialNumber)
            }
            return null
        }
    }
}
