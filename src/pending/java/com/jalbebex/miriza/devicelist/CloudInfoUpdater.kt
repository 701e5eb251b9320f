/*
 * Runs updateDeviceInfo for the cloud info's uid with a CloudInfoMerger over that info and returns
 * its CompletableSource.
 */
package com.jalbebex.miriza.devicelist

import com.jalbebex.miriza.model.DeviceInfo
import io.reactivex.CompletableSource

val CloudInfoUpdater: DeviceListProviderImpl.(DeviceInfo) -> CompletableSource =
        { cloudInfo: DeviceInfo ->
            updateDeviceInfo(
                    uid = cloudInfo.uid,
                    updateOp = CloudInfoMerger(cloudInfo)
            )
        }
