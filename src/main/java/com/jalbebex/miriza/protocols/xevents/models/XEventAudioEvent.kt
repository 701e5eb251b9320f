/*
 * Decodes an AUDIO xevent whose fields arrive as the decimal digits of one integer into a data
 * class on the XEvent base.
 */
package com.jalbebex.miriza.protocols.xevents.models

data class XEventAudioEvent<T, V> (
        val bluetoothAddress: String,
        val codec: Int,
        val direction: Int,
        val speakerGain: Int,
        val micGain: Int
): XEvent<T, V>(XEventType.AUDIO, bluetoothAddress) {

    companion object {
        fun getEventAudioEvent(bluetoothAddress: String, args: Int): XEventAudioEvent<Any, Any> {
            val inString = args.toString()
            val codec: Int = if (inString.length >= 6) inString.substring(0, 1).toInt() else 0
            val direction: Int = if (inString.length >= 6) inString.substring(1, 2).toInt() else 0

            var speakerGain = 0
            var micGain = 0

            // With six or more digits, 123456 gives codec 1, direction 2, speaker 34 and mic 56;
            // later digits are ignored.
            if (inString.length >= 6) {
                speakerGain = inString.substring(2, 4).toInt()
                micGain = inString.substring(4, 6).toInt()
            } else if (inString.length == 3) {
                speakerGain = inString.substring(0, 1).toInt()
                micGain = inString.substring(1).toInt()
            } else if (inString.length > 2) {
                speakerGain = inString.substring(0, 2).toInt()
                micGain = inString.substring(2).toInt()
            }

            return XEventAudioEvent(bluetoothAddress, codec, direction, speakerGain, micGain)
        }
    }

}
