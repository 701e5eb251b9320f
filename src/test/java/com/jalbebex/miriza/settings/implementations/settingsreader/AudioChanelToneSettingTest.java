/*
 * Checks that AudioChanelToneSetting, given a reply for another setting (a battery level
 * response), returns an empty string as its value.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.jalbebex.pdp.protocol.setting.BatteryLevelResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioChanelToneSettingTest {

    @Test
    public void aReplyOfAnotherSettingReadsAsNoValue() {
        assertEquals("", new AudioChanelToneSetting().getValueAsString(new BatteryLevelResponse().setEnable(true)));
    }
}
