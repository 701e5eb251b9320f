/*
 * Builds a tappable settings row on top of the base cell, with optional details text, an optional
 * checkmark and a click handler that sends 1 to the row's controller. The base inflateView first
 * sets the title, the arrow and PEM lock handling. This class then adds the details, the listener
 * and any view configuration.
 */
package com.jalbebex.miriza.settings.controllers.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.settings.SettingExecutorCallback;
import com.jalbebex.miriza.settings.controllers.BaseSettingController;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.miriza.ui.FontUtilities;

/**
 * Display basic button list item where on click it executes simple action
 */
public class ButtonSettingView extends BaseSettingView {

    /**
     * Holds only the most recently inflated cell, since each inflateView call overwrites it.
     */
    private View mainView;

    @Override
    public View inflateView(Context context, ViewGroup parent, final SettingsRow settingsRow,
                            final ItemSelectedCallback itemSelectedCallback,
                            final SettingExecutorCallback settingExecutorCallback, int groupPosition,
                            boolean isExpanded) {
        mainView = super.inflateView(context, parent, settingsRow, itemSelectedCallback,
                settingExecutorCallback, groupPosition, isExpanded);
        TextView text = (TextView) mainView.findViewById(R.id.screen_2_4_settings_list_item_text);
        TextView details = (TextView) mainView.findViewById(R.id.screen_2_4_settings_list_item_details);
        // getDetails must not return null; an empty string hides the details line with GONE, which
        // frees its space.
        if (!settingsRow.getDetails().isEmpty()) {
            details.setText(settingsRow.getDetails());
            details.setVisibility(View.VISIBLE);
        } else {
            details.setVisibility(View.GONE);
        }
        text.setText(settingsRow.getText());
        // Performs setting action
        final BaseSettingController controller = settingsRow.getSettingController();
        mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                controller.performActionFromView(settingsRow, itemSelectedCallback, 1);
            }
        });
        // Applied after the title text is set, so the configuration acts on the final text view.
        adjustViewWithConfig(context, mainView, settingsRow);
        TextView checkMarkView = (TextView) mainView.findViewById(R.id.checkmark_item_layout);
        if (settingsRow.isDisplayCheckMark()) {
            FontUtilities.setImageFont(context, checkMarkView);
            checkMarkView.setText(R.string.icon_checkmark);
            checkMarkView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the checkmark's space in the layout, unlike the GONE used for the
            // details line.
            checkMarkView.setVisibility(View.INVISIBLE);
        }
        return mainView;
    }

    @Override
    public int getResourceFileID() {
        return R.layout.screen_2_4_settings_list_item_button;
    }

}
