/*
 * Shows one secondary settings group as an expandable list. It picks a dependant-aware adapter
 * when dependantMap has entries and a detailed adapter otherwise, then passes lock updates,
 * protocol events and, for the dependant adapter only, wear-sensor changes to it while subscribed
 * to the lock bus between resume and pause.
 */
package com.jalbebex.miriza.ui.fragments;

import android.view.View;
import android.widget.ExpandableListView;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.settings.implementations.locksupport.LockEventListener;
import com.jalbebex.miriza.settings.implementations.locksupport.LockNotificationBus;
import com.jalbebex.miriza.ui.adapters.BaseSettingListAdapter;
import com.jalbebex.miriza.ui.adapters.DependantSettingsListAdapter;
import com.jalbebex.miriza.ui.adapters.DetailedSettingsListAdapter;
import com.jalbebex.pdp.protocol.Event;

public class SettingsListFragment extends SecondarySettingsFragment implements LockEventListener {

    protected ExpandableListView listView;
    protected BaseSettingListAdapter adapter;

    @Override
    protected void inflateUIAndPrepareData(View view) {
        listView = (ExpandableListView) view.findViewById(R.id.expandable_settings_list);
        // A null or empty map gives the detailed adapter; a map with even one entry gives the
        // dependant adapter.
        if(dependantMap == null || dependantMap.isEmpty()) {
            adapter = new DetailedSettingsListAdapter(getActivity(), settingsRow, resourceHolder);
        } else {
            adapter = new DependantSettingsListAdapter(getActivity(), settingsRow, resourceHolder, dependantMap);
        }
        listView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        LockNotificationBus.getInstance().subscribe(this);
    }

    @Override
    public void onPause(){
        super.onPause();
        LockNotificationBus.getInstance().unsubscribe(this);
    }

    @Override
    public void refreshOnConfigureWearingSensorEnabledEvent(final boolean sensorEnabled) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the dependant adapter handles wear-sensor changes; the check also skips the
                // call once the fragment is detached.
                if(listView != null && isAdded() && listView.getExpandableListAdapter() instanceof DependantSettingsListAdapter){
                    DependantSettingsListAdapter adapter = (DependantSettingsListAdapter) listView.getExpandableListAdapter();
                    adapter.onMasterWearSensorChangedEvent(sensorEnabled);
                }
            }
        });
    }

    @Override
    public void onEventReceived(Event event) {
        if(adapter!=null) {
            adapter.onEventReceived(event);
        }
    }

    @Override
    public void lockPerformed() {
        // Runs on the caller's thread without posting to the main looper.
        if(adapter!=null) {
            adapter.updateLock();
        }
    }

    /**
     * Lock progress and completion need no action on this screen.
     */
    @Override
    public void lockInProgress() {

    }

    @Override
    public void lockCompleted() {

    }
}
