/*
 * Base class for settings whose value is one of a fixed set of integers, shown as a list of
 * strings. Subclasses supply the string array resource and the two-way mapping between list index
 * and value. setViewConfigurationOnRow loads the strings, and getDisplayValue joins both by
 * turning a value into an index and then into its string. mapToServerValue and parseServerValue
 * convert between those integers and server strings through serverValuesMap, which subclasses
 * fill.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.settings.SettingExecutorCallback;
import com.jalbebex.miriza.settings.controllers.states.StateSettingController;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.pdp.protocol.PDPException;

import java.util.ArrayList;
import java.util.Collections;

import rx.Observable;

public abstract class MultipleValuesSettingController extends StateSettingController<Integer> {

    /**
     * Empty until setViewConfigurationOnRow loads the resource, so getDisplayValue returns ""
     * before then.
     */
    ArrayList<String> possibleValues;

    protected MultipleValuesSettingController(){
        possibleValues = new ArrayList<>();
        // Runs before subclass field initializers and constructor bodies, so init() must not rely
        // on them, and any field it sets must have no initializer of its own.
        init();
    }

    protected abstract void init();

    @Override
    protected void initSettingExecutionStates() {}

    public ArrayList<String> getPossibleValues(){
        return possibleValues;
    }


    @Override
    public void setViewConfigurationOnRow(SettingsRow row) {
        super.setViewConfigurationOnRow(row);

        int resourceID = possibleValuesResourceID();
        if(resourceID != -1){
            // Cleared before reloading so that repeated calls do not append the strings twice.
            possibleValues.clear();

            String[] stringArray = MasterListUtilities.getStringArray(resourceID);
            Collections.addAll(possibleValues, stringArray);
        }
    }

    public int possibleValuesResourceID(){
        // -1 means there is no string array, and setViewConfigurationOnRow then leaves
        // possibleValues unchanged.
        return  -1;
    }

    public abstract int getValueForSelection(int selection);

    public abstract int getSelectionForValue(int value);

    @Override
    public String getDisplayValue(int value) {
        String retVal = "";
        // A value at selection 1 shows the second string of the array; a value with no selection
        // gives -1 and so "".
        int index = getSelectionForValue(value);
        if(index >= 0 && index < possibleValues.size()){
            retVal = possibleValues.get(index);
        }
        return retVal;
    }

    @Override
    protected void onExecutionFailure(SettingExecutorCallback callback, SettingsRow row, PDPException exception, Integer newValue){
        super.onExecutionFailure(callback , row, exception, newValue);
    }

    @Override
    protected int convertValueToSettingState(Integer value) {
        // Unboxing means a null value throws here.
        int state = value;
        return state;
    }

    @Override
    public Observable<String> mapToServerValue(Integer val) {

        String retVal = "";
        // Returns the first key found whose mapped integer equals val, or "" when none matches;
        // which key comes first depends on the map's iteration order.
        for(String key : serverValuesMap.keySet()) {
            if(serverValuesMap.get(key).equals(val)) {
                retVal = key;
                break;
            }
        }
        return Observable.just(retVal);
    }

    @Override
    public Integer parseServerValue(String val) {
        // A direct lookup, so only strings put in by fillServerHashMap map to a mode value.
        return serverValuesMap.get(val);
    }
}
