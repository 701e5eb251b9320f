/*
 * Forwards every ControllerInterface callback unchanged to a wrapped instance given at
 * construction. A subclass can override only the callbacks it needs to intercept and inherit the
 * forwarding for the rest.
 */
package com.jalbebex.miriza.settings.controllers.states;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.jalbebex.miriza.ui.dialogs.RoundedDialogFragment;

/**
 * Class wraps ControllerInterface but provide default implementations
 *
 * @param <T>
 */
public abstract class AbstractControllerInterface<T> implements ControllerInterface<T> {

    private ControllerInterface<T> wrappedInterface;

    /**
     * Stores the delegate without a null check, so a null argument only fails later, with a
     * NullPointerException the first time any callback is invoked.
     */
    public AbstractControllerInterface(ControllerInterface<T> controllerInterface) {
        this.wrappedInterface = controllerInterface;
    }

    @Override
    public void onDisplayDialog(RoundedDialogFragment hubDialog) {
        wrappedInterface.onDisplayDialog(hubDialog);
    }

    @Override
    public void onExecuteCommand() {
        wrappedInterface.onExecuteCommand();
    }

    @Override
    public void onGoToNextFragment(Class<? extends Fragment> fragment, Bundle bundle) {
        wrappedInterface.onGoToNextFragment(fragment, bundle);
    }

    @Override
    public void onGoToActivity(Intent intent) {
        wrappedInterface.onGoToActivity(intent);
    }

    @Override
    public void onDialogRejected() {
        wrappedInterface.onDialogRejected();
    }

    @Override
    public void onDialogConfirmed(T result) {
        // The result, null included, is passed through untouched.
        wrappedInterface.onDialogConfirmed(result);
    }
}
