/*
 * Renders a settings row as an expandable item with a spinner listing the possible values of a
 * multiple-values controller. inflateView sets the spinner's enabled state. Only for such a
 * controller, setUpAdapter then fills the spinner, selects the entry for the row's current state
 * and installs a listener that passes a newly chosen value to the controller.
 */
package com.jalbebex.miriza.settings.controllers.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.settings.SettingExecutorCallback;
import com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers.MultipleValuesSettingController;
import com.jalbebex.miriza.settings.enums.SettingsRowType;
import com.jalbebex.miriza.settings.implementations.SettingsRow;

import java.util.ArrayList;

public class SpinnerSettingsView extends ExpandableItemView {

    @Override
    public int getResourceFileID() {
        return R.layout.screen_2_4_settings_list_item_s;
    }

    @Override
    public View inflateView(final Context context,
                            ViewGroup parent,
                            final SettingsRow item,
                            final ItemSelectedCallback itemSelectedCallback,
                            SettingExecutorCallback settingExecutor,
                            int position,
                            boolean isExpanded) {

        final View view = super.inflateView(context, parent, item, itemSelectedCallback, settingExecutor,position, isExpanded);

        final Spinner spinner = (Spinner) view.findViewById(R.id.screen_2_4_settings_list_item_spinner);
        // Clearing the listener first keeps any earlier listener from firing during the setup
        // below.
        spinner.setOnItemSelectedListener(null);
        // When the row is locked, the item currently shown is greyed as well as the spinner
        // itself.
        if(spinner.getSelectedView() != null && item.isPEMLocked()){
            spinner.getSelectedView().setEnabled(false);
        }
        spinner.setEnabled(!item.isPEMLocked() && item.isEnabled());

        boolean usesMultipleValuesSettingController = item.getSettingController() != null
                && item.getSettingController() instanceof MultipleValuesSettingController;

        // The adapter casts the controller, so it is set up only for a multiple-values controller,
        // CLEAR_EVENT_HISTORY included.
        if (usesMultipleValuesSettingController) {
            setUpAdapter(context, spinner, item, itemSelectedCallback);
        }
        // The spinner never takes focus, either by key or by touch.
        spinner.setFocusable(false);
        spinner.setFocusableInTouchMode(false);
        view.setTag(SettingsRowType.SPINNER_ITEM);
        if (item.getChildText().isEmpty()) {
            view.findViewById(R.id.screen_2_4_settings_list_item_arrow).setVisibility(View.INVISIBLE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Empty onClick listener to block press state for items without arrow
                }
            });
        }

        return view;
    }

    /**
     * Synchronized on this view object. selection and initialState are captured once here and read
     * by the listener on every later selection.
     */
    private synchronized void setUpAdapter(final Context context, final Spinner spinner, final SettingsRow item, final ItemSelectedCallback itemSelectedCallback) {
        final int selection;
        final boolean initialized;

        final int initialState = item.getState();
        initialized = false;

        final MultipleValuesSettingController settingController = (MultipleValuesSettingController) item.getSettingController();
        final ArrayList<String> possibleSettingsValues = settingController.getPossibleValues();
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.screen_2_4_settings_list_spinner_item, possibleSettingsValues);
        spinner.setAdapter(arrayAdapter);
        spinner.setOnItemSelectedListener(null);
        // The controller maps the state value to an index in possibleSettingsValues; -1 means the
        // value has no entry, and then the spinner's position is not set.
        selection = settingController.getSelectionForValue(initialState);

        if(selection != -1) {
            // initialized is always false, so the selection is made without animation.
            spinner.setSelection(selection, initialized);
        }

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int pos, long id) {
                int newSelection = settingController.getValueForSelection(pos);
                // A Spinner can report a selection during layout, not only from the user, and a
                // value equal to the bound state is ignored. For example, if state 3 maps to index
                // 2 and index 2 maps back to 3, the callback for pos 2 returns here. Picking the
                // bound value again after another change is also ignored until the row is inflated
                // again.
                if (newSelection == -1 || newSelection == initialState) {
                    return;
                }


                // No action runs if the spinner is disabled at selection time or if the bound
                // state had no entry.
                if (spinner.isEnabled() && selection != -1) {
                    settingController.performActionFromView(item, itemSelectedCallback, newSelection);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }




}
