/*
 * Shows setting rows in an expandable list, one group per row, with that row's description text as
 * its only child. A map from row type to a view renderer builds each group view, and the adapter
 * itself is handed to the renderers as the callback for value changes. Setting writes and setting
 * reads are each counted in an atomic counter: the count goes up when a request starts and down on
 * success or failure, and when it reaches zero a data-set refresh is posted to the main thread.
 * Write results are also passed on to an optional executor callback. Subclasses must set
 * mSettingsList before the list queries the adapter, because most methods dereference it without a
 * null check.
 */
package com.jalbebex.miriza.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.settings.SettingExecutorCallback;
import com.jalbebex.miriza.settings.SettingsReader;
import com.jalbebex.miriza.settings.controllers.BaseSettingController;
import com.jalbebex.miriza.settings.controllers.states.StateSettingController;
import com.jalbebex.miriza.settings.controllers.view.BaseSettingView;
import com.jalbebex.miriza.settings.controllers.view.ButtonActionSettingView;
import com.jalbebex.miriza.settings.controllers.view.ButtonSettingView;
import com.jalbebex.miriza.settings.controllers.view.ButtonTextSettingView;
import com.jalbebex.miriza.settings.controllers.view.CheckBoxSettingView;
import com.jalbebex.miriza.settings.controllers.view.HeaderView;
import com.jalbebex.miriza.settings.controllers.view.ItemSelectedCallback;
import com.jalbebex.miriza.settings.controllers.view.SpinnerSettingsView;
import com.jalbebex.miriza.settings.controllers.view.ToggleButtonSettingView;
import com.jalbebex.miriza.settings.enums.SettingsRowType;
import com.jalbebex.miriza.settings.implementations.BaseSettingsRowsList;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.miriza.settings.implementations.locksupport.InitAdapterChange;
import com.jalbebex.miriza.ui.dialogs.RoundedDialogFragment;
import com.jalbebex.miriza.ui.dialogs.SettingsFailedToUpdateDialog;
import com.jalbebex.miriza.ui.fragments.AppPermissionsFragment;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.EventsListener;
import com.jalbebex.pdp.protocol.PDPException;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base implementation of the expandable adapter that shows setting rows
 */
