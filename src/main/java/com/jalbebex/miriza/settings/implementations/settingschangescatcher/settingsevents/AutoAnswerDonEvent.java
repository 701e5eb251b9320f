/*
 * Reports the auto answer on don event's flag as text under the matching server title.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.AutoAnswerOnDonEvent;

public class AutoAnswerDonEvent implements ServerSettingsNaming {
    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.AUTO_ANSWER_ON_DON.title;
    }

    @Override
    public String getServerValue(Event event) {
        AutoAnswerOnDonEvent autoAnswerOnDonEvent = (AutoAnswerOnDonEvent) event;
        // The value is the text form of getAnswerOnDon, with no mapping step, so String.valueOf
        // never yields null here.
        return String.valueOf(autoAnswerOnDonEvent.getAnswerOnDon());
    }
}
