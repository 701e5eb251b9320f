package com.jalbebex.miriza.pdp;

import android.content.Context;
import androidx.fragment.app.Fragment;

import com.jalbebex.miriza.activities.IActivityFragmentListener;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.metrics.DeviceInfoHolder;
import com.jalbebex.miriza.metrics.MetricsUtilities;
import com.jalbebex.miriza.storage.HeadsetPreferences;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.setting.GenesGUIDRequest;
import com.jalbebex.pdp.protocol.setting.GenesGUIDResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.TattooBuildCodeResponse;
import com.jalbebex.pdp.protocol.setting.TattooSerialNumberResponse;
import com.jalbebex.pdp.service.Log;
import com.jalbebex.pdp.service.PDPCommunicator;

/**
 * This class is to read Serial Number of the Headset
 */
public class SerialNumberReader {

    private static final String TAG = SerialNumberReader.class.getSimpleName();

    /**
     * Chooses one path by device support. The tattoo path reads the serial, then the build code if
     * supported, then the Genes GUID. Each read starts the next only from its success callback, so
     * a failed read ends the chain. A null device takes the last branch.
     */
    public void getAndStoreSerialNumber(final Context context, PDPCommunicator communicator, final PDPDevice device, final Headset headset) {
        if (device != null && device.checkSupportForSetting(SettingEnum.TATTOO_SERIAL_NUMBER)) {
            // Tattoo Serial Number is the preferred serial number; the genes GUID serial number
            // is read after the tattoo build code.
            readTattooSerial(context, communicator, device, headset);
        } else if (device != null && device.checkSupportForSetting(SettingEnum.GENES_GUID)) {
            // If tattoo serial is not supported, we need to check if the device supports genes guid serial which is the old serial
            // number. reset tattooSerial and tattooSerialBuildCode if devices does not support it to avoid sending old value to analytics.

            // reset the tattoo serial
            saveTattooSerialNumber(context, device, "");

            // reset the tattoo build code
            saveTattooBuildCode(context, device, "");

            // read the genes GUID serial number
            readSerialNumber(context, communicator, device, headset);
        } else {
            // neither serial number can be read, so report the connection right away
            if (headset != null) {
                // response code 0 is success.
                MetricsUtilities.sendBRConnectionSuccessEvent(true, 0);
            }
        }
    }

