/*
 * Carries the id of a port reported as connected.
 */
package com.jalbebex.miriza.model

data class PortConnectedStatus(val portId: Int)
