/*
 * Estimates the total update time in seconds by summing each package's share. Each share is the
 * package's transfer time at the assumed data rate, plus a fixed restart time for a language pack
 * or upgrade time for anything else.
 */
package com.jalbebex.dfulib.util;

import com.jalbebex.dfulib.api.model.UpdatePackage;
import com.jalbebex.pdp.service.Log;

import java.util.List;

public class UpdateTimeCalculator {

    static final int DEFAULT_ARCHIVE_SIZE = 500 * 1024; // 500Kb
    static final int KB = 1024;
    static final int BLUETOOTH_UPGRADE_TIME = 75; // 75sec
    static final int BLUETOOTH_RESTART_TIME = 25; // 25sec
    static final int TIME_TO_DOWNLOAD = 5; // 5sec
    static final int DATA_RATE = 10 * KB; // 10 Kb/sec
    static final String TAG = UpdateTimeCalculator.class.getSimpleName();

    public static int calculateEstimatedTime(List<UpdatePackage> updatePackageList) {
        int timeToUpdate = 0;
        for (UpdatePackage updatePackage : updatePackageList) {
            int packageSize;
            if (updatePackage.getSize() == null) {
                packageSize = DEFAULT_ARCHIVE_SIZE;
            } else {
                packageSize = updatePackage.getSize();
            }
            Log.d(TAG,"package size = " + packageSize);
            // Integer division drops partial seconds. The 512,000-byte default gives 50 s, and a
            // firmware package adds 75 s for a total of 125. A 300,000-byte language pack gives 29
            // + 25 = 54, and an empty list gives 0.
            timeToUpdate += (packageSize / DATA_RATE);
            if (updatePackage.isLanguagePack()) {
                timeToUpdate += BLUETOOTH_RESTART_TIME;
            } else {
                timeToUpdate += BLUETOOTH_UPGRADE_TIME;
            }
        }
        Log.d(TAG,"estimated update time = " + timeToUpdate);
        return timeToUpdate;
    }
}
