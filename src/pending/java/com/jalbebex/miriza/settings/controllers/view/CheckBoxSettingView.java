/*
 * Renders a settings row as an expandable item with a checkbox bound to the row's active state and
 * a progress bar shown while a change is applied. A tap hides the checkbox and shows the progress
 * bar. It then reports the new state to the callback by position and hands that state to the row's
 * controller.
 */
package com.jalbebex.miriza.settings.controllers.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.settings.SettingExecutorCallback;
import com.jalbebex.miriza.settings.SettingsConstants;
import com.jalbebex.miriza.settings.controllers.BaseSettingController;
import com.jalbebex.miriza.settings.enums.SettingsRowType;
import com.jalbebex.miriza.settings.implementations.SettingsCheckBox;
import com.jalbebex.miriza.settings.implementations.SettingsRow;

public class CheckBoxSettingView  extends ExpandableItemView {

    @Override
    public int getResourceFileID() {
        return R.layout.screen_2_4_settings_list_item;
    }

    @Override
    public View inflateView(Context context,
                            ViewGroup parent,
                            final SettingsRow item,
                            final ItemSelectedCallback itemSelectedCallback,
                            SettingExecutorCallback executorCallback,
                            final int position,
                            boolean isExpanded) {
        final View view = super.inflateView(context, parent, item, itemSelectedCallback, executorCallback,position, isExpanded);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.screen_2_4_settings_list_item_progressBar);
        // The progress bar starts hidden on each inflation and appears only after a tap.
        progressBar.setVisibility(View.GONE);

        final SettingsCheckBox chkBox = (SettingsCheckBox)view.findViewById(R.id.screen_2_4_settings_list_item_checkbox);
        // Disabled when the row is PEM-locked or not enabled, so no click reaches the listener.
        chkBox.setEnabled(!item.isPEMLocked() && item.isEnabled());
        chkBox.setChecked(item.isSettingActive());

        final BaseSettingController controller = item.getSettingController();

        chkBox.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0) {
                // A CheckBox toggles its checked state before calling the click listener, so this
                // is the state the user just chose.
                boolean isChecked = chkBox.isChecked();

                progressBar.setVisibility(View.VISIBLE);

                //Android Wear and notification settings restore the checkbox after a short delay
                if(item.getSettingsConstant() == SettingsConstants.ANDROID_WEAR
                        || item.getSettingsConstant() == SettingsConstants.ICON_AND_NOTIFICATIONS){
                    // For these two settings the progress bar shows for 500 ms, then is hidden and
                    // the checkbox is shown again.
                    chkBox.setVisibility(View.INVISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setVisibility(View.GONE);
                            chkBox.setVisibility(View.VISIBLE);
                        }
                    }, 500);
                } else {
                    // For every other setting the checkbox stays invisible and the progress bar
                    // visible; this listener does not restore them.
                    chkBox.setVisibility(View.INVISIBLE);
                }
                // The callback hears of the change before the controller performs it.
                itemSelectedCallback.onItemSelected(position, isChecked);

                //Set the state
                controller.performActionFromView(item, itemSelectedCallback, isChecked);
            }

        });
        // Tags the view with its row type, as the header and spinner rows do.
        view.setTag(SettingsRowType.CHECKBOX_ITEM);
        return view;
    }


}