    /**
     * The stored tattoo serial is a lowercase hex string, or empty when the read fails or the
     * bytes are all 0x00 or all 0xFF.
     */
    private void readTattooSerial(final Context context, PDPCommunicator communicator, final PDPDevice device, final Headset headset) {
        TattooSerialNumberReader reader = new TattooSerialNumberReader();
        reader.readTattooSerialNumber(communicator, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {
                // This cast holds because TattooSerialNumberReader passes on only
                // TattooSerialNumberResponse messages.
                byte[] tattooResponseArray = ((TattooSerialNumberResponse) message).getSerialNumber();
                String tattooSerialFormatted = formatToString(tattooResponseArray);
                Log.d(TAG, "Tattoo serial number: " +  tattooSerialFormatted);
                // The log above shows the raw hex. The value stored here is replaced by an empty
                // string when it is invalid.
                tattooSerialFormatted = checkAndReturnValidSerial(tattooResponseArray);
                saveTattooSerialNumber(context, device, tattooSerialFormatted);

                if (device.checkSupportForSetting(SettingEnum.TATTOO_BUILD_CODE)) {
                    // if Tattoo Build code is supported, read it too; the Genes GUID serial
                    // is read afterwards.
                    readTattooBuildCode(context, communicator, device,headset);
                }
            }

            @Override
            public void onFailure(PDPException exception) {
                // reset the tattoo serial
                saveTattooSerialNumber(context, device, "");
            }
        });
    }

    /**
     * This runs only after a successful tattoo serial read. Only its success goes on to the Genes
     * GUID read.
     */
    private void readTattooBuildCode(final Context context, PDPCommunicator communicator, final PDPDevice device, final Headset headset) {
        TattooSerialNumberReader reader = new TattooSerialNumberReader();
        reader.readTattooSerialBuildCode(communicator, device, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {
                // This cast holds because TattooSerialNumberReader passes on only
                // TattooBuildCodeResponse messages.
                byte[] tattooResponseArray = ((TattooBuildCodeResponse) message).getBuildCode();
                String tattooSerialFormatted = formatToString(tattooResponseArray);
                Log.d(TAG, "Tattoo build code: " +  tattooSerialFormatted);
                tattooSerialFormatted = checkAndReturnValidSerial(tattooResponseArray);
                saveTattooBuildCode(context, device, tattooSerialFormatted);

                readSerialNumber(context, communicator, device, headset);
            }

            @Override
            public void onFailure(PDPException exception) {
                // reset the tattoo build code
                saveTattooBuildCode(context, device, "");
            }
        });
    }

    private void readSerialNumber(final Context context, PDPCommunicator pdpCommunicator, final PDPDevice pdpDevice, final Headset headset) {
        pdpCommunicator.execute(new GenesGUIDRequest(), pdpDevice, new MessageCallback() {
            @Override
            public void onSuccess(final IncomingMessage incomingMessage) {
                // Other message types are ignored. Nothing is stored, no event is sent and the
                // listener is not notified.
                if (incomingMessage instanceof GenesGUIDResponse) {
                    byte[] guidByteArray = ((GenesGUIDResponse) incomingMessage).getGuid();
                    String serialNumberFormatted = formatToString(guidByteArray);
                    Log.d(TAG, "Serial number: " +  serialNumberFormatted);
                    serialNumberFormatted = checkAndReturnValidSerial(guidByteArray);
                    saveSerialNumber(context, pdpDevice, headset, serialNumberFormatted);

                    // The listener is notified after the serial has been stored, on both success
                    // and failure.
                    notifyListener(context);
                }
            }

            @Override
            public void onFailure (PDPException e){
                // reset the serial number
                saveSerialNumber(context, pdpDevice, headset, "");

                LogUtilities.e(SerialNumberReader.this, "failure reading a serial number");

                notifyListener(context);
            }
        });
    }

    /**
     * This does nothing unless the context is a MainFragmentActivity whose container fragment
     * implements IActivityFragmentListener.
     */
    private void notifyListener(Context context){
        if (context instanceof MainFragmentActivity) {
            MainFragmentActivity activity = (MainFragmentActivity) context;
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(activity.getFragmentsContainerResId());

            if (fragment instanceof IActivityFragmentListener) {
                IActivityFragmentListener listener = (IActivityFragmentListener) fragment;
                listener.onPIDDetailsRead();
            }
        }
    }

    /**
     * Returns the hex form, or an empty string when invalid. For example, {0x12, 0xAB} gives
     * "12ab", and {0xFF, 0xFF} or {0x00, 0x00} gives "".
     */
    private String checkAndReturnValidSerial(byte[] serialNumber) {
        String serialNumberFormatted = formatToString(serialNumber);

        // The serialNumberFormatted is empty if the byte array from the device contains only 0xFF or 0x00.
        if (isSerialValid(serialNumber)) {
            Log.d(TAG, "Code is valid: " + serialNumberFormatted);
        } else {
            Log.d(TAG, "Code is not valid: " + serialNumberFormatted);
            serialNumberFormatted = "";
        }

        return serialNumberFormatted;
    }

    /**
     * store the tattoo build code
     * @param pdpDevice the device object
     * @param tattooCode the tattoo build code as a hex string
     */
    private void saveTattooBuildCode(final Context context, final PDPDevice pdpDevice, String tattooCode) {
        // Values are keyed by the device's Bluetooth address, so pdpDevice and its Bluetooth
        // device must be non-null.
        HeadsetPreferences.storeTattooBuildCode(context, tattooCode, pdpDevice.getBluetoothDevice().getAddress());
        // The holder gets the value as read back from preferences, not the argument.
        DeviceInfoHolder.getInstance().updateDeviceTattooBuildCode(HeadsetPreferences.getStoredTattooBuildCode(context, pdpDevice.getBluetoothDevice().getAddress()));
    }

    private void saveTattooSerialNumber(final Context context, final PDPDevice pdpDevice, String tattooSerialFormatted) {
        HeadsetPreferences.storeTattooSerial(context, tattooSerialFormatted, pdpDevice.getBluetoothDevice().getAddress());
        DeviceInfoHolder.getInstance().updateDeviceTattooSerial(HeadsetPreferences.getStoredTattooSerial(context, pdpDevice.getBluetoothDevice().getAddress()));
    }

    private void saveSerialNumber(final Context context, final PDPDevice pdpDevice, final Headset headset, String serialNumberFormatted) {
        // store the serial number
        HeadsetPreferences.storeSerialNumber(context, serialNumberFormatted, pdpDevice.getBluetoothDevice().getAddress());
        // Unlike the tattoo setters, the holder gets the argument directly.
        DeviceInfoHolder.getInstance().updateDeviceSerial(serialNumberFormatted);

        if (headset != null) {
            // Reading GUID (serial number) is the last command when the user connects a device to the phone. So this
            // is the right place to send the Connection_Success event to Analytics
            MetricsUtilities.sendBRConnectionSuccessEvent(true, 0);
        }
    }

    /**
     * Writes two lowercase hex digits per byte. The & 0xff stops sign extension, so (byte) 0xAB
     * gives "ab" rather than "ffffffab". An empty array gives "".
     */
    private String formatToString(byte[] byteArray) {
        StringBuilder sb = new StringBuilder(byteArray.length * 2);
        for (byte b : byteArray) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * Serial is valid if it is not all 0xFF and it is not all 0x00
     *
     * @param serialNumber serial number byte array
     * @return validity as true or false
     */
    private boolean isSerialValid(byte[] serialNumber) {
        // An empty array fails both checks, so it is invalid.
        return isSerialValid(serialNumber, (byte) 0xFF) && isSerialValid(serialNumber, (byte) 0x00);
    }

    /**
     * Validate serial against specific byte. Binary Xor is used to check all 0xFF
     *
     * @param serialNumber serial number byte array
     * @param compareValue byte to compare against the array
     * @return validity as true or false
     */
    private synchronized boolean isSerialValid(byte[] serialNumber, byte compareValue) {
        // valid stays false when the array is empty or every byte equals compareValue. Any
        // differing byte makes the XOR nonzero.
        boolean valid = false;
        byte xorValue;
        for (byte byteValue : serialNumber) {
            xorValue = (byte) (byteValue ^ compareValue);
            if (xorValue != 0) {
                valid = true;
                break;
            }
        }
        return valid;
    }
}
