package com.jalbebex.miriza.protocols.xevents.models

/**
 * Data class to decode an Xevent connected
 */
data class XEventConnected(
        val bluetoothAddress: String,
        val eventArguments: HashMap<String, Int>): XEvent<String, Int>(XEventType.CONNECTED, bluetoothAddress) {

    companion object {

        /**
         * Decode [args] to a [XEventConnected] using the [bluetoothAddress]
         */
        fun getXEventConnected(bluetoothAddress: String, args: Array<Any>): XEventConnected {
            val xconnected = HashMap<String, Int>()

            if (args.isEmpty()) {
                return XEventConnected(bluetoothAddress, xconnected)
            }
            // Args are read as key, value, key, value. For example, ["a", 1, "b", 2, "c"] yields
            // a=1 and b=2.
            var numberOfArguments: Int = args.size

            // Skip a trailing element that has no paired value
            if(numberOfArguments % 2 != 0) {
                numberOfArguments= args.size-1
            }

            var i = 0
            while (i < numberOfArguments) {
                // A pair whose key is not a String or whose value is not an Int is skipped; a
                // repeated key keeps the last value.
                if (args[i] is String) {
                    if (args[i + 1] is Int) {
                        xconnected[args[i] as String] = args[i + 1] as Int
                    }
                }
                i += 2
            }
            return XEventConnected(bluetoothAddress, xconnected)
        }
    }
}
