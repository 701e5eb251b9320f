/*
 * Shows the selected headset's settings in an expandable list and keeps that headset in step with
 * the application object's selection. onCreateView binds the list and adds a banner header.
 * onViewCreated reads the application object's connection flag and installs a
 * SettingsScreenListAdapter, which keeps the list hidden until settingsReadCallback reports that
 * the settings were read. refreshUi reconciles mHeadset with the application's selected headset
 * and, once per disconnect, shows a HeadsetDisconnectedDialog. onResume dismisses that dialog and
 * rebuilds the list once the headset is connected again and readable.
 */
package com.jalbebex.miriza.activities.fragments;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.activities.base.BaseFragment;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.settings.ISettingsReadCallback;
import com.jalbebex.miriza.utilities.general.MetricsUtilities;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.masterlist.MasterListUtilities;
import com.jalbebex.miriza.utilities.ui.SettingsScreenListAdapter;
import com.jalbebex.miriza.utilities.ui.dialogs.HeadsetDisconnectedDialog;
import com.jalbebex.miriza.utilities.ui.dialogs.SettingsConfirmationDialog;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.service.PDPCommunicator;

public class SettingsFragment extends BaseFragment implements ISettingsReadCallback {

    /**
     * Selected headset
     */
    private Headset mHeadset;

    /**
     * Restored from saved state in onCreate, then overwritten from isEstablishedConnectionViaBR in
     * onViewCreated and onResume; it is handed to every new list adapter.
     */
    private boolean mConnectedViaCalbeDor = false;

    /**
     * Guards refreshUi so the disconnected dialog is added at most once; onResume clears it
     * whenever the headset reports connected, so a later disconnect can show the dialog again.
     */
    private boolean mAlreadyRefreshed = false;

    /**
     * Stays null when no headset was selected at view creation, because the binding below is
     * skipped.
     */
    private ExpandableListView mExListView;

    private TextView mTextAboveProgressBar;

    private LinearLayout mBannerLayout;

