/*
 * Builds a settings row with a title, a description and an action button labelled by the row's
 * controller. Tapping the button sends 1 to the controller's performActionFromView. PEM locking
 * disables and greys the button.
 */
package com.jalbebex.miriza.settings.controllers.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.settings.SettingExecutorCallback;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.IDisplayValueController;
import com.jalbebex.miriza.settings.implementations.SettingsRow;

public class ButtonActionSettingView extends BaseSettingView {

    @Override
    public View inflateView(Context context, ViewGroup parent, final SettingsRow settingsRow, final ItemSelectedCallback itemSelectedCallback, final SettingExecutorCallback settingExecutorCallback, int groupPosition, boolean isExpanded) {
        // Inflates its own layout without a parent and never calls the base inflateView, so the
        // base arrow and text setup does not run here.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mainView = inflater.inflate(R.layout.secondary_settings_list_item, null);
        TextView title = (TextView) mainView.findViewById(R.id.settings_list_title);
        TextView description = (TextView) mainView.findViewById(R.id.settings_list_description);
        Button actionButton = (Button) mainView.findViewById(R.id.settings_list_action);
        title.setText(settingsRow.getText());
        description.setText(settingsRow.getChildText());
        // The row's controller must implement IDisplayValueController, or this cast throws.
        IDisplayValueController controller = (IDisplayValueController) settingsRow.getSettingController();
        actionButton.setText(controller.getDisplayValue());
        setUpPemLockedView(context, mainView, settingsRow.isPEMLocked());
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Always passes 1 through the integer overload, so a state-driven controller
                // receives 1 for every tap.
                settingsRow.getSettingController().performActionFromView(settingsRow, itemSelectedCallback, 1);
            }
        });
        return mainView;
    }

    @Override
    protected void setUpPemLockedView(Context context, View view, boolean isPemLocked) {
        super.setUpPemLockedView(context, view, isPemLocked);
        Button actionButton = (Button) view.findViewById(R.id.settings_list_action);
        // Enabled state is set in both directions, and the filter is cleared when unlocked, so the
        // button's look always matches the current lock state.
        actionButton.setEnabled(!isPemLocked);
        if (isPemLocked) {
            actionButton.getBackground().setColorFilter(context.getResources().getColor(R.color.home_button_grey), PorterDuff.Mode.SRC_ATOP);
        } else {
            actionButton.getBackground().clearColorFilter();
        }
    }

    @Override
    public int getResourceFileID() {
        // Not read by this class's inflateView, which names its layout directly.
        return 0;
    }
}
