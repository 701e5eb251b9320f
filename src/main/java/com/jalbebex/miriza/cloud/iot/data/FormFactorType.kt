package com.jalbebex.miriza.cloud.iot.data

/** Which part of a headset a device info entity describes: an earbud, its charge case or its stand. */
enum class FormFactorType(val value: String) {
    LEFT("Left"),
    RIGHT("Right"),
    CASE("Case"),
    STAND("Stand")
}
