/*
 * Shows the headset's paired Bluetooth devices in a reorderable list and sends connect,
 * disconnect, delete and priority commands through the PDPCommunicator taken from
 * MainFragmentActivity. Each onResume, each connect event and some disconnect events call
 * readPairedDevices. Its onDevicesRead callback is posted to the main thread, where it replaces
 * mDevices and rebuilds mConnectedDevices. Tapping a row connects or disconnects it. When two
 * devices are already connected, the tap first disconnects the last connected one and keeps the
 * tapped row in mDeviceToConnect until the disconnect event arrives. The primary device is
 * disconnected only after a confirmation dialog, whose result arrives in onActivityResult.
 */
package com.jalbebex.miriza.activities.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.FragmentTransaction;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.AdapterContextMenuInfo;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ProgressBar;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.activities.base.BaseFragment;
import com.jalbebex.miriza.bluetoothswitcher.DeviceRow;
import com.jalbebex.miriza.bluetoothswitcher.DeviceRow.ConnectionStatus;
import com.jalbebex.miriza.bluetoothswitcher.SmartConnectivityListener;
import com.jalbebex.miriza.bluetoothswitcher.brcommands.BluetoothConnectDisconnect;
import com.jalbebex.miriza.bluetoothswitcher.brcommands.BluetoothConnection;
import com.jalbebex.miriza.bluetoothswitcher.brcommands.BluetoothConnectionPriority;
import com.jalbebex.miriza.bluetoothswitcher.brcommands.BluetoothDeletePairing;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.storage.BTSwitcherPersistence;
import com.jalbebex.miriza.utilities.ui.bluetoothswitcher.BluetoothSwitcherListAdapter;
import com.jalbebex.miriza.utilities.ui.bluetoothswitcher.DynamicListView;
import com.jalbebex.miriza.utilities.ui.dialogs.DeviceNotDetectedDialog;
import com.jalbebex.miriza.utilities.ui.dialogs.DisconnectCurrentPhoneDialog;
import com.jalbebex.pdp.service.PDPCommunicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BluetoothSwitcherFragment extends BaseFragment implements
        SmartConnectivityListener {

    /**
     * Milliseconds to wait after a connect command before a row still marked CONNECTING is reset
     * to DISCONNECTED and reported as failed.
     */
    static final int CONNECTION_TIMEOUT = 8000;
    /**
     * Once this many devices are connected, connecting another one first disconnects an existing
     * one.
     */
    static final int MAX_CONNECTED_DEVICES_COUNT = 2;

    /**
     * Backs the adapter and is indexed by list position. mConnectedDevices holds the rows that
     * were CONNECTED at the last read, in their own order.
     */
    private List<DeviceRow> mDevices;
    private List<DeviceRow> mConnectedDevices;

    private BluetoothSwitcherListAdapter mAdapter;
    private PDPCommunicator mPDPcommunicator;
    /**
     * A device waiting for a disconnect to finish before it is connected. It is consumed and
     * cleared in onDeviceDisconnectedEvent.
     */
    private DeviceRow mDeviceToConnect;
    /**
     * The primary device awaiting confirmation from DisconnectCurrentPhoneDialog. It is cleared in
     * onActivityResult whatever the result.
     */
    private DeviceRow mDeviceToDisconnect;
    private DynamicListView mListView;
    private ProgressBar mProgressBar;
    /**
     * Set in onPause and cleared in onResume. A connect timeout that fires while paused does
     * nothing.
     */
    private boolean mIsPaused;
    /**
     * Maps the list position at the time of a delete request to that device's address, so
     * onDeviceDeleted can find the row even if the list was refreshed in between.
     */
    private final Map<Integer, String> mPendingDeletes = new HashMap<Integer, String>();

    /**
     * Handler on the main looper. Every change to mDevices made from a listener callback is posted
     * here, because the list backs the adapter.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onCreateView hands mDevices to the adapter. Later refreshes clear
        // and refill this same instance rather than replacing it.
        mDevices = new ArrayList<DeviceRow>();
        mConnectedDevices = new ArrayList<DeviceRow>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.screen_bluetooth_switcher_list,
                null);

        mListView = (DynamicListView) v.findViewById(R.id.btswitcher_listview);

        mListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                final DeviceRow device = mDevices.get(position);
                // The primary device is never connected from this list. A tap only offers to
                // disconnect it, through a confirmation dialog.
                if (device.isPrimaryDevice()) {
                    mDeviceToDisconnect = device;
                    showDisconnectCurrentPhone();
                } else {
                    if (device.getConnectionStatus() == ConnectionStatus.CONNECTED) {
                        device.setConnectionStatus(ConnectionStatus.DISCONNECTING);
                        disconnectDevice(device);
                    } else if (mConnectedDevices.size() == MAX_CONNECTED_DEVICES_COUNT) {
                        DeviceRow deviceToDisconnect = mConnectedDevices.get(mConnectedDevices.size() - 1);
                        device.setConnectionStatus(ConnectionStatus.CONNECTING);
                        deviceToDisconnect.setConnectionStatus(ConnectionStatus.DISCONNECTING);
                        mDeviceToConnect = device;
                        disconnectDevice(deviceToDisconnect);
                    } else {
                        device.setConnectionStatus(ConnectionStatus.CONNECTING);
                        connectDevice(device);
                    }
                    // Redraws the new CONNECTING or DISCONNECTING states at once, before any event
                    // comes back from the headset.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        mAdapter = new BluetoothSwitcherListAdapter(this, mDevices);
        mListView.setAdapter(mAdapter);
        // Drag reorders in the list come back through onItemsReordered.
        mListView.setSmartConnectivityListener(this);

        mProgressBar = (ProgressBar) v.findViewById(R.id.progress_bar);
        // Stays visible until the first onDevicesRead hides it.
        mProgressBar.setVisibility(View.VISIBLE);
        return v;
    }

    private void showDisconnectCurrentPhone() {
        if (getActivity() != null) {
            // Looking the dialog up by tag keeps a second confirmation dialog from being added
            // while one is already showing.
            DisconnectCurrentPhoneDialog dialog = (DisconnectCurrentPhoneDialog) getActivity().getSupportFragmentManager().findFragmentByTag(
                     DisconnectCurrentPhoneDialog.class.getSimpleName());

            if (dialog == null) {
                dialog = new DisconnectCurrentPhoneDialog();
                // Setting this fragment as the target lets the dialog deliver its result to
                // onActivityResult below.
                dialog.setTargetFragment(this, 0);
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.add(dialog, DisconnectCurrentPhoneDialog.class.getSimpleName());
                // commitAllowingStateLoss lets the dialog be added even after the activity has
                // saved its state.
                ft.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsPaused = false;
        // Reads the device list again every time the fragment returns to the foreground.
        readPairedDevices();
    }

    private void connectDevice(final DeviceRow device) {
        LogUtilities.i(this, "connectDevice " + device.getProductName());
        // The last argument is false for a connect; disconnectDevice passes true with the same
        // other arguments.
        new BluetoothConnectDisconnect().connectDisconnectDevice(mPDPcommunicator,
                this, device, device.getConnectionOffset(), false);

        // If the device is still connecting after the timeout, treat the connection as failed.
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // The device is matched by address in the current mDevices, because a refresh may
                // have replaced the DeviceRow objects. Only a row still CONNECTING is reset. A
                // timeout firing after a successful connect, or after the device has left the
                // list, changes nothing.
                if (!mIsPaused) {
                    LogUtilities.d(BluetoothSwitcherFragment.this, "connection timeout device = " +
                            BTSwitcherPersistence.getProductName(getActivity(), device.getBtAddress()));
                    for (DeviceRow d : mDevices) {
                        if (device.getBtAddress().equals(d.getBtAddress())) {
                            LogUtilities.d(BluetoothSwitcherFragment.this, "connection timeout device found = " +
                                    BTSwitcherPersistence.getProductName(getActivity(), d.getBtAddress()) + " status = "
                                    + d.getConnectionStatus());
                            if (d.getConnectionStatus() == ConnectionStatus.CONNECTING) {
                                d.setConnectionStatus(ConnectionStatus.DISCONNECTED);

                                mAdapter.notifyDataSetChanged();
                                onDeviceFailedToConnect(d);
                            }
                            break;
                        }
                    }
                }
            }

        }, CONNECTION_TIMEOUT);
    }

    private void onDeviceFailedToConnect(DeviceRow device) {
        // Prefers the name cached by BTSwitcherPersistence for this address and falls back to the
        // row's product name.
        String cachedName =  BTSwitcherPersistence.getProductName(getActivity(), device.getBtAddress());
        LogUtilities.d(this, "onDeviceFailedToConnect cachedName = " + cachedName);
        if (cachedName != null) {
            showDeviceNotDetectedDialog(cachedName);
        } else {
            showDeviceNotDetectedDialog(device.getProductName());
        }
        // Re-reads the list so it shows what the headset actually reports after the failure.
        readPairedDevices();
    }

    private void showDeviceNotDetectedDialog(String deviceName) {
        if (getActivity() != null) {
            DeviceNotDetectedDialog dialog = (DeviceNotDetectedDialog) getActivity().getSupportFragmentManager().findFragmentByTag(
                     DeviceNotDetectedDialog.class.getSimpleName());
            // If a not-detected dialog is already showing, a second failure adds no new one.
            if (dialog == null) {
                dialog = new DeviceNotDetectedDialog();
                Bundle args = new Bundle();
                // The name to show is passed to the dialog as an argument under "device_name".
                args.putString("device_name", deviceName);
                dialog.setArguments(args);
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.add(dialog, DeviceNotDetectedDialog.class.getSimpleName());
                ft.commitAllowingStateLoss();
            }
        }
    }

    private void disconnectDevice(final DeviceRow device) {
        LogUtilities.i(this, "disconnectDevice " + device.getProductName());
        new BluetoothConnectDisconnect().connectDisconnectDevice(mPDPcommunicator, this, device,
                device.getConnectionOffset(), true);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        // The cast assumes the menu was opened on an item of the device list view.
        AdapterContextMenuInfo acmi = (AdapterContextMenuInfo) menuInfo;

        DeviceRow device = mDevices.get(acmi.position);

        String title = BTSwitcherPersistence.getProductName(getActivity(), device.getBtAddress());
        // Title fallback order: the cached name, then the row's product name, then the default
        // device name resource.
        if (title == null || title.isEmpty()) {
            title = device.getProductName();
        }
        if (title.isEmpty()) {
            title = getActivity().getResources().getString(R.string.bt_switcher_default_devices_name);
        }

        menu.setHeaderTitle(title);
        // The primary device gets no Delete entry, so its menu shows only the title.
        if (!device.isPrimaryDevice()) {
            // The item is added with order Menu.NONE, which onContextItemSelected uses to
            // recognise Delete.
            menu.add(Menu.NONE, v.getId(), Menu.NONE, R.string.delete);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        boolean returnType = true;

        // Switches on the item's order, not its id. The Delete item has order Menu.NONE (0), and
        // any other order goes to the superclass.
        switch (item.getOrder()) {
            case Menu.NONE:
                LogUtilities.i(this, "onContextItemSelected Delete device");
                AdapterContextMenuInfo info = (AdapterContextMenuInfo) item.getMenuInfo();
                int itemPosition = info.position;
                deleteDevice(itemPosition);
                break;
            default:
                returnType = super.onContextItemSelected(item);
                break;
        }

        return returnType;
    }

    private void deleteDevice(int position) {
        DeviceRow deletingDevice = mDevices.get(position);
        // The address is recorded before the command is sent. The same position is passed to the
        // command and comes back in onDeviceDeleted. A second delete at the same position before
        // the first completes replaces the recorded address.
        mPendingDeletes.put(position, deletingDevice.getBtAddress());
        BluetoothDeletePairing bluetoothDeletePairing = new BluetoothDeletePairing();
        bluetoothDeletePairing.removeDeviceFromHeadsetsMemory(mPDPcommunicator,
                deletingDevice.getConnectionOffset(), position, this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host activity to be a MainFragmentActivity. This runs before
        // onResume, whose readPairedDevices needs the communicator.
        mPDPcommunicator = ((MainFragmentActivity) getActivity()).getPDPCommunicator();
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsPaused = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a confirmed result disconnects, and only if the device is still CONNECTED. The
        // field is cleared on every result, so a later tap starts fresh.
        if (resultCode == Activity.RESULT_OK) {
            if ((mDeviceToDisconnect != null) && (mDeviceToDisconnect.getConnectionStatus() == ConnectionStatus.CONNECTED)) {
                mDeviceToDisconnect.setConnectionStatus(ConnectionStatus.DISCONNECTING);
                disconnectDevice(mDeviceToDisconnect);
            }
        }
        mDeviceToDisconnect = null;
    }

    @Override
    public String getActionBarHeading() {
        return getActivity().getResources().getString(R.string.smart_connectivity);
    }

    public void readPairedDevices() {
        // A new BluetoothConnection is built for each read. Its result arrives through this
        // fragment's onDevicesRead.
        new BluetoothConnection(getActivity(), mPDPcommunicator, this).readPairedBluetoothDevices();
    }

    @Override
    public void onDevicesRead(final List<DeviceRow> devices) {
        // Posted to the main looper because it changes the adapter's list and the progress bar.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The list is shown in DeviceRow's natural ordering, sorted in place.
                Collections.sort(devices);
                if (mProgressBar.getVisibility() != View.INVISIBLE) {
                    mProgressBar.setVisibility(View.INVISIBLE);
                }
                mDevices.clear();
                // clear and addAll keep the same list instance that the adapter holds.
                mDevices.addAll(devices);
                mAdapter.notifyDataSetChanged();
                mConnectedDevices.clear();
                for (DeviceRow device : devices) {
                    if (device.getConnectionStatus() == ConnectionStatus.CONNECTED) {
                        mConnectedDevices.add(device);
                    }
                    // Each device reporting priority 0 is sent one smart-disconnect command for
                    // its connection offset. The list is not read again here.
                    if (device.getPriority() == 0) {
                        LogUtilities.i(BluetoothSwitcherFragment.this, "Priority is 0 for " + device.getProductName());
                        (new BluetoothConnectionPriority()).setSmartDisconnect(mPDPcommunicator,
                                device.getConnectionOffset(), true);
                    }
                }
            }
        });
    }

    @Override
    public void onItemsReordered(int firstPosition, int secondPosition) {

        // Calculate how many times the smart disconnect command has to be sent
        // and to which device.
        int[] devicesInfo = calculateReordering(mDevices, firstPosition, secondPosition);

        // devicesInfo[0] is the connection offset and devicesInfo[1] the count. A count of zero or
        // less sends nothing.
        for (int i = 0; i < devicesInfo[1]; i++) {
            new BluetoothConnectionPriority().setSmartDisconnect(mPDPcommunicator,
                    devicesInfo[0], true);
        }

        // The rows are swapped only after the commands are sent. Their priorities were already
        // changed inside calculateReordering.
        DeviceRow temp = mDevices.get(firstPosition);
        mDevices.set(firstPosition, mDevices.get(secondPosition));
        mDevices.set(secondPosition, temp);
        mAdapter.notifyDataSetChanged();
        // mConnectedDevices is re-sorted because the priorities just changed, and its last entry
        // is the one disconnected when the connection limit is reached.
        Collections.sort(mConnectedDevices);
    }

    /**
     * Calculates how many times the smart disconnect command needs to be sent
     * and for which device, and updates the priorities of both devices.
     *
     * @param devices The List of devices
     * @param firstPosition The first position of the device list where the
     *            reorder has been done.
     * @param secondPosition The second position of the device list where the
     *            reorder has been done.
     * @return The connection offset of the device and the number of commands to send.
     */
    public int[] calculateReordering (List<DeviceRow> devices, int firstPosition, int secondPosition) {

        int deviceOnePriority = devices.get(firstPosition).getPriority();
        int deviceTwoPriority = devices.get(secondPosition).getPriority();
        int connectionOffset;
        int numberOfCalls;

        // Whichever row has the larger index gets the command, by its offset. The count is its
        // priority minus the other row's, so it ends up with the other row's priority, while the
        // other row's priority goes up by one. Example: first=3 with priority 4 and second=1 with
        // priority 2 give {offset of row 3, 2}, and the priorities become 2 and 3. Equal
        // priorities give a count of 0.
        if (firstPosition > secondPosition) {
            connectionOffset = devices.get(firstPosition).getConnectionOffset();
            numberOfCalls = deviceOnePriority - deviceTwoPriority;

            devices.get(firstPosition).setPriority(deviceOnePriority - numberOfCalls);

            devices.get(secondPosition).setPriority(deviceTwoPriority + 1);
        } else {
            connectionOffset = devices.get(secondPosition).getConnectionOffset();
            numberOfCalls = deviceTwoPriority - deviceOnePriority;

            devices.get(firstPosition).setPriority(deviceOnePriority + 1);

            devices.get(secondPosition).setPriority(deviceTwoPriority - numberOfCalls);
        }

        int[] info = {connectionOffset, numberOfCalls};

        return info;
    }

    @Override
    public void onDeviceDeleted(final int position) {
        // Posted to the main thread. The position refers to the list as it was when the delete was
        // requested, so the device is found again by the address recorded at that time.
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                // remove returns null when no delete is pending for this position, for example on
                // a repeated callback, and then nothing changes.
                String address = mPendingDeletes.remove(position);
                if (address == null) {
                    return;
                }
                // Only the first row with the recorded address is removed from each list.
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

    @Override
    public void onDeviceConnectedEvent() {
        LogUtilities.d(this, "onDeviceConnectedEvent");
        readPairedDevices();
    }

    @Override
    public void onDeviceDisconnectedEvent() {
        LogUtilities.d(this, "onDeviceDisconnectedEvent");
        // A connect was deferred because the limit was reached. Now that a slot is free, the
        // waiting device is connected instead of the list being re-read.
        if (mDeviceToConnect != null) {
            LogUtilities.d(this, "connectDevice " + BTSwitcherPersistence.getProductName(getActivity(),
                    mDeviceToConnect.getBtAddress()));
            mDeviceToConnect.setConnectionStatus(ConnectionStatus.CONNECTING);
            connectDevice(mDeviceToConnect);
            // Cleared so that later disconnect events only refresh the list.
            mDeviceToConnect = null;
        } else {
            readPairedDevices();
        }
    }

    @Override
    public void onDisconnectedPrimaryDevice() {
        // Losing the primary device leaves this screen and returns to the home fragment.
        getFragmentsHandler().goToHomeFragment(HomeFragment.getFragmentClass());
    }
}
