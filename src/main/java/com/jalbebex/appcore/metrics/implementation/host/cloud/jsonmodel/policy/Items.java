/*
 * Jackson model of one rule in an event policy. It names an event by category, type and name, and
 * records its send mode, discard hint, importance hint and whether it is sent on opt-out. The
 * string fields default to empty, and sendOnOptOut defaults to true when the key is absent. The
 * hints are held as plain strings, and SendMode gathers the send mode string constants.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.policy;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class Items {

    @JsonProperty("eventCategory")
	String eventCategory = "";

    @JsonProperty("eventType")
	String eventType = "";

    @JsonProperty("sendMode")
	String sendMode = "";

    @JsonProperty
	String discardPolicyHint = "";

    @JsonProperty
	String importanceHint = "";

    /**
     * The JSON key eventName is read into the field called name.
     */
    @JsonProperty("eventName")
	String name = "";

    /**
     * If the JSON lacks this key, the flag stays true.
     */
    @JsonProperty("sendOnOptOut")
    boolean sendOnOptOut = true;

	public static class SendMode {
        public final static String NOT_SENT = "NOT_SENT";
		public final static String IMMEDIATELY_ONLY = "IMMEDIATELY_ONLY";
		public final static String ASAP = "ASAP";
		public final static String BATCH = "BATCH";
	}

	/**
	 * The fields in this class never refer to these enums; they hold the hint values as strings.
	 */
	enum DiscardPolicyHint {
		NEVER,
		IF_NECESSARY,
		AT_WILL
	}

	enum ImportanceHint {
		PAID_FOR,
		CRITICAL,
		MEDIUM,
		OPTIONAL
	}

	public Items() {
	}

	public String getEventCategory() {
		return eventCategory;
	}

    public boolean isSendOnOptOut() {
        return sendOnOptOut;
    }

    public void setSendOnOptOut(boolean sendOnOptOut) {
        this.sendOnOptOut = sendOnOptOut;
    }

    public void setEventCategory(String eventCategory) {
		this.eventCategory = eventCategory;
	}

	public String getEventType() {
		return eventType;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public String getSendMode() {
		return sendMode;
	}

	public void setSendMode(String sendMode) {
		this.sendMode = sendMode;
	}

	public String getDiscardPolicyHint() {
		return discardPolicyHint;
	}

	public void setDiscardPolicyHint(String discardPolicyHint) {
		this.discardPolicyHint = discardPolicyHint;
	}

	public String getImportanceHint() {
		return importanceHint;
	}

	public void setImportanceHint(String importanceHint) {
		this.importanceHint = importanceHint;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "Items{" +
				"eventCategory='" + eventCategory + '\'' +
				", eventType='" + eventType + '\'' +
				", sendMode='" + sendMode + '\'' +
				", discardPolicyHint='" + discardPolicyHint + '\'' +
				", importanceHint='" + importanceHint + '\'' +
				", sendOnOptOut='" + sendOnOptOut + '\'' +
				'}';
	}

	@Override
	public boolean equals(final Object object) {
		boolean result = false;

		// Because this compares getClass, an instance of a subclass never equals a plain Items.
		if(object == null || object.getClass() != getClass()) {
			result = false;
		}
		else {
            final Items item = (Items) object;
			// Only eventCategory is compared, with two nulls counting as equal. Two items that
			// share a category but differ in type, mode or name are therefore equal.
			if(eventCategory == null ? item.eventCategory == null : eventCategory.equals(item.eventCategory)){
				result = true;
			}
		}

		return result;
	}
}
