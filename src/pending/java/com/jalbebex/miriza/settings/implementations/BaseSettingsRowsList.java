/*
 * Holds an ordered list of settings rows and the shared logic that builds, queries and updates it.
 * A subclass first fills settingEnumSet through initEnumSet. setUpSettingList then pairs each
 * title from the resource arrays with the constant at the same position in that set, creates a row
 * with its controller and clears support where the selected headset cannot offer it. After that,
 * header rows take their support flag from the rows below them, lock state is applied from
 * PEM_LOCKED_SET, and protocol events are forwarded to each row's controller.
 */
package com.jalbebex.miriza.settings.implementations;

import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.settings.SettingsConstants;
import com.jalbebex.miriza.settings.SettingsReader;
import com.jalbebex.miriza.settings.enums.SettingsRowType;
import com.jalbebex.miriza.settings.implementations.locksupport.InitAdapterChange;
import com.jalbebex.miriza.utilities.log.FlurrySettingsLogger;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.protocol.Event;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BaseSettingsRowsList {

    /**
     * Rows in display order; getRowPosition results and getRow(int) indices refer to this list.
     */
    protected List<SettingsRow> mList = new ArrayList<>();

    private static final String HEADER_SEARCH = "header_search";
    /**
     * Constants in insertion order; the i-th entry is paired with the i-th title, so its order
     * must match the resource arrays.
     */
    protected LinkedHashSet<SettingsConstants> settingEnumSet = new LinkedHashSet<>();

    /**
     * Created in setUpSettingList, so onCheckboxSettingSelected may only be called after the list
     * has been set up.
     */
    private FlurrySettingsLogger flurrySettingsLogger;

    public SettingsRow getRow(int index) {
        return mList.get(index);
    }

    /**
     * Linear search returning the first row with the given constant, or null when no row has it.
     */
    public SettingsRow getRow(SettingsConstants settingEnum) {
        for (SettingsRow row : mList) {
            if (row.getSettingsConstant().equals(settingEnum)) {
                return row;
            }
        }
        return null;
    }

    /**
     * Returns the index of the first matching row, or -1 when absent.
     */
    public int getRowPosition(SettingsConstants settingEnum) {
        for (int i = 0; i < mList.size(); i++) {
            SettingsRow row = mList.get(i);
            if (row.getSettingsConstant().equals(settingEnum)) {
                return i;
            }
        }
        return -1;
    }

    public void setUpPemLockedSettings() {
        for (SettingsRow row : mList) {
            row.performPEMLocking(SettingsConstants.PEM_LOCKED_SET);
        }
    }

    /**
     * Hook with no behaviour here; subclasses override it to narrow the list for the connected
     * device.
     */
    protected void filterFWUnsupportedSettings() {
    }

    /**
     * Must run after all row support flags are set, because each header's flag is recomputed from
     * them.
     */
    void updateHeaderVisibility() {
        for (SettingsRow row : mList) {
            SettingsConstants setting = row.getSettingsConstant();
            if (setting.type.equals(SettingsRowType.HEADER)) {
                updateSingleHeaderVisibility(setting);
            }
        }
    }

    /**
     * Marks the header as supported if any row up to the next header is supported
     */
    void updateSingleHeaderVisibility(SettingsConstants startHeader) {
        int startPosition = getRowPosition(startHeader);
        int endPosition = mList.size();

        // The section ends at the next header or at the end of the list. For rows [H1, A, B, H2,
        // C] with H1 at 0, the scan stops at H2, so only A and B decide H1's support.
        for (int tempItemIndex = startPosition + 1; tempItemIndex < mList.size(); tempItemIndex++) {
            SettingsRow headerRow = mList.get(tempItemIndex);
            SettingsConstants temp = headerRow.getSettingsConstant();
            if (temp.type.name().equals(SettingsRowType.HEADER.name())) {
                endPosition = tempItemIndex;
                LogUtilities.d(HEADER_SEARCH, "Next header for " + startHeader.name() + " is " + temp.name() + " at list position: " + tempItemIndex);
                break;
            }
        }

        // A header that is not in the list is only logged; no row changes.
        if (startPosition != -1) {
            boolean flag = false;

            for (int i = startPosition + 1; i < endPosition; i++) {
                SettingsRow row = mList.get(i);
                if (row.isSupported()) {
                    flag = true;
                    LogUtilities.d(HEADER_SEARCH, "Header " + startHeader.name() + " is supported");
                    break;
                }
            }

            SettingsRow row = mList.get(startPosition);
            // The header is hidden when no row in its section is supported, which includes an
            // empty section.
            row.setIsSupported(flag);
        } else
            LogUtilities.d(HEADER_SEARCH, "Error: invalid start index " + startPosition);
    }

    public void onCheckboxSettingSelected(int position, boolean state) {
        flurrySettingsLogger.logSettingExecution(position, state);
    }

    protected abstract void initEnumSet();

    /**
     * Expects initEnumSet to have filled settingEnumSet first, with at least as many entries as
     * titles and in the same order. Throws IllegalArgumentException through performStringSizeCheck
     * when the three resource arrays differ in length.
     */
    protected void setUpSettingList(Headset headset, SettingRowResourceHolder resourceHolder) {

        String[] settingTitles = MasterListUtilities.getStringArray(resourceHolder.getSettingTitlesResFileID());
        String[] settingsDescriptions = MasterListUtilities.getStringArray(resourceHolder.getSettingDescriptionResFileID());
        String[] settingFlurryTitles = MasterListUtilities.getStringArray(resourceHolder.getSettingFlurryResFileID());
        performStringSizeCheck(settingTitles, settingsDescriptions, settingFlurryTitles);

        flurrySettingsLogger = new FlurrySettingsLogger();
        flurrySettingsLogger.initializeLogger(settingFlurryTitles); // for Flurry's analytic purpose - to cross-reference particular setting execution with a log value
        SettingsConstants[] settingEnumArray = new SettingsConstants[settingEnumSet.size()];
        settingEnumSet.toArray(settingEnumArray);

        for (int i = 0; i < settingTitles.length; i++) {
            SettingsConstants settingsEnum = settingEnumArray[i];
            // Equals the constant's own ordinal; the controller is looked up in
            // SETTING_READERS_MAP by that position.
            int settingEnumPosition = SettingsConstants.valueOf(settingsEnum.name()).ordinal();
            SettingsRow row = new SettingsRow(settingTitles[i], settingsDescriptions[i], (settingsEnum.type));
            row.setSettingController(SettingsConstants.SETTING_READERS_MAP.get(settingEnumPosition));
            row.setSettingsConstant(settingsEnum);

            // If we don't have a headset or the headset is not connected then it definitely can not support the setting
            Headset.Capabilities capability = row.getSettingsConstant().capability;
            // A row is marked unsupported when there is no headset, the headset is not connected,
            // or the row needs a capability the headset lacks. Rows with no capability only need a
            // connected headset. In every other case the row's support flag is left as created.
            if (headset == null || !headset.getRuntimeStateBean().isConnected() ||
                    capability != null && !headset.getCapabilities().contains(capability)) {
                row.setIsSupported(false);
            }

            mList.add(row); // This order of adding settings makes them appear on UI in the same as in do_not_localize file
            LogUtilities.v(this, "Added a new Setting row: " + row);
        }
    }


    /**
     * Checks titles against descriptions first, then against analytics titles, and throws on the
     * first mismatch with both lengths in the message.
     */
    protected void performStringSizeCheck(String[] settingTitles, String[] settingsDescriptions, String[] settingFlurryTitles) {
        if (settingTitles.length != settingsDescriptions.length)
            throw new IllegalArgumentException("Update the setting titles array and setting description array in do_not_localize.xml for main setting screen"
                    + settingTitles.length + "!=" + settingsDescriptions.length);
        if (settingTitles.length != settingFlurryTitles.length)
            throw new IllegalArgumentException("Update the setting titles array and setting flurry array in do_not_localize.xml for main setting screen "
                    + settingTitles.length + "!=" + settingFlurryTitles.length);
    }

    public int getCount() {
        return mList.size();
    }

    public List<SettingsRow> getList() {
        return mList;
    }

    public boolean isEmpty() {
        return getCount() == 0;
    }

    /**
     * Defaults to false; lists built from device settings override it.
     */
    public boolean hasPDPSettings() {
        return false;
    }

    /**
     * Re-applies the lock set to every row before telling the adapter to redraw.
     */
    public void updateLock(InitAdapterChange notify) {
        setUpPemLockedSettings();
        notify.notifyAdapter();
    }

    /**
     * Every row with a controller gets the event; rows without one are skipped.
     */
    public void onEventReceived(Event event, SettingsReader.SettingsReadingCallback callback) {
        for (SettingsRow row : mList) {
            if (row.getSettingController() != null)
                row.getSettingController().reactOnEvent(event, row, callback);
        }
    }
}
