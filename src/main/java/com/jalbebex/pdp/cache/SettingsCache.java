/*
 * Keeps up to twenty settings responses in an LRU cache keyed by device address, route and setting
 * id. put stores only ids that CacheConfiguration marks cacheable. get looks a request up under
 * the same three parts. invalidateOnEvent drops the entry for whichever setting an incoming event
 * maps to, so the next get misses.
 */
package com.jalbebex.pdp.cache;

import android.bluetooth.BluetoothDevice;
import androidx.collection.LruCache;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.SettingsResponse;
import com.jalbebex.pdp.service.Log;

public class SettingsCache {
    /**
     * LruCache's default sizeOf counts each entry as one, so this is an entry count; adding a
     * twenty-first evicts the least recently used.
     */
    static final int CACHE_SIZE = 20;
    LruCache<SettingsCacheKey, SettingsResponse> mCache;
    private CacheConfiguration mCacheConfiguration;

    public SettingsCache() {
        mCache = new LruCache<SettingsCacheKey, SettingsResponse>(CACHE_SIZE);
        mCacheConfiguration = new CacheConfiguration();
    }

    public void put(SettingsResponse setting) {
        if (mCacheConfiguration.shouldCacheSetting(setting.getPDPMessageId())) {
            SettingsCacheKey key = new SettingsCacheKey(setting.getTargetDevice().getAddress(),
                    setting.getRoute().getRoute(),
                    setting.getPDPMessageId());
            Log.d(this, "put " + key);
            mCache.put(key, setting);
        }
    }

    public SettingsResponse get(SettingsRequest settingsRequest) {
        SettingsResponse response = null;
        BluetoothDevice bluetoothDevice = settingsRequest.getTargetDevice();
        // A request without a target device is treated as a miss and returns null.
        if (bluetoothDevice != null) {
            SettingsCacheKey key = new SettingsCacheKey(bluetoothDevice.getAddress(),
                    settingsRequest.getRoute().getRoute(),
                    settingsRequest.getPDPMessageId());
            response = mCache.get(key);
            Log.d(this, "get " + key + (response == null ? " miss" : " hit"));
        }
        return response;
    }

    /**
     * An event whose id has no mapping leaves the cache unchanged.
     */
    public void invalidateOnEvent(Event event) {
        Integer associatedSettingId = mCacheConfiguration.getSettingIdForEventId(event.getPDPMessageId());
        if (associatedSettingId != null) {
            SettingsCacheKey key = new SettingsCacheKey(event.getTargetDevice().getAddress(),
                    event.getRoute().getRoute(),
                    associatedSettingId);

            if (mCache.get(key) != null) { // meaning it is in the cache
                Log.d(this, "invalidate " + key);
                mCache.remove(key);
            }
        }
    }
}
