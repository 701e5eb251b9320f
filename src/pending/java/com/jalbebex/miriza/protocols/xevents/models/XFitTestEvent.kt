/*
 * Holds a device's fit-test result. The factory reads args[0] as left and args[1] as right, and
 * both must be Ints.
 */
package com.jalbebex.miriza.protocols.xevents.models

data class XFitTestEvent<T, V>(
    override val bluetoothAddress: String,
    val leftResult: Int,
    val rightResult: Int
): XEvent<T, V> (XEventType.FIT_TEST, bluetoothAddress) {
    companion object {
        fun getXFitTestEvent(bluetoothAddress: String, args: Array<Any?>): XFitTestEvent<Any, Any> {
            return XFitTestEvent(bluetoothAddress, args[0] as Int, args[1] as Int)
        }
    }
}
