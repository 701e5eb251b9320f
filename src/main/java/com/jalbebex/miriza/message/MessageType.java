/*
 * Two kinds of wearable message a path can be paired with.
 */
package com.jalbebex.miriza.message;

public enum MessageType {

    GET,

    SET

}