public class BaseSettingListAdapter extends
        BaseExpandableListAdapter implements SettingExecutorCallback, ItemSelectedCallback,
        SettingsReader.SettingsReadingCallback, EventsListener, InitAdapterChange {

    /**
     * Log tags that group the write-side messages and the read-side messages.
     */
    public static final String SETTINGS_EXECUTION_TAG = "setting_execution";
    public static final String SETTINGS_READING_TAG = "setting_reading";
    /**
     * One renderer per row type. A row whose type has no entry here gets back the recycled view
     * unchanged from getGroupView. Both button-with-text types share ButtonTextSettingView and
     * differ only in getChildrenCount.
     */
    protected HashMap<SettingsRowType, BaseSettingView> settingViewMap;
    protected Context context;
    protected BaseSettingsRowsList mSettingsList;
    protected SettingExecutorCallback callback;
    /**
     * Counts of reads and writes sent but not yet answered. They are atomic because the callbacks
     * may arrive on threads other than the UI thread.
     */
    protected AtomicInteger settingReadRequests;
    protected AtomicInteger settingWriteRequests;
    /**
     * A single dialog instance is kept so its isAdded check can stop a second copy from being
     * shown while one is up.
     */
    private DialogFragment mDf;
    public BaseSettingListAdapter(Context context) {
        super();
        mDf = new SettingsFailedToUpdateDialog();
        this.context = context;
        settingViewMap = new HashMap<>();
        settingViewMap.put(SettingsRowType.HEADER, new HeaderView());
        settingViewMap.put(SettingsRowType.CHECKBOX_ITEM, new CheckBoxSettingView());
        settingViewMap.put(SettingsRowType.SPINNER_ITEM, new SpinnerSettingsView());
        settingViewMap.put(SettingsRowType.NON_EXPAND_BUTTON_ITEM_TEXT_ITEM, new ButtonTextSettingView());
        settingViewMap.put(SettingsRowType.BUTTON_ITEM, new ButtonSettingView());
        settingViewMap.put(SettingsRowType.BUTTON_ITEM_TEXT_ITEM, new ButtonTextSettingView());
        settingViewMap.put(SettingsRowType.BUTTON_ACTION_ITEM, new ButtonActionSettingView());
        settingViewMap.put(SettingsRowType.TOGGLE_BUTTON, new ToggleButtonSettingView());
        settingReadRequests = new AtomicInteger(0);
        settingWriteRequests = new AtomicInteger(0);
    }

    // Returns the description text shown as the child of the row
    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // The child position is ignored, because each row has at most one child, its description
        // text.
        SettingsRow sr = mSettingsList.getRow(groupPosition);
        return sr.getChildText();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        // get the content of the Children view
        SettingsRow sr = mSettingsList.getRow(groupPosition);
        // A new child view is inflated on every call; convertView is not reused.
        View v = LayoutInflater.from(context).inflate(R.layout.screen_2_4_settings_list_item_child, null);
        TextView desiredTv = (TextView)v.findViewById(R.id.screen_2_4_settings_list_item_child_text);
        desiredTv.setText(sr.getChildText());
        return v;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        SettingsRow sr = mSettingsList.getRow(groupPosition);
        // Every row has one description child except BUTTON_ITEM and
        // NON_EXPAND_BUTTON_ITEM_TEXT_ITEM rows, which have none and so cannot expand.
        int i  = 1;
        if (sr.getType() == SettingsRowType.BUTTON_ITEM ||
                sr.getType() == SettingsRowType.NON_EXPAND_BUTTON_ITEM_TEXT_ITEM) {
            i = 0;
        }

        return i;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mSettingsList.getRow(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mSettingsList.getCount();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are plain positions, like the child ids.
        return groupPosition;
    }

    @Override
    public boolean isEmpty() {
        // This check allows for mSettingsList being null, unlike the other accessors.
        return (mSettingsList == null || mSettingsList.isEmpty());
    }

    @Override
    public void unregisterDataSetObserver(final DataSetObserver observer) {
        // Null observers are ignored rather than passed on.
        if (observer != null) {
            super.unregisterDataSetObserver(observer);
        }
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child description rows can be selected.
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded,
                             View convertview, final ViewGroup parent) {
        final SettingsRow sr = mSettingsList.getRow(groupPosition);
        SettingsRowType type = sr.getType();
        // A one-element array holds the view so it can be reassigned in the branches below.
        final View[] view = {convertview};
        if (sr.isSupported()) {
            //Set proper layout
            BaseSettingView settingView = settingViewMap.get(type);

            if (settingView != null) {
                // The adapter is passed twice, once as the setting executor callback and once as
                // the item-selected callback, so the renderer's changes come back through this
                // class.
                view[0] = settingView.inflateView(context, parent, sr, this, this,
                        groupPosition, isExpanded);
            }
        } else {
            //Set an empty, hidden layout for unsupported rows
            view[0] = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_layout, parent, false);
            // Unsupported rows still need a non-null view, so an empty layout is inflated and
            // hidden with GONE, which takes up no space in the list.
            view[0].setVisibility(View.GONE);
        }

        return view[0];
    }

    @Override
    public void onNewSettingExecutionStarted(SettingsRow settingsRow) {
        // Count the pending setting write request
        settingWriteRequests.incrementAndGet();
        Log.d(SETTINGS_EXECUTION_TAG, "New setting execution started: " + settingsRow.getSettingsConstant().name() + ", counter is: " + settingWriteRequests.get());


        // The executor callback is optional, and every forwarding method checks it for null.
        if (callback != null) {
            callback.onNewSettingExecutionStarted(settingsRow);
        }
    }

    @Override
    public void onSettingChangeSuccess(SettingsRow settingsRow) {
        Log.d(SETTINGS_EXECUTION_TAG, "Setting execution: success, name: " + settingsRow.getSettingsConstant().name() + ", counter will be: " + (settingWriteRequests.get() - 1));
        // The list is refreshed only when the last pending write has answered, so rows are not
        // redrawn while other writes are still in flight.
        if (settingWriteRequests.decrementAndGet() == 0) {
            Log.d(SETTINGS_EXECUTION_TAG, "Will now update UI!");
            updateUI();
        }

        if (callback != null) {
            callback.onSettingChangeSuccess(settingsRow);
        }
    }

    @Override
    public void onSettingChangeFailure(SettingsRow settingsRow, PDPException pdpException) {
        // The failure dialog is requested before the counter is lowered. Failures are counted down
        // in the same way as successes, so one failed write cannot leave the count stuck above
        // zero.
        showSettingsFailedToUpdateDialog();
        Log.d(SETTINGS_EXECUTION_TAG, "Setting execution: failure, name: " + settingsRow.getSettingsConstant().name() + ", counter will be: " + (settingWriteRequests.get() - 1));
        if (settingWriteRequests.decrementAndGet() == 0) {
            Log.d(SETTINGS_EXECUTION_TAG, "Will now update UI!");
            updateUI();
        }
        if (callback != null) {
            callback.onSettingChangeFailure(settingsRow, pdpException);
        }
    }

    public void showSettingsFailedToUpdateDialog(){

        // displays a dialog to the user unless it is already shown
        ((FragmentActivity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!mDf.isAdded()) {
                    // showNow commits the dialog at once, so isAdded is already true for any later
                    // failure and no duplicate dialog appears.
                    mDf.showNow(((FragmentActivity) context).getSupportFragmentManager(), SettingsFailedToUpdateDialog.class.getSimpleName());
                }
            }
        });
    }

    @Override
    public void onExecutionDismissed() {
        if (callback != null) {
            callback.onExecutionDismissed();
        }
    }

    @Override
    public void reloadSettings() {
        if (callback != null) {
            callback.reloadSettings();
        }
    }

    @Override
    public void onItemSelected(SettingsRow settingsRow, Integer newSelectedItem) {
        // The write is counted before the controller is called, so a controller that answers
        // synchronously decrements a count that has already been raised.
        onNewSettingExecutionStarted(settingsRow);
        settingsRow.getSettingController().setSettingValue(settingsRow, newSelectedItem, this);
    }

    @Override
    public void onItemSelected(int position, Boolean isChecked) {
        //nothing here
    }

    @Override
    public void onItemSelected(SettingsRow settingsRow, Boolean isChecked) {
        onNewSettingExecutionStarted(settingsRow);
        // The row list records the new checkbox state first, then the controller is asked to write
        // it to the setting.
        int position = mSettingsList.getRowPosition(settingsRow.getSettingsConstant());
        mSettingsList.onCheckboxSettingSelected(position, isChecked);
        settingsRow.getSettingController().setSettingValue(settingsRow, isChecked, this);
    }

    @Override
    public void onDialogPresented(SettingsRow settingsRow, RoundedDialogFragment hubDialog) {
        // The context must be a MainFragmentActivity. Any dialog already shown under the same
        // class-name tag is dismissed before the new one is added.
        final MainFragmentActivity activity = (MainFragmentActivity) context;
        final FragmentManager fm = activity.getSupportFragmentManager();
        RoundedDialogFragment curDialog = (RoundedDialogFragment) fm.findFragmentByTag(hubDialog.getClass().getSimpleName());
        if (curDialog != null)
            curDialog.dismiss();

        curDialog = hubDialog;
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(curDialog, curDialog.getClass().getSimpleName());
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, at the cost of that transaction being lost if the state is restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onGoToNextFragment(SettingsRow settingRow, Class<? extends Fragment> fragmentName, Bundle bundle) {
    }

    @Override
    public void onGoToActivity(Intent intent) {
    }
    
    @Override
    public void onActionRejected() {
        // A rejected action is handled the same way as a dismissed execution.
        onExecutionDismissed();
    }

    @Override
    public void onSettingsRead() {
        // Callback to be called when all settings were updated
        LogUtilities.d(this, "onSettingsRead");
        // Unlike updateUI, this notifies on whatever thread the reader calls back on.
        notifyDataSetChanged();
    }

    @Override
    public void onNewSettingReadStarted(SettingsRow settingsRow) {
        // A new read is scheduled to be made to the device
        if (settingsRow.getPdpId() != -1) {
            settingReadRequests.incrementAndGet();
            Log.d(SETTINGS_READING_TAG, "New setting read started: " + settingsRow.getSettingsConstant().name() + ", counter is: " + settingReadRequests.get());
        }
    }

    protected void updateUI() {
        // Posting to the main looper means callbacks arriving on other threads still notify the
        // list on the main thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.d("BUSIMPLR", "updateUI");
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onSettingReadSuccess(SettingsRow settingsRow) {
        // Called when a read was performed with success
        if (settingsRow.getPdpId() != -1) {
            Log.d(SETTINGS_READING_TAG, "Setting read: success, name: " + settingsRow.getSettingsConstant().name() + ", counter will be: " + (settingReadRequests.get() - 1));
            // When the last pending read answers, whether with success or failure, one refresh is
            // posted.
            if (settingReadRequests.decrementAndGet() == 0) {
                Log.d(SETTINGS_READING_TAG, "Will now update UI!");
                updateUI();
            }
        }
    }

    @Override
    public void onSettingReadFailure(SettingsRow settingsRow, PDPException pdpException) {
        // Called when a read was performed with failure
        if (settingsRow.getPdpId() != -1) {
            Log.d(SETTINGS_READING_TAG, "Setting read: failure, name: " + settingsRow.getSettingsConstant().name() + ", counter will be: " + (settingReadRequests.get() - 1));
            if (settingReadRequests.decrementAndGet() == 0) {
                Log.d(SETTINGS_READING_TAG, "Will now update UI!");
                updateUI();
            }
        }
    }

    @Override
    public void onPermissionsRequired(SettingsRow settingsRow, String[] permissions) {
        Bundle bundle = new Bundle();
        // Permissions are passed to the next fragment in a bundle under this key.
        bundle.putStringArray("com.jalbebex.miriza.check_permissions", permissions);
        onGoToNextFragment(settingsRow, AppPermissionsFragment.class, bundle);
    }

    public void resetStateOfControllers() {
        // Only controllers that are StateSettingController instances have their state reset; other
        // controllers are left as they are.
        for (int i = 0; i < mSettingsList.getCount(); i++) {
            SettingsRow settingsRow = mSettingsList.getRow(i);
            BaseSettingController settingsController = settingsRow.getSettingController();
            if (settingsController != null && settingsController instanceof StateSettingController) {
                ((StateSettingController) settingsController).resetState();
            }
        }
    }

    /**
     * Only one executor callback is held, and setting a new one replaces the previous one.
     */
    public void setExecutorCallback(SettingExecutorCallback callback) {
        this.callback = callback;
    }

    public void onMasterWearSensorChangedEvent(boolean isEnabled) {
        //Nothing here
    }

    protected void readSettings() {
        // Only supported rows that have a controller are read. Each read is counted before
        // getSettingValue is called, for the same ordering reason as writes.
        for (int i = 0; i < mSettingsList.getCount(); i++) {
            SettingsRow settingsRow = mSettingsList.getRow(i);
            if (settingsRow.isSupported()) {
                BaseSettingController settingsController = settingsRow.getSettingController();
                if (null != settingsController) {
                    onNewSettingReadStarted(settingsRow);
                    settingsController.getSettingValue(settingsRow, this);
                }
            }
        }
    }

    @Override
    public void onEventReceived(Event event) {
        // Event-driven reads use a separate callback that leaves both counters untouched and
        // refreshes after every single read, whether it succeeds or fails.
        mSettingsList.onEventReceived(event, new SettingsReader.SettingsReadingCallback() {
            @Override
            public void onSettingsRead() {
                //Nothing here
            }

            @Override
            public void onNewSettingReadStarted(SettingsRow settingsRow) {
                //Nothing here
            }

            @Override
            public void onSettingReadSuccess(SettingsRow settingsRow) {
                updateUI();
            }

            @Override
            public void onSettingReadFailure(SettingsRow settingsRow, PDPException pdpException) {
                updateUI();
            }
        });
    }

    public void updateLock() {
        // The adapter is passed as the InitAdapterChange, so lock updates come back through
        // notifyAdapter.
        mSettingsList.updateLock(this);

    }

    @Override
    public void notifyAdapter() {
        // This refreshes through updateUI, so the notify always runs on the main thread.
        updateUI();
    }
}
