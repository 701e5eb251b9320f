/*
 * Collects identifying details of the connected headset and pushes them to Analytics as a
 * HeadsetInfo, and offers helpers for phone-side details such as app version, IP address, CPU info
 * and Android ID. A single instance, created on the first getInstance call, owns seven
 * PublishSubjects, one per headset property, zipped together so Analytics is updated once, after
 * every update method has supplied its value. initDeviceInfo must run before the last of those
 * values arrives, because the zip function only fills a HeadsetInfo that already exists.
 * resetDevice discards pending values and the current headset so the next headset starts fresh.
 */
package com.jalbebex.miriza.metrics;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.jalbebex.appcore.metrics.implementation.analytics.Analytics;
import com.jalbebex.appcore.metrics.implementation.analytics.HeadsetInfo;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.device.Device;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.firmware.FirmwareVersion;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.service.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func7;
import rx.subjects.PublishSubject;

@SuppressWarnings("WeakerAccess")
public class DeviceInfoHolder {

    /**
     * Created lazily by getInstance, without locking.
     */
    private static DeviceInfoHolder sInstance;
    private Subscription mSubscription;

    /**
     * Read once, when the class is first loaded, from the default Bluetooth adapter; later changes
     * to the phone's Bluetooth name are not seen by getPhoneName.
     */
    private static String phoneName = BluetoothAdapter.getDefaultAdapter().getName();

    public static DeviceInfoHolder getInstance() {
        if (sInstance == null)
            sInstance = new DeviceInfoHolder();
        return sInstance;
    }

    /**
     * One subject per headset property; each takes a single value and then completes, and the zip
     * in sendInfoToMetrics pairs them up.
     */
    private PublishSubject<String> mPidSubject;
    private PublishSubject<String> mSetIdSubject;
    private PublishSubject<String> mFirmwareSubject;
    private PublishSubject<String> mNornelinSubject;
    private PublishSubject<String> mTattooBuildSubject;
    private PublishSubject<String> mTattooSerialSubject;
    private PublishSubject<String> mGENESSerialSubject;

    private HeadsetInfo mHeadsetInfo;

    /**
     * All seven are replaced together, so a zip built afterwards listens only to the new subjects.
     */
    private void createSubjects() {
        mTattooBuildSubject = PublishSubject.create();
        mNornelinSubject = PublishSubject.create();
        mGENESSerialSubject = PublishSubject.create();
        mTattooSerialSubject = PublishSubject.create();
        mFirmwareSubject = PublishSubject.create();
        mPidSubject = PublishSubject.create();
        mSetIdSubject = PublishSubject.create();
    }

    /**
     * The subjects must exist before sendInfoToMetrics zips them; swapping these two calls would
     * pass null sources to zip.
     */
    private DeviceInfoHolder() {
        createSubjects();
        sendInfoToMetrics();
    }

    /**
     * Starts a new HeadsetInfo with the enterprise flag, the Bluetooth name and the Bluetooth
     * address, which later serves as the uid matched by updateInfoOnSetIDEvent. Any earlier
     * HeadsetInfo is replaced.
     */
    public void initDeviceInfo(BluetoothDevice bluetoothDevice, boolean isEnterprise) {
        mHeadsetInfo = new HeadsetInfo();
        mHeadsetInfo.setHeadsetEnterprise(isEnterprise);
        mHeadsetInfo.setHsFriendlyName(bluetoothDevice.getName());
        mHeadsetInfo.setHsUid(bluetoothDevice.getAddress());
    }

