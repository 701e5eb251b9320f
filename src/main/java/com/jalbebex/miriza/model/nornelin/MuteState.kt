package com.jalbebex.miriza.model.nornelin

data class MuteState(
    val muted: Boolean
) {
    companion object {
        private const val CC_STATE_SETUP = 5
        private const val CC_STATE_ALERTING = 6
        private const val CC_STATE_INCOMING = 7
        private const val CC_STATE_TERMINATED = 8

        //returns the MuteState's status based on the AudioState and the mute status
        @JvmStatic
        fun fromAudioState(audioState: Int, muteStatus: Int) : MuteState {
             // Muted only when muteStatus is 0 and audioState is none of 5 to 8. For example, (3,
             // 0) gives muted and (5, 0) gives unmuted.
             return MuteState(muted =
                (muteStatus == 0) &&
                // in any of these call states the result is not muted
                (audioState != CC_STATE_SETUP) &&
                (audioState != CC_STATE_ALERTING) &&
                (audioState != CC_STATE_INCOMING) &&
                (audioState != CC_STATE_TERMINATED)
            )
        }
    }
}
