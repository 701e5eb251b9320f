package com.jalbebex.miriza.settings.controllers.states;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.jalbebex.miriza.ui.dialogs.RoundedDialogFragment;

/**
 * Interface allows for communication between setting state and settings execution controller
 *
 * @param <T> Type of argument to pass with confirmation dialog
 */
public interface ControllerInterface<T> {

    void onDisplayDialog(RoundedDialogFragment hubDialog);

    /**
     * Runs the setting with the value captured when the view action started.
     */
    void onExecuteCommand();

    void onGoToNextFragment(Class<? extends Fragment> fragment, Bundle bundle);

    void onGoToActivity(Intent intent);

    void onDialogRejected();

    /**
     * result may be null. StateSettingController then falls back to the value from the view.
     */
    void onDialogConfirmed(T result);

}
