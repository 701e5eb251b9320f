package com.poly.devicesdk

import com.poly.devicesdk.enum_.ChargingSettingInfoId

class DeviceSdk {
    /**
     * UShort keeps infoData within 0..65535; mutating either var changes hashCode.
     */
    data class SettingPayloadOutChargingInfo (var infoId: ChargingSettingInfoId,var infoData: UShort)
}
