/*
 * Shows the settings screen for the selected headset as an expandable list whose adapter is built
 * around a PDP device, and keeps that list in step with connection state, firmware version
 * changes, lock notifications and protocol events. onCreateView resolves the headset and wires a
 * firmware-update callback and a version-change listener, both of which only redraw the list;
 * onViewCreated records whether the link is over CalbeDor and builds the adapter. onResume
 * subscribes to the lock bus, registers the update callback, and then either sends the user home
 * or reconciles the selected headset with the disconnected dialog; onPause undoes the subscription
 * and the registration. refreshUi adds the disconnected dialog at most once until onResume re-arms
 * mAlreadyRefreshed. Settings-reader and lock callbacks are moved onto the UI thread before they
 * touch views or the adapter.
 */
package com.jalbebex.miriza.ui.fragments;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalbebex.dfulib.api.FirmwareUpdater;
import com.jalbebex.dfulib.api.callback.HasUpdateCallBack;
import com.jalbebex.dfulib.api.model.UpdatePackage;
import com.jalbebex.dfulib.model.HeadsetVersion;
import com.jalbebex.dfulib.updater.HeadsetVersionChange;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.metrics.MetricsUtilities;
import com.jalbebex.miriza.settings.ISettingsReadCallback;
import com.jalbebex.miriza.settings.implementations.locksupport.LockEventListener;
import com.jalbebex.miriza.settings.implementations.locksupport.LockNotificationBus;
import com.jalbebex.miriza.ui.adapters.SettingsScreenListAdapter;
import com.jalbebex.miriza.ui.dialogs.HeadsetDisconnectedDialog;
import com.jalbebex.miriza.ui.dialogs.NoInternetConnectionDialog;
import com.jalbebex.miriza.ui.dialogs.RestoreDefaultSettingsDialog;
import com.jalbebex.miriza.ui.dialogs.SettingsConfirmationDialog;
import com.jalbebex.miriza.ui.fragments.update.FirmwareUpdateAvailableFragment;
import com.jalbebex.miriza.ui.fragments.update.LanguageUpdateListFragment;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.model.device.PDPDeviceManager;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.EventsListener;

import java.util.List;

public class SettingsFragment extends BaseFragment implements ISettingsReadCallback, LockEventListener, EventsListener {

    /**
     * Headset this screen shows. onResume and refreshUi reassign it from the application's
     * selected headset, and wherever it is null the user is sent home.
     */
    private Headset mHeadset;
    private ExpandableListView mExListView;// The Expandable List view
    /**
     * Saved under "connectedViaCalbeDor" and restored in onCreate, but onViewCreated and onResume
     * overwrite it from the application before it is used.
     */
    private boolean mConnectedViaCalbeDor = false;
    /**
     * One-shot flag: refreshUi sets it after adding a disconnected dialog so later refreshes add
     * none. onResume clears it whenever the headset is connected.
     */
    private boolean mAlreadyRefreshed = false; // To use for Settings refresh
    /**
     * Created only when a headset exists. It is registered with the activity's OTA helper in
     * onResume and unregistered in onPause; a response only redraws the list, and errors are
     * ignored.
     */
    private HasUpdateCallBack mFirmwareCallback;
    /**
     * Overlay whose clickability follows lock state: true while a lock is in progress or a held
     * dispatch is replayed, false after completion or when nothing is pending on resume.
     */
    private FrameLayout mLockOverview;
    /**
     * Adapter last set by setListAdapter; lock and protocol events go to it, and it stays null
     * until the first build.
     */
    private SettingsScreenListAdapter adapter;

