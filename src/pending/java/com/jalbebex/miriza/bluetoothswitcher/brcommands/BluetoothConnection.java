/*
 * Reads every paired-device slot from the headset and turns each non-empty reply into a DeviceRow.
 * readPairedBluetoothDevices sends one info request per offset from 0 to 7, and each usable reply
 * runs createDeviceObject. That method builds a colon-separated address from the NAP, UAP and LAP
 * parts, checks it against the phone's own adapter and stores the product name. The shared
 * mDevices list collects the rows and is handed to the listener from the callback for offset 7.
 */
package com.jalbebex.miriza.bluetoothswitcher.brcommands;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.bluetoothswitcher.DeviceRow;
import com.jalbebex.miriza.bluetoothswitcher.SmartConnectivityListener;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.storage.BTSwitcherPersistence;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.setting.BluetoothConnectionInfoRequest;
import com.jalbebex.pdp.protocol.setting.BluetoothConnectionInfoResponse;
import com.jalbebex.pdp.service.PDPCommunicator;

import java.util.ArrayList;
import java.util.List;

public class BluetoothConnection {

    /**
     * Slots queried are offsets 0 through 7; the callback for offset 7 reports the list.
     */
    static final int MAX_DEVICES_COUNT = 8;
    /**
     * Rows gathered from replies; it is never cleared, so a second read appends to the rows from
     * the first.
     */
    private List<DeviceRow> mDevices;
    private Context mContext;
    private SmartConnectivityListener mCallback;
    private PDPCommunicator mPDPCommunicator;

    public BluetoothConnection(Context context, PDPCommunicator pdpCommunicator, SmartConnectivityListener callback) {
        mDevices = new ArrayList<>();
        mContext = context;
        mPDPCommunicator = pdpCommunicator;
        mCallback = callback;

    }

    public void readPairedBluetoothDevices() {
        for (int offset = 0; offset < MAX_DEVICES_COUNT; offset++) {

            // The anonymous callback needs an effectively final copy of the loop variable to know
            // which offset it answers.
            final int finalOffset = offset;
            BluetoothConnectionInfoRequest bluetoothConnectionInfoRequest = new BluetoothConnectionInfoRequest();
            bluetoothConnectionInfoRequest.setConnectionOffset(finalOffset);

            mPDPCommunicator.execute(bluetoothConnectionInfoRequest, new MessageCallback() {

                @Override
                public void onSuccess(IncomingMessage incomingMessage) {

                    if (incomingMessage instanceof BluetoothConnectionInfoResponse) {
                        BluetoothConnectionInfoResponse bluetoothConnectionInfoResponse = (BluetoothConnectionInfoResponse) incomingMessage;
                        // A reply with a zero LAP adds no row, so list indexes and connection
                        // offsets can differ.
                        if (bluetoothConnectionInfoResponse.getLap() != 0) {
                            DeviceRow item = createDeviceObject(bluetoothConnectionInfoResponse);
                            mDevices.add(item);
                        }

                        // The list is reported when the reply for the last offset arrives, or when
                        // that request fails.
                        if (finalOffset == MAX_DEVICES_COUNT - 1) {
                            mCallback.onDevicesRead(mDevices);
                        }

                        LogUtilities.i(BluetoothConnection.this, "Reading of paired bluetooth device has succeeded.");
                    } else if (finalOffset == MAX_DEVICES_COUNT - 1) {
                        mCallback.onDevicesRead(mDevices);
                    }
                }

                @Override
                public void onFailure(final PDPException exception) {

                    String message = "onFailure exception class = " + exception.getClass().getSimpleName();
                    LogUtilities.e(BluetoothConnection.this, message);

                    // A failed last request still triggers the report, so offset 7 leads to
                    // onDevicesRead whether it succeeds or fails.
                    if (finalOffset == MAX_DEVICES_COUNT - 1) {
                        mCallback.onDevicesRead(mDevices);
                    }

                }
            });
        }
    }

    /**
     * Creates new DeviceRow object.
     *
     * @param bluetoothConnectionInfoResponse
     * @return DeviceRow
     */
    public DeviceRow createDeviceObject(BluetoothConnectionInfoResponse bluetoothConnectionInfoResponse) {

        //Get data objects
        int connectionOffset = bluetoothConnectionInfoResponse.getConnectionOffset();
        long lap = bluetoothConnectionInfoResponse.getLap();
        int uap = bluetoothConnectionInfoResponse.getUap();
        int nap = bluetoothConnectionInfoResponse.getNap();
        int priority = bluetoothConnectionInfoResponse.getPriority();
        String productName = bluetoothConnectionInfoResponse.getProductname();

        boolean bStatus = false;
        boolean isPrimaryDevice = false;

        // Masking to 16 bits caps NAP at four hex digits; shorter values are left-padded with
        // spaces by the format and the spaces turned into zeros, so 0x1A becomes "001a".
        String btAddressCombination = Integer.toHexString(nap & 0xFFFF);

        if (btAddressCombination.length() < 4) {
            btAddressCombination = String.format("%4s", btAddressCombination).replace(" ", "0");
        }

        // UAP and LAP get the same padding at two and six digits: NAP 0x1A2B, UAP 0x0C and LAP
        // 0xD0E0 give "1a2b0c00d0e0".
        String tempAddressCombine = Integer.toHexString(uap & 0xFF);

        if (tempAddressCombine.length() < 2) {
            tempAddressCombine = String.format("%2s", tempAddressCombine).replace(" ", "0");
        }

        btAddressCombination = btAddressCombination + tempAddressCombine;

        tempAddressCombine = Long.toHexString(lap & 0xFFFFFF);

        if (tempAddressCombine.length() < 6) {
            tempAddressCombine = String.format("%6s", tempAddressCombine).replace(" ", "0");
        }

        // The regex below adds a colon after every pair not at the end, so "1a2b0c00d0e0" becomes
        // "1a:2b:0c:00:d0:e0".
        btAddressCombination = btAddressCombination + tempAddressCombine;

        //format address for android compatibility
        btAddressCombination = btAddressCombination.replaceAll("..(?!$)", "$0:").trim();
        LogUtilities.i(this, btAddressCombination);

        //Compare with phone address
        String phoneBtAddr = BluetoothAdapter.getDefaultAdapter().getAddress();
        // toHexString yields lowercase digits, so the comparison ignores case.
        isPrimaryDevice = btAddressCombination.equalsIgnoreCase(phoneBtAddr);

        //Set values
        if (!productName.isEmpty()) {
            // A non-empty name marks the row connected and is saved under the address; an empty
            // one gives a disconnected row with the default name from resources.
            bStatus = true;
            BTSwitcherPersistence.setProductName(mContext, btAddressCombination, productName);
        } else {
            productName = MasterListUtilities.getString(R.string.bt_switcher_default_devices_name);
        }

        return new DeviceRow(connectionOffset, lap, uap, nap, priority, productName,
                bStatus ? DeviceRow.ConnectionStatus.CONNECTED : DeviceRow.ConnectionStatus.DISCONNECTED,
                btAddressCombination, isPrimaryDevice);
    }

}
