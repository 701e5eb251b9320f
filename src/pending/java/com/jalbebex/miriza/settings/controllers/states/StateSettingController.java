/*
 * Runs a setting change through a chain of SettingState steps before the final action. The
 * constructor has the subclass set initialState, then points the shared StateMachine at it. Each
 * view action takes the machine's current state and calls its doAction with a ControllerInterface
 * that relays dialogs, navigation and commands to the ItemSelectedCallback. When the machine holds
 * null, the next action rewinds it to the initial state and carries out the change itself, so a
 * confirmed dialog re-enters performActionFromView to continue the sequence.
 */
package com.jalbebex.miriza.settings.controllers.states;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.jalbebex.miriza.settings.controllers.BaseSettingController;
import com.jalbebex.miriza.settings.controllers.view.ItemSelectedCallback;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.miriza.ui.dialogs.BaseDialog;
import com.jalbebex.miriza.ui.dialogs.RoundedDialogFragment;

public abstract class StateSettingController<T> extends BaseSettingController<T> {

    /**
     * Must be assigned by initSettingExecutionStates, which the constructor calls before
     * resetState copies it into the machine.
     */
    protected SettingState initialState;
    protected StateMachine stateMachine;

    public StateSettingController() {
        stateMachine = new StateMachine();
        stateMachine.setNextState(null);
        // Must run before resetState so that initialState is set; it runs before any subclass
        // field initializers, so it can rely only on what it assigns itself.
        initSettingExecutionStates();
        resetState();
    }

    protected final SettingState getInitialState() {
        return initialState;
    }

    public final void resetState() {
        stateMachine.setNextState(getInitialState());
    }

    @Override
    public void performActionFromView(final SettingsRow settingsRow, final ItemSelectedCallback itemSelectedCallback, final int stateValue) {
        if (itemSelectedCallback != null) {
            SettingState currentState = stateMachine.getNextState();
            // Null means the sequence has finished: the machine is rewound for the next tap, and
            // the base controller performs the action with stateValue.
            if (currentState == null) {
                resetState();
                // TODO refactoring
                // TODO SettingsRow should only store info about settinx
                // TODO Setting Controller should be used by adapter to store data.
                // TODO Callback should be used to pass this data and execute final action.
                super.performActionFromView(settingsRow, itemSelectedCallback, stateValue);
            } else {
                // A new relay is made for each call and captures this row, callback and value, so
                // later dialog callbacks act on the same tap.
                currentState.doAction(stateMachine, new ControllerInterface<T>() {
                    @Override
                    public void onDisplayDialog(RoundedDialogFragment hubDialog) {
                        itemSelectedCallback.onDialogPresented(settingsRow, hubDialog);
                    }

                    @Override
                    public void onExecuteCommand() {
                        itemSelectedCallback.onItemSelected(settingsRow, stateValue);
                    }

                    @Override
                    public void onGoToNextFragment(Class<? extends Fragment> fragment, Bundle bundle) {
                        itemSelectedCallback.onGoToNextFragment(settingsRow, fragment, bundle);
                    }

                    @Override
                    public void onGoToActivity(Intent intent) {
                        itemSelectedCallback.onGoToActivity(intent);
                    }

                    @Override
                    public void onDialogRejected() {
                        itemSelectedCallback.onActionRejected();
                    }

                    @Override
                    public void onDialogConfirmed(T result) {
                        // Re-enters with the confirmed Integer, or with the original value when
                        // the dialog returned null, so the machine's current state runs next; a
                        // non-Integer result throws ClassCastException.
                        performActionFromView(settingsRow, itemSelectedCallback, result != null ? (Integer) result : stateValue);
                    }
                }, settingsRow);
            }
        }
    }

    @Override
    public void performActionFromView(final SettingsRow settingsRow, final ItemSelectedCallback itemSelectedCallback, final boolean stateValue) {
        if (itemSelectedCallback != null) {
            SettingState currentState = stateMachine.getNextState();
            // Unlike the int overload, the finished case reports directly to the callback instead
            // of going through the base controller.
            if (currentState == null) {
                resetState();
                // TODO refactoring
                // TODO SettingsRow should only store info about settinx
                // TODO Setting Controller should be used by adapter to store data.
                // TODO Callback should be used to pass this data and execute final action.
                itemSelectedCallback.onItemSelected(settingsRow, stateValue);
            } else {
                currentState.doAction(stateMachine, new ControllerInterface<T>() {
                    @Override
                    public void onDisplayDialog(RoundedDialogFragment hubDialog) {
                        itemSelectedCallback.onDialogPresented(settingsRow, hubDialog);
                    }

                    @Override
                    public void onExecuteCommand() {
                        itemSelectedCallback.onItemSelected(settingsRow, stateValue);
                    }

                    @Override
                    public void onGoToNextFragment(Class<? extends Fragment> fragment, Bundle bundle) {
                        itemSelectedCallback.onGoToNextFragment(settingsRow, fragment, bundle);
                    }

                    @Override
                    public void onGoToActivity(Intent intent) {
                        itemSelectedCallback.onGoToActivity(intent);
                    }

                    @Override
                    public void onDialogRejected() {
                        itemSelectedCallback.onActionRejected();
                    }

                    @Override
                    public void onDialogConfirmed(T result) {
                        // Same re-entry as the int overload, except that the result is cast to
                        // Boolean.
                        performActionFromView(settingsRow, itemSelectedCallback, result != null ? (Boolean) result : stateValue);
                    }
                }, settingsRow);
            }
        }
    }

    /**
     * Cancelling rewinds the machine to the initial state before reporting rejection. Confirming
     * leaves the current state in place, so the re-entered action continues from it.
     */
    protected void attachCallbackToDialog(BaseDialog hubDialog, final ControllerInterface<T> controllerInterface) {
        hubDialog.initCallback(new BaseDialog.BaseDialogCallback<T>() {
            @Override
            public void onCanceled() {
                resetState();
                controllerInterface.onDialogRejected();
            }

            @Override
            public void onConfirmed(T result) {
                controllerInterface.onDialogConfirmed(result);
            }
        });
    }

    /**
     * Implementations set initialState here; if it stays null, every action takes the finished
     * path at once.
     */
    protected abstract void initSettingExecutionStates();

}
