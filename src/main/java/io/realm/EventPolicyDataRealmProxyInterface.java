/*
 * Declares realmGet$/realmSet$ accessor pairs for the same fields as
 * DevicePolicyDataRealmProxyInterface (batch size, batch time, modified time, ItemsData list). It
 * adds a long lastSuccessSentBatch and a boolean isBatchTimerStarted, so the stored policy also
 * carries batch-sending state.
 */
package io.realm;

import com.jalbebex.appcore.metrics.implementation.host.cloud.database.ItemsData;

public interface EventPolicyDataRealmProxyInterface {
    public int realmGet$maxBatchSize();
    public void realmSet$maxBatchSize(int value);
    public int realmGet$batchTime();
    public void realmSet$batchTime(int value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
    public RealmList<ItemsData> realmGet$itemsDatas();
    public void realmSet$itemsDatas(RealmList<ItemsData> value);
    public long realmGet$lastSuccessSentBatch();
    public void realmSet$lastSuccessSentBatch(long value);
    public boolean realmGet$isBatchTimerStarted();
    public void realmSet$isBatchTimerStarted(boolean value);
}
