/*
 * Builds a MuteState from a four-value reply, reading only the first and fourth values; other
 * counts give null.
 */
package com.jalbebex.miriza.nornelin;

import com.jalbebex.miriza.model.nornelin.MuteState;

import java.util.List;

public class MuteStatusRequest extends EmptyRequest<MuteState> {

    public MuteStatusRequest() {

    }

    @Override
    public MuteState parse(List<NornelinValueType> settingsTypeMap) {
        if (settingsTypeMap.size() != 4) return null;

        // Unboxing to int throws if either value is null.
        int earbudSource = (Integer) settingsTypeMap.get(3).getValue();
        int audioSourceType = (Integer) settingsTypeMap.get(0).getValue();
        // Example: first value 2 with fourth value 0 gives muteOn true; first value 6 gives false
        // whatever the fourth is.
        boolean isAudioSourceUsedToMute = audioSourceType != 5 && audioSourceType != 6
                && audioSourceType != 7 && audioSourceType != 8;

        boolean muteOn = earbudSource == 0 && isAudioSourceUsedToMute;

        return new MuteState(muteOn);
    }

    @Override
    public int nornelinID() {
        return 3614;
    }
}
