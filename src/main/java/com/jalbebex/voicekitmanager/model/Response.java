/*
 * A HashMap from string keys to Action, with no added behavior.
 */
package com.jalbebex.voicekitmanager.model;

import java.util.HashMap;

public class Response extends HashMap<String,Action> {
    public Response(){
        super();
    }
}
