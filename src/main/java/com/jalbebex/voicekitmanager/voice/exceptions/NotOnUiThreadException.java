/*
 * Unchecked exception thrown when PromptManager.get is called off the main thread.
 */
package com.jalbebex.voicekitmanager.voice.exceptions;

public class NotOnUiThreadException extends RuntimeException {
    public NotOnUiThreadException() {
        super("This method can be called only from UI thread.");
    }
}
