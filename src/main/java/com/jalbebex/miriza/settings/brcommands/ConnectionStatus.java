/*
 * Asks the device over the communicator for its connection status, stores the originating port ID
 * from the reply in default shared preferences under a fixed key, and reads it back as a string.
 * The context used for storage sits in a static field that is set only when a reply arrives. That
 * field is shared by every instance, so readConnectedID returns null until one successful reply
 * has been seen.
 */
package com.jalbebex.miriza.settings.brcommands;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.setting.ConnectionStatusResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.service.Log;
import com.jalbebex.pdp.service.PDPCommunicator;

public class ConnectionStatus {

    private static final String CONNECTED_ID_KEY = "connected_id";
    private static Context mContext;

    public void readConnectionStatus(PDPCommunicator calbeDorCommunicator, final Context context) {
        calbeDorCommunicator.execute(SettingEnum.CONNECTION_STATUS.getRequestInstance(), new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {
                if (message instanceof ConnectionStatusResponse) {
                    ConnectionStatusResponse response = (ConnectionStatusResponse) message;
                    Integer originID = response.getOriginatingPortID();
                    // The context must be stored before saveConnectedID runs, because that method
                    // takes it from this static field.
                    mContext = context;
                    saveConnectedID(originID);
                    Log.d("connected_devices", String.valueOf(originID));
                }
            }

            @Override
            public void onFailure(PDPException exception) {
            }
        });
    }

    private void saveConnectedID(Integer connectedID) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        // commit writes synchronously, and a null port ID is stored as the text "null" because of
        // String.valueOf.
        sp.edit().putString(CONNECTED_ID_KEY, String.valueOf(connectedID)).commit();
    }

    public String readConnectedID() {
        if (mContext == null) {
            return null;
        }
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        return sp.getString(CONNECTED_ID_KEY, null);
    }
}
