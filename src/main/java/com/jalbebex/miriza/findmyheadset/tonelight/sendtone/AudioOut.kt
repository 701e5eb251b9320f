package com.jalbebex.miriza.findmyheadset.tonelight.sendtone

import com.jalbebex.miriza.coverage.Generated
import java.io.InputStream

/**
 * Used for giving details to AudioProvider for audio routing.
 * @param uid UID of device doing the buzzing
 * @param toneStream InputStream for the buzz to be played out of
 * @param name Profile name of the device doing the buzzing
 */
@Generated
data class AudioOut(val uid: String, val toneStream: InputStream, val name: String)

const val SPEAKER = "Speaker"
