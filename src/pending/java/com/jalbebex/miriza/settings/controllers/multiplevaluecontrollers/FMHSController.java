/*
 * Keeps a two-choice clear-event-history option in local storage through FmhsPersistence, rather
 * than reading it from a device reply. getValueFromMessage ignores the message and returns the
 * stored value, and onCommandExecutionSuccess writes the new value before handing off to the base
 * class. The values list maps UI index 0 to NEVER and 1 to WHEN_FOUND_TAPPED.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.settings.SettingExecutorCallback;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.miriza.storage.FmhsPersistence;
import com.jalbebex.pdp.protocol.IncomingMessage;

import java.util.ArrayList;

public class FMHSController extends MultipleValuesSettingController {

    public static final int NEVER = 0;
    public static final int WHEN_FOUND_TAPPED = 1;

    private ArrayList<Integer> values;

    public FMHSController(){
        values = new ArrayList<>();
        values.add(NEVER);
        values.add(WHEN_FOUND_TAPPED);
    }

    @Override
    protected void init() {

    }

    @Override
    public int possibleValuesResourceID() {
        return R.array.fmhs_clear_event_history;
    }

    @Override
    public int getValueForSelection(int selection) {
        // Indices outside 0..1 give -1.
        return selection < 0 || selection >= values.size() ? -1 : values.get(selection);
    }

    @Override
    public int getSelectionForValue(int value) {
        for(Integer tempValue : values) {
            if(tempValue == value) {
                // indexOf boxes the int and finds the first equal Integer, so value 1 yields index
                // 1.
                return values.indexOf(value);
            }
        }
        return -1;
    }

    @Override
    protected int getValueFromMessage(IncomingMessage incomingMessage) {
        // The incoming message is not inspected; the result is whatever value was last stored.
        return FmhsPersistence.getClearEventHistory(ApplicationObject.getAppInstance());
    }

    @Override
    protected void onCommandExecutionSuccess(final SettingsRow row, final SettingExecutorCallback settingExecutorCallback, final Integer newValue) {
      // Saved before the base handling so that later reads through getValueFromMessage return the
      // new choice.
      FmhsPersistence.setClearEventHistory(ApplicationObject.getAppInstance().getApplicationContext(), newValue);
      super.onCommandExecutionSuccess(row, settingExecutorCallback, newValue);
    }

}
