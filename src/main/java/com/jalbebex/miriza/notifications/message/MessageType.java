/*
 * Message kinds: Message maps data-carrying wear messages to SET and empty ones to GET.
 */
package com.jalbebex.miriza.notifications.message;

public enum MessageType
{
	GET,
	SET,
}
