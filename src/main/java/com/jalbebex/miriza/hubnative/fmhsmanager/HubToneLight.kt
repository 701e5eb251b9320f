package com.jalbebex.miriza.hubnative.fmhsmanager

import com.jalbebex.miriza.coverage.Generated

import java.io.InputStream

@Generated
data class HubToneLight(
    val toneStream: InputStream,
    val playOnSpeaker: Boolean,
    val uid: String,
    val deviceName: String,
)
