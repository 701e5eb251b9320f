/*
 * Three values that tag the buttons of a software update screen.
 */
package com.jalbebex.miriza.viewmodel.dfu

enum class ButtonType {
    RETRY, CLOSE, NEXT
}
