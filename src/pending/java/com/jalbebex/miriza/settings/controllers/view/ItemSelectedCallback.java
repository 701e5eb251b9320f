package com.jalbebex.miriza.settings.controllers.view;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.miriza.ui.dialogs.RoundedDialogFragment;

/**
 * Used by on item setting view to catch user interaction.
 */
public interface ItemSelectedCallback {
    /**
     * Called when a setting option changes Value
     * @param item
     * @param value
     */
    void onItemSelected(SettingsRow item, Integer value);

    /**
     * Called when a setting option changes Value
     * @param position
     * @param isChecked
     */
    void onItemSelected(int position, Boolean isChecked);

    /**
     * Called when a setting option changes Value
     * @param item
     * @param isChecked
     */
    void onItemSelected(SettingsRow item, Boolean isChecked);

    /**
     * Launch a new Fragment
     * @param item
     * @param newFragmentClass
     * @param bundle
     */
    void onGoToNextFragment(SettingsRow item, Class<? extends Fragment> newFragmentClass, Bundle bundle);

    /**
     * Launch a new activity
     * @param newIntent
     */
    void onGoToActivity(Intent newIntent);

    void onActionRejected();

    /**
     * The dialog is passed together with the row it belongs to.
     */
    void onDialogPresented(SettingsRow item, RoundedDialogFragment dialog);
}
