/*
 * Builds one shared lookup from device event class to the ServerSettingsNaming handler that
 * reports that event to the server. The table is filled once in a static initializer, which the
 * JVM runs before the class is first used, and getEventServerSettingsNamingMap hands out that same
 * table. A caller holding an event can look up its class and get a handler whose getServerName
 * gives the setting title and whose getServerValue casts the event to the expected type and
 * converts it. Each handler is a single instance shared by every lookup; the shown handlers keep
 * no fields, so a shared instance carries nothing between events.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.A2DPModeEvent;
import com.jalbebex.pdp.protocol.event.ANCSmartTimerDurationEvent;
import com.jalbebex.pdp.protocol.event.ActiveCallAudioOnDoffModeEvent;
import com.jalbebex.pdp.protocol.event.AnsweringCallVoicePromptModeEvent;
import com.jalbebex.pdp.protocol.event.AutoAnswerOnDonEvent;
import com.jalbebex.pdp.protocol.event.AutoPauseMediaModeEvent;
import com.jalbebex.pdp.protocol.event.CallerAnnouncementModeEvent;
import com.jalbebex.pdp.protocol.event.ChargerPlugInVibrationModeEvent;
import com.jalbebex.pdp.protocol.event.G616ModeEvent;
import com.jalbebex.pdp.protocol.event.IncomingCallVibrationModeEvent;
import com.jalbebex.pdp.protocol.event.MobileInterfaceAudioBandwidthEvent;
import com.jalbebex.pdp.protocol.event.MobileInterfaceRingtoneEvent;
import com.jalbebex.pdp.protocol.event.MuteAlertModeEvent;
import com.jalbebex.pdp.protocol.event.MuteOffVoicePromptModeEvent;
import com.jalbebex.pdp.protocol.event.MuteOnOffTransitionPromptModeEvent;
import com.jalbebex.pdp.protocol.event.MuteReminderTimingEvent;
import com.jalbebex.pdp.protocol.event.MuteToneVolumeEvent;
import com.jalbebex.pdp.protocol.event.NotificationTonesModeEvent;
import com.jalbebex.pdp.protocol.event.OLIFeatureModeEvent;
import com.jalbebex.pdp.protocol.event.SCOOpenToneModeEvent;
import com.jalbebex.pdp.protocol.event.SecondInboundCallRingTypeEvent;
import com.jalbebex.pdp.protocol.event.SideToneLevelEvent;
import com.jalbebex.pdp.protocol.event.SpokenAnswerIgnorePromptModeEvent;
import com.jalbebex.pdp.protocol.event.TimeWeightedAveragePeriodEvent;
import com.jalbebex.pdp.protocol.event.TimeWeightedAverageValueEvent;
import com.jalbebex.pdp.protocol.event.VoIPInterfaceRingtoneEvent;
import com.jalbebex.pdp.protocol.event.VoIPMaximumAudioChannelsEvent;
import com.jalbebex.pdp.protocol.event.VolumeToneBehaviorEvent;
import com.jalbebex.pdp.protocol.event.WearingSensorModeEvent;

import java.util.HashMap;

public class EventHandlerMap {
    /**
     * Keys are exact event classes, and HashMap lookup uses Class equality, so a subclass of a
     * registered event finds no handler unless it is registered itself.
     */
    private static final HashMap<Class<? extends Event>, ServerSettingsNaming> eventServerSettingsNamingMap;

    static {
        // Each of the 29 put calls uses a different event class, so no entry overwrites another;
        // adding a duplicate key would quietly replace the earlier handler.
        eventServerSettingsNamingMap = new HashMap<>();
        eventServerSettingsNamingMap.put(AnsweringCallVoicePromptModeEvent.class, new AnsweringCallAlertEvent());
        eventServerSettingsNamingMap.put(CallerAnnouncementModeEvent.class, new CallerIDEvent());
        eventServerSettingsNamingMap.put(SCOOpenToneModeEvent.class, new AudioChanellToneEvent());
        eventServerSettingsNamingMap.put(OLIFeatureModeEvent.class, new OnlineIndicatorEvent());
        eventServerSettingsNamingMap.put(ChargerPlugInVibrationModeEvent.class, new ChargerConfirmationEvent());
        eventServerSettingsNamingMap.put(IncomingCallVibrationModeEvent.class, new VibratOnRingEvent());
        eventServerSettingsNamingMap.put(VolumeToneBehaviorEvent.class, new VolumeLevelToneEvent());
        // Each pairing must match the handler's cast: a handler registered under the wrong class
        // would throw ClassCastException in getServerValue.
        eventServerSettingsNamingMap.put(VoIPMaximumAudioChannelsEvent.class, new ExtendendRangeModeEvent());
        eventServerSettingsNamingMap.put(MobileInterfaceAudioBandwidthEvent.class, new HDVoiceEvent());
        eventServerSettingsNamingMap.put(SpokenAnswerIgnorePromptModeEvent.class, new AnswerIgnoreEvent());
        eventServerSettingsNamingMap.put(A2DPModeEvent.class, new StreamingAudioEvent());
        eventServerSettingsNamingMap.put(G616ModeEvent.class, new AntiStartleEvent());
        eventServerSettingsNamingMap.put(SecondInboundCallRingTypeEvent.class, new SecondIncomingCallEvent());
        eventServerSettingsNamingMap.put(MuteOnOffTransitionPromptModeEvent.class, new MuteAlertEvent());
        eventServerSettingsNamingMap.put(MuteAlertModeEvent.class, new MuteReminderEvent());
        // MuteOffVPAlertEvent and MuteToneVolumeSettingEvent both report under the mute off alert
        // title, so either event updates the same server setting.
        eventServerSettingsNamingMap.put(MuteOffVoicePromptModeEvent.class, new MuteOffVPAlertEvent());
        eventServerSettingsNamingMap.put(MuteToneVolumeEvent.class,new MuteToneVolumeSettingEvent());
        eventServerSettingsNamingMap.put(MuteReminderTimingEvent.class, new MuteReminderFrequencyEvent());
        eventServerSettingsNamingMap.put(WearingSensorModeEvent.class, new WearingSensorStatusEvent());
        eventServerSettingsNamingMap.put(ActiveCallAudioOnDoffModeEvent.class, new ActiveCallAudioOnDoffEvent());
        eventServerSettingsNamingMap.put(AutoAnswerOnDonEvent.class, new AutoAnswerDonEvent());
        eventServerSettingsNamingMap.put(AutoPauseMediaModeEvent.class, new AutoPauseDonEvent());
        eventServerSettingsNamingMap.put(SideToneLevelEvent.class, new SideToneEvent());
        eventServerSettingsNamingMap.put(ANCSmartTimerDurationEvent.class, new ANCTimeout());
        // TimeWeightedAverageValueEvent goes to TWAPeriodEvent (dB limit) and
        // TimeWeightedAveragePeriodEvent goes to TWAEvent (time limit), matching the casts in
        // those classes.
        eventServerSettingsNamingMap.put(TimeWeightedAverageValueEvent.class, new TWAPeriodEvent());
        eventServerSettingsNamingMap.put(TimeWeightedAveragePeriodEvent.class, new TWAEvent());
        eventServerSettingsNamingMap.put(MobileInterfaceRingtoneEvent.class, new MobileRingtoneEvent());
        eventServerSettingsNamingMap.put(VoIPInterfaceRingtoneEvent.class, new VoipRingtoneEvent());
        // NotificationTonesEvent is package-private; it can be created here only because this
        // class shares its package.
        eventServerSettingsNamingMap.put(NotificationTonesModeEvent.class, new NotificationTonesEvent());
    }

    /**
     * Returns the internal HashMap itself, not a copy, so any put or remove by a caller changes
     * the table for every other user.
     */
    public static HashMap<Class<? extends Event>,ServerSettingsNaming> getEventServerSettingsNamingMap(){
        return eventServerSettingsNamingMap;
    }
}
