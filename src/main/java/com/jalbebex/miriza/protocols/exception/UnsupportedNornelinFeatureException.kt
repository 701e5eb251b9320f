/*
 * Exception whose message is supplied through the constructor.
 */
package com.jalbebex.miriza.protocols.exception

class UnsupportedNornelinFeatureException(override val message: String) : Exception()
