/*
 * An Action subtype that adds nothing; each constructor forwards its argument to Action's matching
 * constructor.
 */
package com.jalbebex.voicekitmanager.model;

public class DefaultResponse extends Action {
    public DefaultResponse() {
        super();
    }

    public DefaultResponse(Prompt targetPrompt) {
        super(targetPrompt);
    }

    public DefaultResponse(String targetID) {
        super(targetID);
    }
}
