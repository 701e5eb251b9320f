package com.jalbebex.voicekitmanager.model;

/**
 * What a recognised answer leads to: the next prompt to speak, or a value the prompt flow ends
 * with (getReturnValue). One of them is null.
 */
public class Action {
    private Prompt prompt;
    private String returnValue;

    public Action() {
    }

    public Action(Prompt targetPrompt) {
        this.prompt = targetPrompt;
    }

    public Action(String targetID) {
        this.returnValue = targetID;
    }

    public Prompt getPrompt() {
        return prompt;
    }

    public String getReturnValue() {
        return returnValue;
    }
}
