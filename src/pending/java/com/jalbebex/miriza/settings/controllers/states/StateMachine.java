/*
 * Serializable holder for the next SettingState; StateSettingController treats a null value as the
 * end of the sequence.
 */
package com.jalbebex.miriza.settings.controllers.states;

import java.io.Serializable;

public class StateMachine implements Serializable {

    private SettingState nextState;

    public SettingState getNextState() {
        return nextState;
    }

    public void setNextState(SettingState nextState) {
        this.nextState = nextState;
    }
}
