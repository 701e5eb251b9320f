/*
 * Device event that Jackson maps to JSON and carries a single worn flag under the key isWorn.
 * Unknown incoming keys are ignored.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.DeviceEvent;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class HeadsetStateChangeWorn extends DeviceEvent {
	
	@JsonProperty ("isWorn")
	boolean isWorn;
	
	/**
	 * Passes a fixed type string to the inherited setter, so every instance reports the same event
	 * type.
	 */
	public HeadsetStateChangeWorn(){
		setType("headsetStateChange");
	}
	
	public boolean isWorn() {
		return isWorn;
	}
	
	public void setIsWorn(boolean isWorn) {
		this.isWorn = isWorn;
	}
	
}
