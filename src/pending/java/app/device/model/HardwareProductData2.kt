package app.device.model

import api.OperationData

data class HardwareProductData2(
    val hardwareProduct: HardwareProductInfo
) : OperationData {
    /**
     * Prints as Data, hiding both the class name and the OperationData role.
     */
    override fun toString(): String = "Data(hardwareProduct=$hardwareProduct)"
}
