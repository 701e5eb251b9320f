/*
 * Builds one ClientInstance in the constructor from the device's ANDROID_ID, a host profile and an
 * app profile, and getClientInstance hands back that same object. The host profile is filled from
 * the default Bluetooth adapter's name, Build.MODEL and Build.VERSION.RELEASE, plus fixed platform
 * and OS names. The client profile is filled from the application label, the package versionName
 * and the build_number string resource.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.factory;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.jalbebex.appcore.metrics.R;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.ClientInstance;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.ClientProfile;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.HostProfile;

public class ClientInstanceFactory {

    public static final String OS_NAME = "Android OS";
    public static final String DEFAULT_NAME = "anonymous";
    public static final String PLATFORM_NAME = "Android";
    public static final String DEVICE_USER = "-u";
    private ClientInstance clientInstance;

    public ClientInstanceFactory(Context context) {
        // The application context is used for the ANDROID_ID lookup and the package lookups, so
        // the passed Context itself is not stored.
        Context mContext = context.getApplicationContext();
        clientInstance = new ClientInstance();
        String androidId = Settings.Secure.getString(mContext.getContentResolver(), Settings
                .Secure.ANDROID_ID);
        clientInstance.setDisplayName(DEFAULT_NAME);
        clientInstance.setSystemId(androidId);
        // The instance id is the ANDROID_ID with DEVICE_USER appended. For example, an id of "abc"
        // gives "abc-u".
        clientInstance.setClientInstanceId(androidId + DEVICE_USER);
        clientInstance.setHostProfile(getHostProfile());
        clientInstance.setClientProfile(getClientProfile(mContext));
    }

    private HostProfile getHostProfile() {
        HostProfile hostProfile = new HostProfile();
        hostProfile.setHostName(BluetoothAdapter.getDefaultAdapter().getName());
        hostProfile.setPlatform(PLATFORM_NAME);
        hostProfile.setModel(Build.MODEL);
        hostProfile.setOs(OS_NAME);
        // String.valueOf turns a null RELEASE into the text "null" instead of passing null on.
        hostProfile.setOsVer(String.valueOf(Build.VERSION.RELEASE));
        return hostProfile;
    }

    private ClientProfile getClientProfile(Context mContext) {
        ClientProfile clientProfile = new ClientProfile();
        try {
            // The app name comes from the label resource id in ApplicationInfo.
            clientProfile.setAppName(mContext.getString(mContext.getApplicationInfo().labelRes));
            String displayVersion = String.valueOf(mContext.getPackageManager().getPackageInfo
                    (mContext.getPackageName(), 0).versionName);
            clientProfile.setDisplayVersion(displayVersion);
            // The app version is versionName, then a dot, then the build_number resource. For
            // example, "2.1" and "45" give "2.1.45".
            clientProfile.setAppVersion(displayVersion.concat(".").concat(mContext.getString(R
                    .string.build_number)));
        } catch (PackageManager.NameNotFoundException e) {
            // Only getPackageInfo throws this exception, so the app name set before it is
            // overwritten with an empty string. The display version is not set on this path.
            clientProfile.setAppName("");
            clientProfile.setAppVersion("");
        }
        return clientProfile;
    }


    public ClientInstance getClientInstance() {
        return clientInstance;
    }
}
