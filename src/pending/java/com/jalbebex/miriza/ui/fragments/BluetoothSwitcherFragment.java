/*
 * Shows the headset's paired Bluetooth devices in a reorderable list and lets the user connect,
 * disconnect, delete and reprioritise them, with a limit of two connected devices enforced on
 * taps. Paired devices are read through BluetoothConnection on resume and after connect or
 * disconnect events, and the results arrive in onDevicesRead, which refills mDevices and rebuilds
 * mConnectedDevices on the main-looper handler. Taps set a transient CONNECTING or DISCONNECTING
 * status and send commands through the PDPCommunicator obtained in onActivityCreated; a swap-in
 * connect waits in mDeviceToConnect until the displaced device reports its disconnect. Deletes
 * wait in mPendingDeletes until onDeviceDeleted confirms them, and each connect is backed by a
 * delayed timeout check.
 */
package com.jalbebex.miriza.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.bluetoothswitcher.DeviceRow;
import com.jalbebex.miriza.bluetoothswitcher.SmartConnectivityListener;
import com.jalbebex.miriza.bluetoothswitcher.brcommands.BluetoothConnectDisconnect;
import com.jalbebex.miriza.bluetoothswitcher.brcommands.BluetoothConnection;
import com.jalbebex.miriza.bluetoothswitcher.brcommands.BluetoothConnectionPriority;
import com.jalbebex.miriza.bluetoothswitcher.brcommands.BluetoothDeletePairing;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.storage.BTSwitcherPersistence;
import com.jalbebex.miriza.ui.adapters.BluetoothSwitcherListAdapter;
import com.jalbebex.miriza.ui.custom_controls.DynamicListView;
import com.jalbebex.miriza.ui.dialogs.DeviceNotDetectedDialog;
import com.jalbebex.miriza.ui.dialogs.DisconnectCurrentPhoneDialog;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.service.PDPCommunicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SmartConnectivityListener
 *
 * read list of paired devices
 * allow up to 2 devices to be connected at the same time
 *
 */
