/*
 * A serializable step that acts on a row, given the state machine and the controller's relay
 * callbacks.
 */
package com.jalbebex.miriza.settings.controllers.states;

import com.jalbebex.miriza.settings.implementations.SettingsRow;

import java.io.Serializable;

public interface SettingState<T> extends Serializable {

    void doAction(StateMachine stateMachine, ControllerInterface<T> controllerInterface, SettingsRow row);

}
