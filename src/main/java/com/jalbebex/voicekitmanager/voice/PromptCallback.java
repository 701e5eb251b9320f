package com.jalbebex.voicekitmanager.voice;

/**
 * Callback that notifies on the Prompt play result
 */
public interface PromptCallback {

    /**
     * Receives the PromptResult of playing a prompt.
     */
    void onOperationCompleted(PromptResult result);

}