    private void sendInfoToMetrics() {
        // zip waits until each of the seven subjects has emitted, then calls the function with
        // those values in the order listed; since every subject completes after its first value,
        // each subscription produces at most one HeadsetInfo.
        mSubscription = Observable.zip(mTattooBuildSubject, mTattooSerialSubject, mPidSubject, mNornelinSubject, mFirmwareSubject, mGENESSerialSubject, mSetIdSubject, new Func7<String, String, String, String, String, String, String, HeadsetInfo>() {
            @Override
            public HeadsetInfo call(String tattooBuild, String tattooSerial, String pid, String nornelin, String firmware, String GENESserial, String setId) {
                // If initDeviceInfo has not run, nothing is filled in and null is passed on to
                // Analytics.
                if (mHeadsetInfo != null) {
                    mHeadsetInfo.setHsPid(pid);
                    mHeadsetInfo.setHsNornelinVersion(nornelin);
                    mHeadsetInfo.setHsFirmware(firmware);
                    mHeadsetInfo.setHsSerial(GENESserial);
                    mHeadsetInfo.setHsTattooBuildCode(tattooBuild);
                    mHeadsetInfo.setHsTattooSerialNumber(tattooSerial);
                    mHeadsetInfo.setHsSetIdVersion(setId);
                }
                return mHeadsetInfo;
            }
        }).subscribe(new Action1<HeadsetInfo>() {
            @Override
            public void call(HeadsetInfo headsetInfo) {
                Analytics.getInstance().updateHeadsetInfo(headsetInfo);
            }
        });
    }

    /**
     * Applies a later set id directly to the current HeadsetInfo and pushes it to Analytics,
     * bypassing the zip. Nothing happens unless the address matches the current headset's uid and
     * the info already reports headset data.
     */
    public void updateInfoOnSetIDEvent(String macAddress, String setID) {
        //set value just in current HeadsetDevice
        if (mHeadsetInfo != null && mHeadsetInfo.getHsUid() != null && mHeadsetInfo.getHsUid().equals(macAddress)) {
            if(mHeadsetInfo.hasHeadsetData()){
                mHeadsetInfo.setHsSetIdVersion(setID);
                LogUtilities.d(this, "Updating device with new setId: " + setID);
                Analytics.getInstance().updateHeadsetInfo(mHeadsetInfo);
            }
        }
    }


    public void updateDeviceSetID(String setId) {
        // A null set id is sent as an empty string; getDevice treats empty as missing and falls
        // back to the firmware version.
        mSetIdSubject.onNext(setId == null ? "" : setId);
        // Once completed, the subject ignores further values, so repeated calls for the same
        // headset have no effect until resetDevice creates new subjects.
        mSetIdSubject.onCompleted();
    }

    public void updateDeviceFirmware(String newFirmware) {
        mFirmwareSubject.onNext(newFirmware);
        mFirmwareSubject.onCompleted();
    }

    /**
     * The PID is rendered in lowercase hexadecimal without padding, so 171 becomes "ab"; a null
     * PID becomes an empty string.
     */
    public void updateDevicePID(Integer newPid) {
        if (newPid == null) {
            mPidSubject.onNext("");
        } else {
            mPidSubject.onNext(Integer.toHexString(newPid));
        }
        mPidSubject.onCompleted();
    }

    public void updateDeviceSerial(String newSerial) {
        mGENESSerialSubject.onNext(newSerial);
        mGENESSerialSubject.onCompleted();
    }


    public void updateDeviceTattooSerial(String newTattooSerial) {
        mTattooSerialSubject.onNext(newTattooSerial);
        mTattooSerialSubject.onCompleted();
    }

    public void updateDeviceTattooBuildCode(String newTattooBuildCode) {
        mTattooBuildSubject.onNext(newTattooBuildCode);
        mTattooBuildSubject.onCompleted();
    }

    public void updateDeviceNornelinVersion(String newNornelinVersion) {
        mNornelinSubject.onNext(newNornelinVersion);
        mNornelinSubject.onCompleted();
    }

    /**
     * The old subscription is dropped before new subjects are created, so values meant for the
     * previous headset can no longer reach Analytics, which is then told there is no headset.
     */
    public void resetDevice() {
        mSubscription.unsubscribe();
        createSubjects();
        sendInfoToMetrics();
        mHeadsetInfo = null;
        Analytics.getInstance().updateHeadsetInfo(null);
    }

