package com.jalbebex.miriza.hubnative.uiapi

import com.jalbebex.miriza.coverage.Generated
import com.jalbebex.miriza.hubnative.cloudmanager.ICloudManager
import com.jalbebex.miriza.hubnative.devicemanager.IDeviceManager
import com.jalbebex.miriza.hubnative.devicesettingsmanager.IDeviceSettingsManager
import com.jalbebex.miriza.hubnative.fmhsmanager.IFMHSManager

import javax.inject.Inject
import javax.inject.Singleton

@Generated
@Singleton
class HubNative @Inject constructor(
    val fmhsManager: IFMHSManager,
    val cloudManager: ICloudManager,
    val deviceManager: IDeviceManager,
    val deviceSettingsManager: IDeviceSettingsManager,
)
