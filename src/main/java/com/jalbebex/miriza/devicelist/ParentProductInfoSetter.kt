/*
 * Builds a callback that stores the ProductInfo it receives on the captured parent and then
 * returns the separately captured device.
 */
package com.jalbebex.miriza.devicelist

import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.ParentDeviceInfo
import com.jalbebex.miriza.productinfo.ProductInfo

val ParentProductInfoSetter: (ParentDeviceInfo, DeviceInfo) -> (ProductInfo) -> DeviceInfo =
        { parentInfo: ParentDeviceInfo, updatedDeviceInfo: DeviceInfo ->
            { productInfo: ProductInfo ->
                parentInfo.productInfo = productInfo
                // The parent is changed in place as a side effect; the returned device is whatever
                // was captured.
                updatedDeviceInfo
            }
        }
