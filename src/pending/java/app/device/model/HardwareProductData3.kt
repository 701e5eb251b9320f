package app.device.model

import x7.o_2

data class HardwareProductData3(
    val hardwareProduct: HardwareProduct2
) : o_2 {
    /**
     * This prints as Data(...), not the class name, matching the other response wrappers.
     */
    override fun toString(): String =
        "Data(hardwareProduct=$hardwareProduct)"
}
