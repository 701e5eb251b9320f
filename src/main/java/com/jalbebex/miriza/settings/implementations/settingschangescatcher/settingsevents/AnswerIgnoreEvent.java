/*
 * Gives the server title for the spoken answer/ignore prompt mode and reports its enable field as
 * text.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.SpokenAnswerIgnorePromptModeEvent;

public class AnswerIgnoreEvent implements ServerSettingsNaming {
    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.ANSWER_IGNORE.title;
    }

    @Override
    public String getServerValue(Event event) {
        SpokenAnswerIgnorePromptModeEvent spokenAnswerIgnorePromptModeEvent = (SpokenAnswerIgnorePromptModeEvent) event;
        // String.valueOf never returns null, so unlike the switch-based mappers this always
        // produces a value for the resolver.
        return String.valueOf(spokenAnswerIgnorePromptModeEvent.getEnable());
    }
}
