/*
 * Sorts a device's partition list into four roles in one pass: the first empty slot (id 0), the
 * language partition already at the wanted version, a partition to remove, and the firmware
 * partition. Each role is then read through its getter. Later matches overwrite earlier ones for
 * every role except the empty slot. The fields are never reset, so a second call on the same
 * instance mixes its results with the first.
 */
package com.jalbebex.dfulib.updater;

import com.jalbebex.dfulib.model.PartitionInfo;
import com.jalbebex.pdp.service.Log;
import com.jalbebex.pdp.updater.UpdaterConstants;

import java.util.ArrayList;

public class PartitionSelect {

    private static final String TAG = PartitionSelect.class.getSimpleName();

    private PartitionInfo mPartitionToRemove;
    private PartitionInfo mEmptyPartition;
    private PartitionInfo mExistingLanguagePartition;
    private PartitionInfo mFirmwarePartition;

    public void extractPartitionInfo(ArrayList<PartitionInfo> arrayList,
                                     int languagePartitionId,
                                     int languagePartitionVersion) {
        for (int i = 0; i < arrayList.size(); i++) {
            PartitionInfo partitionInfo = arrayList.get(i);
            Integer partitionId = partitionInfo.getPartitionId();
            Integer version = partitionInfo.getVersion();

            Log.i(TAG, "partition id = " + partitionId + " version = " + arrayList.get(i).getVersion());
            if (((partitionId == 0) && (mEmptyPartition == null))) {
                mEmptyPartition = partitionInfo;
            } else if (partitionId == languagePartitionId) {
                // The same id at another version is marked for removal, e.g. wanted version 5 and
                // found 4.
                if (version.equals(languagePartitionVersion)) {
                    mExistingLanguagePartition = partitionInfo;
                } else {
                    mPartitionToRemove = partitionInfo;
                }
            } else if ((partitionId != 0) && (!isReservedPartition(partitionId)) && (!partitionId.equals(languagePartitionId))) {
                mPartitionToRemove = partitionInfo;
            } else if (partitionId == UpdaterConstants.DFU_PARTITION_ID) {
                mFirmwarePartition = partitionInfo;
            }
        }
    }

    private boolean isReservedPartition(Integer partitionId) {
        return UpdaterConstants.reservedPartitions.containsKey(partitionId);
    }

    public PartitionInfo getEmptyPartition() {
        return mEmptyPartition;
    }

    public PartitionInfo getExistingLanguagePartition() {
        return mExistingLanguagePartition;
    }

    public PartitionInfo getPartitionToRemove() {
        return mPartitionToRemove;
    }

    public PartitionInfo getFirmwarePartition() {
        return mFirmwarePartition;
    }
}
