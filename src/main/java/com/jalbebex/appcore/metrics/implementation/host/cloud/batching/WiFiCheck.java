package com.jalbebex.appcore.metrics.implementation.host.cloud.batching;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.jalbebex.appcore.metrics.utilities.LogUtilities;

import rx.subjects.PublishSubject;

/**
 * Class with utility methods for WiFi connection.
 * Register to change connection state or check if connection is available.
 */
public class WiFiCheck {

    /**
     *  Used for checking network (WiFi) states.
     */
   private ConnectivityManager connectivityManager;

    /**
     * Instance of the interface @ConnectivityInfo;
     */
    private ConnectivityInfo connectionInfo;

   /**
    * Registered receiver listening in for changes in WIFI state
    */
    private  WiFiConnectionState mReciver;

    /**
     * Application context.
     */
    private Context mContext;

    /**
     * Constructor for setup of network connection received.
     * Used for <code>context</code> and <code>conectivityInfo</code> init.
     * @param context - Context of the application
     * @param conectivityInfo - Used to check the active network type.
     */
    public WiFiCheck(Context context, ConnectivityInfo conectivityInfo) {
        this.mContext = context;
        this.connectionInfo = conectivityInfo;
        // The manager is looked up once here and passed to connectionInfo on every isOnWifi call,
        // so the Wi-Fi rule comes from the ConnectivityInfo implementation.
        this.connectivityManager = (ConnectivityManager) mContext.getSystemService
                (Context.CONNECTIVITY_SERVICE);
    }

    /**
     * <code>True</code> if active network connection is Wi-Fi.
     * or <code>false</code> if active network connection is Cellular.
     *
     * @return <code>true</code> when active network is WiFi else <code>false</code>.
     */
    public boolean isOnWifi() {
        boolean isWiFi = connectionInfo.isWifi(connectivityManager);
        LogUtilities.d(this, "Active network is WiFi: " + isWiFi);

        return isWiFi;
    }

    /**
     * True once registerForWifiUpdate has created a receiver; unregisterForWifiUpdate depends on
     * this check.
     */
    public boolean isRegisteredReciviver(){
        return mReciver != null;
    }

    /**
     * Create new subscriber that will listen for changes in WIFI connection.
     */
    public void registerForWifiUpdate(PublishSubject<Boolean> connectionSubject) {
        // Only WifiManager.NETWORK_STATE_CHANGED_ACTION is listened for; the new receiver reports
        // to the given subject. The previous receiver is unregistered first.
        IntentFilter filters = new IntentFilter();
        filters.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        unregisterForWifiUpdate();
        mReciver = new WiFiConnectionState(connectionSubject);
        mContext.registerReceiver(mReciver, filters);
    }

    /**
     *Needed to unregister the recivers that we have set up for the service to listen for WIFI changes.
     */
    public void unregisterForWifiUpdate() {
        // The receiver's listener is unset before the receiver is unregistered. Calling this
        // before any registration does nothing.
        if (isRegisteredReciviver() ) {
            mReciver.unSetListener();
            mContext.unregisterReceiver(mReciver);
            mReciver = null;
        }
    }

    /**
     * Check if wifi is available to receive packets.
     *
     * @param context - Context of the application
     * @return <code>true</code> if Wifi is on and connected.
     */
    public static boolean checkWifiReachability(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context
                .CONNECTIVITY_SERVICE);
        // This asks for the Wi-Fi network itself, not the active one, so it can be true while
        // another network is active. A null result counts as unreachable.
        NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetwork != null && wifiNetwork.isConnected()) {
            return true;
        }

        return false;
    }
}