    @Override
    public String getActionBarHeading () {
        return getString(R.string.screen_2_4_settings_ActionBarTitle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ( savedInstanceState != null ) {
            // The key must match the one written in onSaveInstanceState.
            mConnectedViaCalbeDor = savedInstanceState.getBoolean("connectedViaCalbeDor", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.screen_2_4_settings, null);

        mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

        // With no selected headset the view is returned unbound and the fragment navigates home;
        // onViewCreated and onResume repeat this check rather than touching the null views.
        if (mHeadset == null) {
            onSelectedHeadsetBeingNullError();
        } else {
            // A headset that is already disconnected goes through refreshUi, which posts the
            // disconnected dialog.
            if ( !mHeadset.getRuntimeStateBean().isConnected() ) {
                refreshUi();
            }
            mExListView = (ExpandableListView) v.findViewById(R.id.screen_2_4_settings_ExpandableListView);
            mTextAboveProgressBar = (TextView) v.findViewById(R.id.screen_2_4_settings_textAboveProgressBar);
            mTextAboveProgressBar.setText(getString(R.string.screen_2_4_settings_AboveProgressBarText, mHeadset.getDisplayName()));
            // The banner becomes a header view here, before onViewCreated sets the adapter.
            mBannerLayout = (LinearLayout)inflater.inflate(R.layout.screen_2_4_settings_list_banner, null);
            if ( mBannerLayout != null ) {
                mExListView.addHeaderView(mBannerLayout);
            }
        }

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (mHeadset == null) {
            onSelectedHeadsetBeingNullError();
        } else {
            // Read before setListAdapter, because the adapter is built with this flag.
            mConnectedViaCalbeDor = ApplicationObject.getAppInstance().isEstablishedConnectionViaBR();
            setListAdapter();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mHeadset == null) {
            onSelectedHeadsetBeingNullError();
        } else {
            if (!mHeadset.getRuntimeStateBean().isConnected() ) {
                refreshUi();
            }

            // Uses the same tag that refreshUi uses when it adds the dialog, so this finds the
            // dialog that refreshUi may have shown.
            DialogFragment df = (DialogFragment) getActivity().getSupportFragmentManager()
                .findFragmentByTag(HeadsetDisconnectedDialog.class.getSimpleName());
            mConnectedViaCalbeDor = ApplicationObject.getAppInstance().isEstablishedConnectionViaBR();
            // Taken when the application has no selection or has selected a headset with another
            // display name. This fragment's headset is written back as the selection, and if it is
            // paired or connected the app returns home and drops any disconnected dialog.
            if ( mHeadset != null && (ApplicationObject.getAppInstance().getSelectedHeadset() == null ||
                !mHeadset.getDisplayName().equals(ApplicationObject.getAppInstance().getSelectedHeadset().getDisplayName())) ) {
                ApplicationObject.getAppInstance().setSelectedHeadset(mHeadset);
               if ( getActivity() != null && (mHeadset.getRuntimeStateBean().isPaired() || mHeadset.getRuntimeStateBean().isConnected()) ) {
                  getFragmentsHandler().goToHomeFragment(HomeFragment.getFragmentClass());
                  if ( df != null ) {
                      df.dismissAllowingStateLoss();
                  }
               }
            } else {
                // Names match, so the application's instance is adopted as the current one.
                mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
                // The headset has come back, so dismiss the disconnected dialog. The list is
                // rebuilt only when it can be read: over CalbeDor, without PDP, or on outdated
                // firmware.
                if ( mHeadset != null && mHeadset.getRuntimeStateBean().isConnected() ) {
                    // Reset while connected, so the next disconnect in refreshUi adds a fresh
                    // dialog.
                    mAlreadyRefreshed = false;
                }
                if ( mHeadset != null && df != null && mHeadset.getRuntimeStateBean().isConnected() &&
                        (mConnectedViaCalbeDor || !mHeadset.hasPDP() || mHeadset.isOutDatedFirmware()) ) {
                    df.dismissAllowingStateLoss();
                    setListAdapter();
                }
                //Send a view page event.
                MetricsUtilities.sendViewPageEvent(getActivity(), this, mHeadset);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("connectedViaCalbeDor", mConnectedViaCalbeDor);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void onSelectedHeadsetBeingNullError() {
        // Logs the impossible state and sends the user home instead of showing settings for no
        // headset.
        LogUtilities.e(this, "HomeFragment encountered mHeadsetBean being null. This should never happen.");
        getFragmentsHandler().goToHomeFragment(HomeFragment.getFragmentClass());
    }

    @Override
    public void refreshUi() {
        // Returns early while the fragment is detached, since there is no activity to post the UI
        // work to.
        if ( getActivity() == null ) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ( getActivity() != null && ApplicationObject.getAppInstance() != null ) {
                    /*This is for when the View to be updated is the active view and the one to be updated has a mHeardsetBean that is null or the incorect one  */
                    Headset autoHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
                    // Four cases: neither headset is known, so go home; only the local one, so it
                    // is matched against the master list and stored as the selection; only the
                    // application's, so it is adopted; or both, so they are compared by Bluetooth
                    // address.
                    if (autoHeadset == null && mHeadset == null) {
                        onSelectedHeadsetBeingNullError();
                    } else if (autoHeadset == null && mHeadset != null) {
                        ApplicationObject.getAppInstance().setSelectedHeadset(MasterListUtilities.compareHeadsetWithTheList(mHeadset));
                    } else if (autoHeadset != null && mHeadset == null) {
                        mHeadset = autoHeadset;
                    } else if (autoHeadset != null && mHeadset != null) {
                        BluetoothDevice btObj = mHeadset.getRuntimeStateBean().getBluetoothDeviceObject();
                        // The same address means the selection already refers to this device, so
                        // the application's instance is adopted. Otherwise the selection is
                        // replaced with the master list match for mHeadset.
                        if ( btObj != null && autoHeadset.getRuntimeStateBean().getBluetoothDeviceObject() != null &&
                                autoHeadset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress().equals(btObj.getAddress())) {
                            mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
                        } else {
                            ApplicationObject.getAppInstance().setSelectedHeadset(MasterListUtilities.compareHeadsetWithTheList(mHeadset));
                        }
                    }

                    // Whatever case ran above, the fragment ends up holding the application's
                    // current selection.
                    mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
                    /*This is for when the View to be updated is the active view and the headset is not connected anymore and was the one that was displayed on the screen*/
                    if ( getActivity() != null && mHeadset != null && !mHeadset.getRuntimeStateBean().isConnected() ) {
                        HeadsetDisconnectedDialog df = (HeadsetDisconnectedDialog) getActivity().getSupportFragmentManager()
                            .findFragmentByTag(HeadsetDisconnectedDialog.class.getSimpleName());
                        if ( df == null ) {
                            // A pending settings confirmation is removed so it does not sit
                            // alongside the disconnected dialog.
                            SettingsConfirmationDialog sdf = (SettingsConfirmationDialog) getActivity().getSupportFragmentManager()
                                    .findFragmentByTag(SettingsConfirmationDialog.class.getSimpleName());
                            if ( sdf != null ) {
                                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                ft.remove(sdf);
                                ft.commitAllowingStateLoss();
                            }
                            // A new instance is built even when mAlreadyRefreshed blocks adding
                            // it, so a repeat call leaves the screen unchanged.
                            df = new HeadsetDisconnectedDialog();
                            if ( !mAlreadyRefreshed ) {
                                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                ft.add(df, HeadsetDisconnectedDialog.class.getSimpleName());
                                ft.commitAllowingStateLoss();
                                mAlreadyRefreshed = true;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Set ListView adapter.
     */
    public void setListAdapter() {
        // Both casts assume the host is a MainFragmentActivity; any other host throws
        // ClassCastException.
        PDPCommunicator calbeDorCommunicator = ((MainFragmentActivity)getActivity()).getPDPCommunicator();
        PDPDevice pdpDevice = ((MainFragmentActivity)getActivity()).getHeadsetDataDevice();
        LogUtilities.i(this, "Set list adapter");
        // Hidden until settingsReadCallback fires, so the user never sees a half-filled list.
        mExListView.setVisibility(View.GONE);
        mExListView.setBackgroundColor(getResources().getColor(R.color.text_color_white));
        SettingsScreenListAdapter settingsScreenListAdapter = new SettingsScreenListAdapter(this, mConnectedViaCalbeDor,
                calbeDorCommunicator, pdpDevice);
        mExListView.setAdapter(settingsScreenListAdapter);
    }

    @Override
    public void settingsReadCallback() {
        if ( getActivity() != null && mExListView != null ) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Switched to the UI thread because view changes must run there; the null
                    // checks above skip this when the fragment is detached or has no list.
                    mExListView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void onConnectionError() {
        // Read failures are handled by the re-pair dialog rather than by this fragment's own UI.
        showRePairHSDialog();
    }

    @Override
    public void refreshOnConfigureWearingSensorEnabledEvent() {
        if ( getActivity() == null ) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtilities.i(SettingsFragment.this, "refreshOnConfigureWearingSensorEnabledEvent");
                // A new adapter is built, which hides the list again until the settings have been
                // read.
                setListAdapter();
            }
        });
    }
}
