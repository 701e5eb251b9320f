/*
 * Holds one ready flag; as a data class it compares by value.
 */
package com.jalbebex.miriza.model.nornelin

data class OTADFUReadyStatus(val ready: Boolean)
