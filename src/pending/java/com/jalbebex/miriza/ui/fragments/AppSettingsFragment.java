/*
 * Fills the inherited settingsRow with a fixed sequence of header and setting constants, then
 * binds an AppSettingsListAdapter built from it to the expandable list. refreshUi rebuilds the
 * adapter from the same rows instead of updating the existing one. The toolbar hooks are empty, so
 * this screen leaves toolbar state unchanged.
 */
package com.jalbebex.miriza.ui.fragments;

import android.view.View;
import android.widget.ExpandableListView;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.settings.SettingsConstants;
import com.jalbebex.miriza.settings.implementations.AppSettingsListAdapter;

public class AppSettingsFragment extends SettingsListFragment {

    @Override
    protected void inflateUIAndPrepareData(View view) {

        // Each header constant comes before the settings it introduces; rows are added in this
        // order.
        settingsRow.addChildSetting(SettingsConstants.OPT_IN_OUT_HEADER);
        settingsRow.addChildSetting(SettingsConstants.OPT_IN_OUT);
        settingsRow.addChildSetting(SettingsConstants.WEAR_EXTENSION_HEADER);
        settingsRow.addChildSetting(SettingsConstants.ANDROID_WEAR);
        settingsRow.addChildSetting(SettingsConstants.ICON_AND_NOTIFICATIONS);
        settingsRow.addChildSetting(SettingsConstants.FMHS_HEADER);
        settingsRow.addChildSetting(SettingsConstants.CLEAR_EVENT_HISTORY);
        settingsRow.addChildSetting(SettingsConstants.CLEAR_EVENT_HISTORY_NOW);
        settingsRow.addChildSetting(SettingsConstants.APP_PERMISSIONS_HEADER);
        settingsRow.addChildSetting(SettingsConstants.APP_PERMISSIONS);

        listView = (ExpandableListView) view.findViewById(R.id.expandable_settings_list);
        createAndSetAdapter();
    }

    private void createAndSetAdapter(){
        // Passes this fragment as the third argument, alongside the shared rows and resource
        // holder.
        adapter = new AppSettingsListAdapter(settingsRow, resourceHolder, this);
        listView.setAdapter(adapter);
    }

    @Override
    public String getActionBarHeading() {
        return MasterListUtilities.getString(R.string.app_settings_title);
    }

    /**
     * Empty on purpose: this screen keeps the toolbar as it is.
     */
    @Override
    protected void setUpToolbarState() {
        // Do nothing
    }

    @Override
    protected void resetToolbarState() {
        // Do nothing
    }

    /**
     * Refresh UI of setting list by creating a new adapter.
     */
    @Override
    public void refreshUi(){
        // A new adapter is created rather than notifying the old one.
        createAndSetAdapter();
    }
}
