/*
 * Carries the id of a port reported as disconnected.
 */
package com.jalbebex.miriza.model

data class PortDisconnectedStatus(val portId: Int)
