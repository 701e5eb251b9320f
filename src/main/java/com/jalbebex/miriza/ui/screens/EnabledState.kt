/*
 * Holds a single mutable on/off flag as a data class.
 */
package com.jalbebex.miriza.ui.screens

data class EnabledState(var enabled: Boolean)
