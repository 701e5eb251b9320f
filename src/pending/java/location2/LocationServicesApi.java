/*
 * Location services API entry. It defines one shared MultiDispatcher key, and its constructor
 * passes the context, activity, dispatcher, options and settings straight to DeviceEntry.
 */
package location2;

import android.content.Context;

import androidx.credentials.playservices.HiddenActivity;

import app.multi.MultiDispatcher;

import builders.ClientBuilder;

import peer.PeerDeviceSettingData;

/**
 * 提供服务
 */
public final class LocationServicesApi extends api.DeviceEntry
{

    /**
     * A single static instance, named "LocationServices.API" and built from fixed ClientBuilder
     * and PeerDeviceSettingData arguments.
     */
    public static final MultiDispatcher API = new MultiDispatcher("LocationServices.API", new ClientBuilder(3), new PeerDeviceSettingData(29));

    public LocationServicesApi(Context context, HiddenActivity hiddenActivity, MultiDispatcher multiDispatcher, api.ApiOptions options, api.ScopeComponent settings) {
        super(context, hiddenActivity, multiDispatcher, options, settings);
    }
}