    @Override
    public String getActionBarHeading() {
        return MasterListUtilities.getString(R.string.screen_2_4_settings_ActionBarTitle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a recreated fragment has saved state; a fresh start keeps the default false.
        if ( savedInstanceState != null ) {
            mConnectedViaCalbeDor = savedInstanceState.getBoolean("connectedViaCalbeDor",false);
        }
    }

    /**
     * Inflate the layout for this fragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.screen_2_4_settings, null);

        // Without a selected headset the inflated view is still returned, but no callbacks are
        // wired and the user is sent home.
        mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
        if(mHeadset == null) {
            onSelectedHeadsetBeingNullError();
        }else{
            // A headset that is already disconnected triggers refreshUi at once, which may add the
            // disconnected dialog.
            if(!mHeadset.getRuntimeStateBean().isConnected()){
                refreshUi();
            }
            mExListView = (ExpandableListView) v.findViewById(R.id.screen_2_4_settings_ExpandableListView);
            mLockOverview = (FrameLayout) v.findViewById(R.id.lock_view);
            mLockOverview.setClickable(true);
            TextView textAboveProgressBar = (TextView) v.findViewById(R.id.screen_2_4_settings_textAboveProgressBar);
            // The progress text is a format string filled with the headset's display name.
            textAboveProgressBar.setText(String.format(MasterListUtilities.getString(R.string.screen_2_4_settings_AboveProgressBarText), mHeadset.getDisplayName()));

            mFirmwareCallback = new HasUpdateCallBack() {
                @Override
                public void onResponse(boolean hasUpdate, List<UpdatePackage> updatePackages) {
                    refreshListItems();
                }

                @Override
                public void onResponseError(String errorMessage) {
                }
            };

            // Removed again in onDestroyView; the activity check skips the redraw once the
            // fragment is detached.
            FirmwareUpdater.getInstance(getActivity()).getAndListenForHeadsetVersionChange(
                    new HeadsetVersionChange() {
                        @Override
                        public void onChange(HeadsetVersion headsetVersion) {
                            if (getActivity() != null) {
                                refreshListItems();
                            }
                        }
                    });
        }

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        if(mHeadset == null) {
            onSelectedHeadsetBeingNullError();
        } else {
            // Read before building the adapter, because setListAdapter passes the flag on and uses
            // it to decide whether to look up a PDP device.
            mConnectedViaCalbeDor = ApplicationObject.getAppInstance().isEstablishedConnectionViaBR();
            setListAdapter();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribe first, so a dispatch the bus held while this fragment was paused can be
        // replayed by lateDispatch below.
        LockNotificationBus.getInstance().subscribe(this);

        if (mLockOverview != null && LockNotificationBus.getInstance().checkForDispatch()) {
            mLockOverview.setClickable(true);
            LockNotificationBus.getInstance().lateDispatch();
        } else if (mLockOverview != null) {
            mLockOverview.setClickable(false);
        }

        LogUtilities.d(this, "onResume");
        if(mHeadset == null) {
            onSelectedHeadsetBeingNullError();
        } else {
            ((MainFragmentActivity)getActivity()).getOTA().registerForUpdate(mHeadset, mFirmwareCallback);

            // Finds a disconnected dialog that is already showing, by the class simple name that
            // refreshUi uses as its tag.
            DialogFragment df = (DialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag(HeadsetDisconnectedDialog.class.getSimpleName());
            mConnectedViaCalbeDor = ApplicationObject.getAppInstance().isEstablishedConnectionViaBR();
            // This screen needs a PDP headset reached over CalbeDor. Any other headset sends
            // the user back home.
            if (mHeadset != null && (!mHeadset.hasPDP() || !mConnectedViaCalbeDor)) {
                    getFragmentsHandler().goToHomeFragment(HomeFragment.getFragmentClass());
            } else if(mHeadset != null && (ApplicationObject.getAppInstance().getSelectedHeadset() == null || !mHeadset.getDisplayName().equals(ApplicationObject.getAppInstance().getSelectedHeadset().getDisplayName()))) {
                ApplicationObject.getAppInstance().setSelectedHeadset(mHeadset);
                if (getActivity() != null && (mHeadset.getRuntimeStateBean().isPaired() || mHeadset.getRuntimeStateBean().isConnected())) {
                    getFragmentsHandler().goToHomeFragment(HomeFragment.getFragmentClass());
                    //check dialog and dismiss.
                    if (df != null) {
                        df.dismissAllowingStateLoss();
                    }
                }
            } else {
                // The names match, so the application's selected headset object becomes current.
                mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
                // A disconnected dialog is still shown although the headset is connected again.
                // Close it and rebuild the adapter. A connected headset re-arms the one-shot dialog
                // flag used by refreshUi, with or without the dialog.
                if (mHeadset != null && mHeadset.getRuntimeStateBean().isConnected()) {
                    mAlreadyRefreshed=false;
                }
                // Example: connected over CalbeDor with the dialog showing, so the dialog closes
                // and a new adapter is built; connected with no dialog, so the existing rows are
                // only redrawn.
                if (mHeadset != null && df != null && mHeadset.getRuntimeStateBean().isConnected() && (mConnectedViaCalbeDor || !mHeadset.hasPDP() || mHeadset.isOutDatedFirmware())) {
                    df.dismissAllowingStateLoss();
                    setListAdapter();
                }else{
                    refreshListItems();
                }

                // The page-view metric is sent only from this branch, never when the screen
                // navigates away.
                MetricsUtilities.sendViewPageEvent(this);
            }

        }
    }

    @Override
    public void onPause() {
        // Mirrors the subscription in onResume, so a paused fragment no longer receives lock
        // events.
        LockNotificationBus.getInstance().unsubscribe(this);
        super.onPause();
        ((MainFragmentActivity)getActivity()).getOTA().unregisterFromUpdate(mFirmwareCallback);
    }

    /**
     * Redraws the current adapter's rows without rebuilding it. It does nothing once the view is
     * gone or before any adapter is set.
     */
    private void refreshListItems(){
        if(getView() != null && mExListView.getAdapter() != null){
                ((SettingsScreenListAdapter) mExListView.getExpandableListAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Read back in onCreate.
        outState.putBoolean("connectedViaCalbeDor", mConnectedViaCalbeDor);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Posted to the main looper, so the dialogs are dismissed after this teardown returns, and
        // only if the fragment is still added at that time.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    ((MainFragmentActivity) getFragmentsHandler()).dismissAllVisibleDialogs();
                }
            }
        });
        // Pairs with the listener registered in onCreateView.
        FirmwareUpdater.getInstance(getActivity()).removeHeadsetVersionChangeListener();
    }

    /**
     * Every path that finds the headset missing ends here: it logs and navigates home.
     */
    private void onSelectedHeadsetBeingNullError() {
        LogUtilities.e(this,"HomeFragment encountered mHeadsetBean being null. This should never happen.");
        getFragmentsHandler().goToHomeFragment(HomeFragment.getFragmentClass());
    }

    /**
     * Reconciles this screen's headset with the application's selection, then adds the
     * disconnected dialog if needed. All of this runs on the UI thread and is skipped when
     * detached.
     */
    @Override
    public void refreshUi() {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(getActivity() != null && ApplicationObject.getAppInstance() != null) {
                    Headset autoHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

                    // Four cases: both null sends the user home; only the selection null sets it
                    // to the list entry matching mHeadset; only mHeadset null adopts the
                    // selection; with both set, a shared Bluetooth address adopts the selection,
                    // and otherwise the selection becomes mHeadset's list match.
                    if(autoHeadset == null && mHeadset == null) {
                        onSelectedHeadsetBeingNullError();
                    }else if(autoHeadset == null && mHeadset != null) {
                        ApplicationObject.getAppInstance().setSelectedHeadset(MasterListUtilities.compareHeadsetWithTheList(mHeadset));
                    }else if(autoHeadset != null && mHeadset == null) {
                        mHeadset = autoHeadset;
                    } else if(autoHeadset != null && mHeadset != null){
                        BluetoothDevice btObj = mHeadset.getRuntimeStateBean().getBluetoothDeviceObject();
                        if(btObj != null && autoHeadset.getRuntimeStateBean().getBluetoothDeviceObject() != null &&
                                autoHeadset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress().equals(btObj.getAddress())) {
                            mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
                        }else {
                            ApplicationObject.getAppInstance().setSelectedHeadset(MasterListUtilities.compareHeadsetWithTheList(mHeadset));
                        }
                    }

                    // Whichever branch ran, the application's selection becomes this screen's
                    // headset.
                    mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
                    if(getActivity() != null && mHeadset != null) {
                        if(!mHeadset.getRuntimeStateBean().isConnected()){
                            // The headset is not connected; check if we already presented a notice.
                            DialogFragment df = (HeadsetDisconnectedDialog) getActivity().getSupportFragmentManager().findFragmentByTag(HeadsetDisconnectedDialog.class.getSimpleName());
                            // Don't create a new dialog if we already have one.
                            if(df == null) {
                                // Before the disconnected dialog is added, the restore-defaults
                                // and settings-confirmation dialogs are closed if they are
                                // showing.
                                RestoreDefaultSettingsDialog rdf = (RestoreDefaultSettingsDialog) getActivity().getSupportFragmentManager().findFragmentByTag(RestoreDefaultSettingsDialog.class.getSimpleName());
                                if(rdf != null && rdf.isAdded()) {
                                    rdf.dismiss();
                                }
                                SettingsConfirmationDialog cdf = (SettingsConfirmationDialog) getActivity().getSupportFragmentManager().findFragmentByTag(SettingsConfirmationDialog.class.getSimpleName());
                                if(cdf != null && cdf.isAdded()) {
                                    cdf.dismiss();
                                }
                                // A dialog object is created on every pass, but it is added only
                                // while mAlreadyRefreshed is false.
                                DialogFragment df1 = new HeadsetDisconnectedDialog();
                                if(!mAlreadyRefreshed) {
                                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                    ft.add(df1, HeadsetDisconnectedDialog.class.getSimpleName());
                                    // Allowing state loss lets the add go through even after the
                                    // activity has saved its state.
                                    ft.commitAllowingStateLoss();
                                    mAlreadyRefreshed=true;
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds a new adapter each time. It prefers the activity's PDP device. Over CalbeDor with
     * no device yet, it looks one up from the connected headset's Bluetooth device. pdpDevice can
     * still be null when it reaches the adapter.
     */
    public void setListAdapter() {
        PDPDevice pdpDevice = ((MainFragmentActivity)getActivity()).getHeadsetDataDevice();
        LogUtilities.i(this, "Set list adapter");

        // The lookup by Bluetooth device runs only over CalbeDor, when the activity has no device
        // and the connected headset has a runtime state.
        if(mConnectedViaCalbeDor && pdpDevice == null && ApplicationObject.getAppInstance().getConnectedHeadset() != null &&
                ApplicationObject.getAppInstance().getConnectedHeadset().getRuntimeStateBean() != null) {
            BluetoothDevice btObj = ApplicationObject.getAppInstance().getConnectedHeadset().getRuntimeStateBean().getBluetoothDeviceObject();
            pdpDevice = PDPDeviceManager.getInstance().getPDPDevice(btObj);
        }
        // Stored in the field as well, so lock and protocol callbacks reach the adapter now on the
        // list.
        adapter = new SettingsScreenListAdapter(this, mConnectedViaCalbeDor, pdpDevice);
        mExListView.setAdapter(adapter);
    }

    /**
     * Hides the list while settings are being read; settingsReadCallback shows it again.
     */
    public void settingsReadingStarted() {
        if (getActivity() != null && mExListView != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtilities.d(this, "mExListView is now gone");
                    mExListView.setVisibility(View.GONE);
                    // The list's background is also set to white while it is hidden.
                    mExListView.setBackgroundColor(getResources().getColor(R.color.text_color_white));
                }
            });
        }
    }

    public void showNoInternetConnectionDialog() {
        // Added with allowed state loss and tagged by the dialog's class simple name.
        final NoInternetConnectionDialog mNoInternetConnectionDialog = new NoInternetConnectionDialog();
        final FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.add(mNoInternetConnectionDialog, NoInternetConnectionDialog.class.getSimpleName());
        ft.commitAllowingStateLoss();
    }

    public void goToFirmwareUpdateFragment() {
        // Navigation helpers pass a null argument bundle to the fragments handler.
        getFragmentsHandler().goToFragment(FirmwareUpdateAvailableFragment.class, null);
    }

    public void goToLanguageUpdateFragment() {
        getFragmentsHandler().goToFragment(LanguageUpdateListFragment.class, null);
    }

    /**
     * Forwards any target fragment class and its argument bundle unchanged.
     */
    public void goToNextFragment(final Class<? extends Fragment> nextFragmentClass, final Bundle data) {
        getFragmentsHandler().goToFragment(nextFragmentClass, data);
    }

    @Override
    public void settingsReadCallback() {
        // Signals that reading has finished: hides the progress bar if the view exists, shows the
        // list and redraws its rows.
        LogUtilities.d(this, "settingsReadCallback");
        if (getActivity() != null && mExListView != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtilities.d(this, "mExListView is now visible");
                    if(getView() != null){
                        getView().findViewById(R.id.reading_settings_progress_bar).setVisibility(View.GONE);
                    }
                    mExListView.setVisibility(View.VISIBLE);
                    refreshListItems();
                }
            });
        }
    }

    @Override
    public void onConnectionError() {
        // Delegates the re-pair prompt to showRePairHSDialog.
        showRePairHSDialog();
    }

    @Override
    public void refreshOnConfigureWearingSensorEnabledEvent(final boolean sensorEnabled) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtilities.i(SettingsFragment.this,"refreshOnConfigureWearingSensorEnabledEvent");
                SettingsScreenListAdapter adapter = (SettingsScreenListAdapter) mExListView.getExpandableListAdapter();
                adapter.onMasterWearSensorChangedEvent(sensorEnabled);
            }
        });
    }

    @Override
    public void lockPerformed() {
        // Posted to the main looper; the adapter refreshes its lock rows, and nothing happens
        // before the first adapter exists.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if(adapter!=null) {
                    adapter.updateLock();
                }
            }
        });
    }

    @Override
    public void lockInProgress() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            // Marks the overlay clickable while a lock runs; lockCompleted clears it.
            @Override
            public void run() {
                    mLockOverview.setClickable(true);
            }
        });
    }

    @Override
    public void lockCompleted() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mLockOverview.setClickable(false);
            }
        });
    }

    @Override
    public void onEventReceived(Event event) {
        if(adapter!=null) {
            adapter.onEventReceived(event);
        }
    }
}