    /**
     * This and the next two getters return null when no headset has been initialised.
     */
    public String getFirmwareVersion() {
        return mHeadsetInfo == null ? null : mHeadsetInfo.getHsFirmware();
    }

    public String getPID() {
        return mHeadsetInfo == null ? null : mHeadsetInfo.getHsPid();
    }

    public String getModelID() {
        return mHeadsetInfo == null ? null : mHeadsetInfo.getHsModelId();
    }

    /**
     * This and getNornelinVersion read mHeadsetInfo without a null check, so they need
     * initDeviceInfo to have run first.
     */
    public String getSerialNumber() {
        return mHeadsetInfo.getHsSerial();
    }

    public String getNornelinVersion() {
        return mHeadsetInfo.getHsNornelinVersion();
    }

    /**
     * The set id falls back to the firmware version when missing or empty: set id "" with firmware
     * "1.2" gives set id "1.2". The Bluetooth field always holds the firmware version.
     */
    public Device getDevice() {
        Device device = new Device();
        device.setPid(getPID());
        device.setModelId(getModelID());

        FirmwareVersion firmwareVersion = new FirmwareVersion();
        String setId = mHeadsetInfo == null ? null : mHeadsetInfo.getHsSetIdVersion();
        firmwareVersion.setSetId(setId == null || setId.isEmpty() ? getFirmwareVersion() : setId);
        firmwareVersion.setBluetooth(getFirmwareVersion());

        device.setFirmwareVersion(firmwareVersion);
        return device;
    }

    /**
     * Returns the Android ID setting, read through the content resolver.
     */
    @SuppressLint("HardwareIds")
    public static String getSystemID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Returns this app's versionName, or null if the package manager cannot find the package.
     */
    public String getAppVersion(Context context) {
        PackageInfo pInfo;
        String version = null;
        try {
            pInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            version = pInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Appends "-u" to the Android ID; if the ID is null, the result is the text "null-u".
     */
    public String getClientInstanceID(Context context) {
        String systemId = getSystemID(context);
        return systemId + "-u";
    }

    /**
     * Walks interfaces and their addresses in enumeration order and returns the first non-loopback
     * IPv4 address; returns null when there is none or when enumeration throws.
     */
    public String getIPAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (Exception ex) {
            Log.e("IP Address", ex.toString());
        }
        return null;
    }

    /**
     * Runs "cat /proc/cpuinfo" as a child process and returns its whole output, or null if the
     * process cannot be started. The process is destroyed in finally whether or not reading
     * succeeded.
     */
    public String getCPUInfo() {
        Process process = null;
        String info = null;
        try {
            process = Runtime.getRuntime().exec("cat /proc/cpuinfo");
            info = getStringFromInputStream(process.getInputStream());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return info;
    }

    /**
     * Appends a newline after every line read, so non-empty output ends with "\n". A read error is
     * logged and the text read so far is returned; the reader is closed in every case.
     */
    private String getStringFromInputStream(InputStream inputStream) {
        StringBuilder sb = new StringBuilder();
        BufferedReader br = new BufferedReader(new InputStreamReader(
                inputStream));
        try {
            String line;
            try {
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                    sb.append("\n");
                }
            } catch (IOException ex) {
                Log.e("error", "Error reading from reader. " + ex.getMessage());
            }
            return sb.toString();
        } finally {
            try {
                br.close();
            } catch (IOException ex) {
                Log.e("error", "Error closing reader. " + ex.getMessage());
            }
        }
    }

    public String getPhoneName() {
        return phoneName;
    }

    /**
     * Looks the label up through its string resource id, so it expects the app label to be
     * declared as a resource.
     */
    public String getAppName(Context context) {
        int stringId = context.getApplicationInfo().labelRes;
        return context.getString(stringId);
    }

    /**
     * Treats null, the empty string and "-1" as invalid; any other string passes, including
     * non-hexadecimal text.
     */
    public static boolean isPidValid(String pid) {
        return pid != null && !pid.equals("") && !pid.equals("-1");
    }
}