public class BluetoothSwitcherFragment extends BaseFragment implements
        SmartConnectivityListener {


    /**
     * When mConnectedDevices reaches this size, tapping another device first disconnects the last
     * entry of mConnectedDevices instead of connecting straight away.
     */
    static final int MAX_CONNECTED_DEVICES_COUNT = 2;
    /**
     * Delay in milliseconds passed to postDelayed, after which a device still CONNECTING is
     * treated as failed.
     */
    static final int CONNECTION_TIMEOUT = 8000;

    private BluetoothSwitcherListAdapter mAdapter;
    private boolean mIsPaused;
    /**
     * Bound to the main looper; onDevicesRead and onDeviceDeleted post through it, so list and
     * adapter changes run on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * The same list instance is handed to the adapter, so it is changed in place with clear,
     * addAll, set and remove rather than reassigned.
     */
    private List<DeviceRow> mDevices;
    /**
     * Rows from the last read whose status was CONNECTED; rebuilt on every read and pruned on
     * delete.
     */
    private List<DeviceRow> mConnectedDevices;
    /**
     * Device to connect once the displaced device's disconnect event arrives; consumed and cleared
     * in onDeviceDisconnectedEvent.
     */
    private DeviceRow mDeviceToConnect;
    /**
     * Primary device awaiting the confirmation dialog's result; onActivityResult clears it
     * whatever the result.
     */
    private DeviceRow mDeviceToDisconnect;

    /**
     * Null until onActivityCreated, so no command can be sent before then.
     */
    private PDPCommunicator mPDPcommunicator;

    private DynamicListView mListView;
    private TextView mLearnMoreTextView;
    private ProgressBar mProgressBar;
    /**
     * Keyed by list position at delete time; the address is what identifies the row on
     * confirmation, because the list can be re-read or reordered in between. A second delete at
     * the same position overwrites the first entry.
     */
    private final Map<Integer, String> mPendingDeletes = new HashMap<Integer, String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Created here rather than in onCreateView so the lists and the adapter's view of them
        // survive view recreation.
        mDevices = new ArrayList<DeviceRow>();
        mConnectedDevices = new ArrayList<DeviceRow>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screen_bluetooth_switcher_list, null);
        mListView = (DynamicListView)view.findViewById(R.id.btswitcher_listview);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes mDevices directly, so adapter order and mDevices
                // order must stay the same.
                final DeviceRow deviceRow = mDevices.get(position);
                // A primary device is never disconnected from a tap; the user must confirm in a
                // dialog first.
                if (deviceRow.isPrimaryDevice()) {
                    mDeviceToDisconnect = deviceRow;
                    showDisconnectCurrentPhone();
                } else {
                    // Tapping a connected device toggles it off.
                    if (deviceRow.getConnectionStatus() == DeviceRow.ConnectionStatus.CONNECTED) {
                        deviceRow.setConnectionStatus(DeviceRow.ConnectionStatus.DISCONNECTING);
                        disconnectDevice(deviceRow);
                    } else if (mConnectedDevices.size() == MAX_CONNECTED_DEVICES_COUNT) {
                        DeviceRow deviceToDisconnect = mConnectedDevices.get(mConnectedDevices.size() - 1);
                        deviceRow.setConnectionStatus(DeviceRow.ConnectionStatus.CONNECTING);
                        deviceToDisconnect.setConnectionStatus(DeviceRow.ConnectionStatus.DISCONNECTING);
                        mDeviceToConnect = deviceRow;
                        disconnectDevice(deviceToDisconnect);
                    } else {
                        deviceRow.setConnectionStatus(DeviceRow.ConnectionStatus.CONNECTING);
                        connectDevice(deviceRow);
                    }
                    // Redraws the rows so the transient status shows before the headset replies.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        mAdapter = new BluetoothSwitcherListAdapter(this, mDevices);
        mListView.setAdapter(mAdapter);
        // Registers this fragment as the list view's SmartConnectivityListener.
        mListView.setSmartConnectivityListener(this);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        // The spinner stays visible until the first onDevicesRead hides it.
        mProgressBar.setVisibility(View.VISIBLE);

        mLearnMoreTextView = (TextView) view.findViewById(R.id.bt_switcher_learn_more_text);
        mLearnMoreTextView.setText(MasterListUtilities.getString(R.string.bt_switcher_learn_more));

        return view;
    }

    private void showDisconnectCurrentPhone() {
        if (getActivity() != null) {
            // first check if dialog is already running
            DisconnectCurrentPhoneDialog existingdialog = (DisconnectCurrentPhoneDialog)
                    getActivity().getSupportFragmentManager()
                            .findFragmentByTag(DisconnectCurrentPhoneDialog.class.getSimpleName());
            // Looking up the tag first keeps repeated taps from stacking a second dialog.
            if (existingdialog == null) {
                DialogFragment dialogFrag = new DisconnectCurrentPhoneDialog();
                // Setting the target fragment routes the dialog's result back to onActivityResult.
                dialogFrag.setTargetFragment(this, 0);
                FragmentTransaction fragTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragTransaction.add(dialogFrag, DisconnectCurrentPhoneDialog.class.getSimpleName());
                // commitAllowingStateLoss lets the dialog be added even after state has been
                // saved, at the cost of it not being restored.
                fragTransaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        mIsPaused = false;

        // Re-reads on every resume, so the list reflects changes made while the screen was away.
        readPairedDevices();

    }

    private void connectDevice(DeviceRow deviceRow) {
        LogUtilities.i(this, "connectDevice " + deviceRow.getProductName());
        // Final copy captured by the timeout runnable below.
        final DeviceRow device = deviceRow;
        // The final false argument requests a connect; disconnectDevice passes true.
        new BluetoothConnectDisconnect().connectDisconnectDevice(
                mPDPcommunicator, this,
                deviceRow, deviceRow.getConnectionOffset(), false);
        // After CONNECTION_TIMEOUT, the row is looked up again by address because mDevices may
        // have been refilled since the tap; if it is still CONNECTING it is reset to DISCONNECTED
        // and reported as failed.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable is not removed on pause, so it still fires and only this flag keeps
                // it from acting while paused.
                if (!mIsPaused) {
                    LogUtilities.d(BluetoothSwitcherFragment.this, "connection timeout device = " + BTSwitcherPersistence.getProductName(getActivity(), device.getBtAddress()));
                    for (DeviceRow deviceRow : mDevices) {
                        if (device.getBtAddress().equals(deviceRow.getBtAddress())) {
                            LogUtilities.d(BluetoothSwitcherFragment.this, "connection timeout device found = " +
                                    BTSwitcherPersistence.getProductName(getActivity(), deviceRow.getBtAddress()) +
                                            " status = " + deviceRow.getConnectionStatus());
                            if (deviceRow.getConnectionStatus() == DeviceRow.ConnectionStatus.CONNECTING) {
                                deviceRow.setConnectionStatus(DeviceRow.ConnectionStatus.DISCONNECTED);
                                mAdapter.notifyDataSetChanged();
                                BluetoothSwitcherFragment.this.onDeviceFailedToConnect(deviceRow);
                            }
                            // Stops at the first address match whether or not that row was still
                            // connecting.
                            return;
                        }
                    }
                }
            }
        }, CONNECTION_TIMEOUT);
    }

    private void onDeviceFailedToConnect(DeviceRow deviceRow) {
        // Prefers the persisted name for the dialog and falls back to the row's product name when
        // none is stored.
        String cachedName = BTSwitcherPersistence.getProductName(getActivity(), deviceRow.getBtAddress());
        LogUtilities.d(this, "onDeviceFailedToConnect cachedName = " + cachedName);
        if ( cachedName != null) {
            showDeviceNotDetectedDialog(cachedName);
        } else {
            showDeviceNotDetectedDialog(deviceRow.getProductName());
        }
        // Re-reads so the list shows the headset's real state after the failure.
        readPairedDevices();
    }

    private void showDeviceNotDetectedDialog(String name) {
        if (getActivity() != null) {
            // first check if dialog is already running
            DeviceNotDetectedDialog existingdialog = (DeviceNotDetectedDialog)
                    getActivity().getSupportFragmentManager()
                            .findFragmentByTag(DeviceNotDetectedDialog.class.getSimpleName());
            if (existingdialog == null) {
                DialogFragment dialogFrag = new DeviceNotDetectedDialog();
                Bundle arguments = new Bundle();
                arguments.putString("device_name", name);
                dialogFrag.setArguments(arguments);
                FragmentTransaction fragTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragTransaction.add(dialogFrag, DeviceNotDetectedDialog.class.getSimpleName());
                fragTransaction.commitAllowingStateLoss();
            }
        }
    }

    private void disconnectDevice(DeviceRow deviceRow) {
        LogUtilities.i(this, "disconnectDevice " + deviceRow.getProductName());
        // Unlike connectDevice, no timeout is scheduled; the result is only seen through
        // disconnect events and later reads.
        new BluetoothConnectDisconnect().connectDisconnectDevice(
                mPDPcommunicator, this,
                deviceRow, deviceRow.getConnectionOffset(), true);
    }

    /*
     * Context Menu
     */
    @Override
    public void onCreateContextMenu (ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        // The menu position indexes mDevices, the same list the adapter shows.
        DeviceRow deviceRow = mDevices.get(info.position);
        String name = BTSwitcherPersistence.getProductName(getActivity(), deviceRow.getBtAddress());
        // The header name falls back from the persisted name to the product name, and from there
        // to the localized default name when it is still empty.
        if ((name == null) || (name.isEmpty())) {
            name = deviceRow.getProductName();
        }
        if (name.isEmpty()) {
            name = MasterListUtilities.getString(R.string.bt_switcher_default_devices_name);
        }
        menu.setHeaderTitle(name);

        // only non-primary devices may be deleted
        if (!deviceRow.isPrimaryDevice()) {
            // The delete item is added with order 0, which onContextItemSelected matches.
            menu.add(Menu.NONE, v.getId(), 0, MasterListUtilities.getString(R.string.delete));
        }
    }

    @Override
    public boolean onContextItemSelected (MenuItem item) {
        boolean result = false;

        // Menu.NONE equals 0, so any context item with order 0 is handled as a delete.
        switch(item.getOrder()) {
            case Menu.NONE :
                LogUtilities.i(this, "onContextItemSelected Delete device");
                AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

                int listPosition = info.position;
                deleteDevice(listPosition);
                result = true;
                break;

            default:
                result = super.onContextItemSelected(item);
                break;
        }

        return result;
    }

    private void deleteDevice(int listPosition) {

        DeviceRow deviceRow = mDevices.get(listPosition);
        // Recorded before the command is sent so the confirmation can find the address.
        mPendingDeletes.put(listPosition, deviceRow.getBtAddress());
        BluetoothDeletePairing bluetoothDeletePairing = new BluetoothDeletePairing();
        // The list position is passed along and comes back in onDeviceDeleted as the key into
        // mPendingDeletes.
        bluetoothDeletePairing.removeDeviceFromHeadsetsMemory(
                mPDPcommunicator, deviceRow.getConnectionOffset(), listPosition, this);
    }

    @Override
    public void onActivityCreated (Bundle savedInstanceState) {
        // The cast requires the host to be MainFragmentActivity; the communicator is set here,
        // which happens before the read in onResume.
        super.onActivityCreated(savedInstanceState);

        /*
         * get PDPCommunicator instance
         */
        mPDPcommunicator = ((MainFragmentActivity)getActivity()).getPDPCommunicator();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Lets pending connection timeouts skip their work while the screen is paused.
        mIsPaused = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Status is checked again because the device may have disconnected while the dialog was
        // open.
        if (resultCode == Activity.RESULT_OK) {
            if ((mDeviceToDisconnect != null) && (mDeviceToDisconnect.getConnectionStatus() == DeviceRow.ConnectionStatus.CONNECTED)) {
                mDeviceToDisconnect.setConnectionStatus(DeviceRow.ConnectionStatus.DISCONNECTING);
                disconnectDevice(mDeviceToDisconnect);
            }
        }
        mDeviceToDisconnect = null;
    }

    public String getActionBarHeading() {

        String label = MasterListUtilities.getString(R.string.smart_connectivity);

        return label;
    }

    public void readPairedDevices() {

        // A new BluetoothConnection is made for each read; its result comes back in onDevicesRead.
        BluetoothConnection bluetoothConnection = new BluetoothConnection(getActivity(), mPDPcommunicator, this);

        bluetoothConnection.readPairedBluetoothDevices();
    }


    public void onDevicesRead(final List<DeviceRow> devices) {
       mHandler.post(new Runnable() {
           @Override
           public void run() {
               // Sorting by DeviceRow's natural order fixes the positions that clicks, menus and
               // reordering use.
               Collections.sort(devices);
               if (mProgressBar.getVisibility() != View.INVISIBLE) {
                   mProgressBar.setVisibility(View.INVISIBLE);
               }
               mDevices.clear();
               mDevices.addAll(devices);
               mAdapter.notifyDataSetChanged();

               // Rebuilt from the fresh rows so the two-device limit counts the current
               // connections.
               mConnectedDevices.clear();
               for (DeviceRow deviceRow : devices) {
                   if (deviceRow.getConnectionStatus() == DeviceRow.ConnectionStatus.CONNECTED) {
                       mConnectedDevices.add(deviceRow);
                   }
                   // Each row read with priority 0 gets one smart disconnect command at its
                   // connection offset.
                   if (deviceRow.getPriority() == 0) {
                       LogUtilities.i(BluetoothSwitcherFragment.this, "Priority is 0 for " + deviceRow.getProductName());

                       BluetoothConnectionPriority bluetoothConnectionPriority = new BluetoothConnectionPriority();

                       bluetoothConnectionPriority.setSmartDisconnect(mPDPcommunicator, deviceRow.getConnectionOffset(), true);
                   }
               }
           }
       });
    }

    public void onItemsReordered(int idx1, int idx2) {

        int result[] = calculateReordering(mDevices, idx1, idx2);

        // Sends result[1] commands for offset result[0]; a count of zero or less sends none.
        for (int i = 0; i < result[1]; i++) {

            BluetoothConnectionPriority bluetoothConnectionPriority = new BluetoothConnectionPriority();

            bluetoothConnectionPriority.setSmartDisconnect(mPDPcommunicator, result[0], true);
        }

        // now switch the items
        DeviceRow temp = mDevices.get(idx1);
        // Swapped only after calculateReordering, so idx1 and idx2 still pointed at the original
        // rows when priorities were read.
        mDevices.set(idx1, mDevices.get(idx2));
        mDevices.set(idx2, temp);

        mAdapter.notifyDataSetChanged();

        // also re-sort the connected devices list
        Collections.sort(mConnectedDevices);

    }

    /**
     * Updates the priorities of the two swapped devices and returns
     * {connection offset, number of smart disconnect calls to send}.
     */
    public int[] calculateReordering(List<DeviceRow> items, int idx1, int idx2) {
        int child1CallValue;
        int child1CallCount;
        DeviceRow dev1 = items.get(idx1);
        DeviceRow dev2 = items.get(idx2);
        int pri1 = dev1.getPriority();
        int pri2 = dev2.getPriority();

        // Changes both rows' priorities in place. Example: idx1=3, idx2=2, pri1=5, pri2=2 gives
        // count 3 at dev1's offset, dev1 priority 2, dev2 priority 3. Example: idx1=1, idx2=2,
        // pri1=2, pri2=4 gives count 2 at dev2's offset, dev1 priority 3, dev2 priority 2.
        if (idx1 > idx2) {
            child1CallValue = dev1.getConnectionOffset();
            child1CallCount = pri1 - pri2;
            dev1.setPriority(pri1 - (child1CallCount));
            dev2.setPriority(pri2 + 1);
        } else {
            child1CallValue = dev2.getConnectionOffset();
            child1CallCount = pri2 - pri1;
            dev1.setPriority(pri1 + 1);
            dev2.setPriority(pri2 - child1CallCount);
        }
        int[] returnVal = new int[]{child1CallValue, child1CallCount};
        return returnVal;
    }

    @Override
    public void onDeviceDeleted(final int listPosition) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Removing the entry makes a repeated confirmation for the same position a no-op;
                // positions never recorded return early too.
                String address = mPendingDeletes.remove(listPosition);
                if (address == null) {
                    return;
                }
                // Rows are removed by address from both lists, first match only, so the position
                // shift from an earlier removal does not matter.
                for (int i = 0; i < mDevices.size(); i++) {
                    if (address.equals(mDevices.get(i).getBtAddress())) {
                        mDevices.remove(i);
                        break;
                    }
                }
                for (int i = 0; i < mConnectedDevices.size(); i++) {
                    if (address.equals(mConnectedDevices.get(i).getBtAddress())) {
                        mConnectedDevices.remove(i);
                        break;
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    /** SmartConnectivityListener */

    @Override
    public void onDeviceConnectedEvent() {
        LogUtilities.d(this, "onDeviceConnectedEvent");
        // refresh devices list
        readPairedDevices();
    }

    @Override
    public void onDeviceDisconnectedEvent() {
        LogUtilities.d(this, "onDeviceDisconnectedEvent");
        // A swap-in queued by the tap handler is connected now, and its later connect event
        // triggers the re-read; without one, the list is refreshed.
        if (mDeviceToConnect != null) {
            LogUtilities.d(this, "connectDevice " + BTSwitcherPersistence.getProductName(getActivity(), mDeviceToConnect.getBtAddress()));
            mDeviceToConnect.setConnectionStatus(DeviceRow.ConnectionStatus.CONNECTING);
            connectDevice(mDeviceToConnect);
            mDeviceToConnect = null;
        } else {
            // refresh devices list
            readPairedDevices();
        }
    }

    /**
     * Losing the primary device leaves this screen for the home fragment instead of re-reading
     * here.
     */
    @Override
    public void onDisconnectedPrimaryDevice() {
        // read paired devices happens at onResume
        getFragmentsHandler().goToHomeFragment(HomeFragment.getFragmentClass());
    }
}
