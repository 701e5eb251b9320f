/*
 * Builds a header row with a title and a toggle that switches a group of settings. The toggle
 * starts checked when the row state is non-zero and is disabled when the row is PEM locked or not
 * enabled. On change, it hands the new value to the row's controller, which must implement
 * ActiveHeaderSettingController.
 */
package com.jalbebex.miriza.settings.controllers.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.settings.SettingExecutorCallback;
import com.jalbebex.miriza.settings.controllers.states.ActiveHeaderSettingController;
import com.jalbebex.miriza.settings.enums.SettingsRowType;
import com.jalbebex.miriza.settings.implementations.SettingsRow;

public class ActiveHeaderView extends BaseSettingView {

    @Override
    public View inflateView(final Context context, ViewGroup parent, final SettingsRow settingsRow,
                            final ItemSelectedCallback itemSelectedCallback,
                            final SettingExecutorCallback settingExecutorCallback, int position,
                            boolean expanded) {

        // Unlike the base inflateView, no arrow or item text is set here; the tag marks the view
        // as a header.
        View headerView = LayoutInflater.from(parent.getContext()).inflate(getResourceFileID(), parent, false);
        headerView.setTag(SettingsRowType.HEADER);
        prepareView(headerView, settingsRow, context, itemSelectedCallback);
        setUpPemLockedView(context, headerView, settingsRow.isPEMLocked());
        return headerView;
    }

    protected void prepareView(View headerView, final SettingsRow settingsRow, final Context context, final ItemSelectedCallback itemSelectedCallback) {
        TextView headerTitle = (TextView) headerView.findViewById(R.id.screen_2_4_settings_headerTitle);
        headerTitle.setText(settingsRow.getText());
        final ToggleButton toggleButton = (ToggleButton) headerView.findViewById(R.id.main_setting_button);
        boolean toggleButtonEnabled = !settingsRow.isPEMLocked() && settingsRow.isEnabled();
        Log.d("toggle_enabled_issue", "Toggle enabled field : " + toggleButtonEnabled + ", toggle button enabled: " + toggleButton.isEnabled());
        // Only ever disables; when the row is usable, the toggle keeps the enabled state from the
        // layout.
        if (!toggleButtonEnabled) {
            toggleButton.setEnabled(false);
        }
        if (settingsRow.isPEMLocked()) {
            toggleButton.getBackground().setColorFilter(context.getResources().getColor(R.color.home_button_grey), PorterDuff.Mode.SRC_ATOP);
        }
        // Set before the listener is attached, so restoring the saved state does not trigger
        // activateSettings.
        toggleButton.setChecked(settingsRow.getState() != 0);
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Throws ClassCastException if the row's controller is not an
                // ActiveHeaderSettingController.
                ActiveHeaderSettingController settingController = (ActiveHeaderSettingController) settingsRow.getSettingController();
                // The row and the toggle are both disabled before the controller runs, which
                // blocks repeated taps while the change is handled.
                settingsRow.setIsEnabled(false);
                toggleButton.setEnabled(false);
                settingController.activateSettings(b, settingsRow, itemSelectedCallback);
            }
        });
    }

    @Override
    public int getResourceFileID() {
        return R.layout.screen_2_4_settings_list_active_header;
    }
}
