/*
 * Call event whose constructor sets the type "call" and the name "mute"; its only own data is the
 * mute flag.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * MuteCallEvent
 * <p>
 *   Call event carrying the mute state
 * </p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class MuteCallEvent extends CallEvent
{
    /**
     * Written under the JSON key "isMuted". As a primitive, it stays false until setMuted is
     * called.
     */
    @JsonProperty("isMuted")
    private boolean isMuted;

    public MuteCallEvent()
    {
        setType("call");
        setName("mute");
    }

    public void setMuted(boolean isMuted)
    {
        this.isMuted = isMuted;
    }

    public boolean isMuted()
    {
        return isMuted;
    }
}
