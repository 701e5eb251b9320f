/*
 * Declares realmGet$/realmSet$ accessor pairs for a Realm policy record with int maxBatchSize and
 * batchTime, a string lastModifiedTime, and a RealmList of ItemsData entries.
 */
package io.realm;

import com.jalbebex.appcore.metrics.implementation.host.cloud.database.ItemsData;

public interface DevicePolicyDataRealmProxyInterface {
    public int realmGet$maxBatchSize();
    public void realmSet$maxBatchSize(int value);
    public int realmGet$batchTime();
    public void realmSet$batchTime(int value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
    public RealmList<ItemsData> realmGet$itemsDatas();
    public void realmSet$itemsDatas(RealmList<ItemsData> value);
}
