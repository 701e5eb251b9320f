package com.jalbebex.voicekitmanager.voice.exceptions;

/**
 * Represents an error in handling a prompt call.
 */
public class PromptException extends Throwable{
	
}
