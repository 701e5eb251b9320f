/*
 * Holds a cloud event configuration: an enabled flag, a base URL, two values passed through
 * Decryptor when read, a list of message types, batch limits and a poll delay. Each field has a
 * plain getter and setter. Setters store values unchanged, and only getTenantValue and
 * getAuthValue transform on the way out, so each of their calls runs Decryptor again.
 */
package com.jalbebex.miriza.masterlist.beans;

import com.jalbebex.miriza.utilities.general.Decryptor;

import java.util.ArrayList;

@SuppressWarnings({"unused","WeakerAccess"})
public class CloudPolicy {

    private boolean enabled;
    private String baseUrl;
    private String tenantValue;
    private String authValue;
    private ArrayList<String> messageTypes;
    private int event_max_batch_size;
    private long event_max_batch_time;
    private int event_asap_cache_size;
    private long pollDelay;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getTenantValue() {
        // Returns whatever Decryptor.getDecryptedValue yields for the stored string, while the
        // field keeps exactly what was passed to setTenantValue; getAuthValue works the same way
        // for authValue.
        return Decryptor.getDecryptedValue(tenantValue);
    }

    public void setTenantValue(String tenantValue) {
        this.tenantValue = tenantValue;
    }

    public String getAuthValue() {
        return Decryptor.getDecryptedValue(authValue);
    }

    public void setAuthValue(String authValue) {
        this.authValue = authValue;
    }

    public ArrayList<String> getMessageTypes() {
        return messageTypes;
    }

    public void setMessageTypes(ArrayList<String> messageTypes) {
        this.messageTypes = messageTypes;
    }

    public int getEvent_max_batch_size() {
        return event_max_batch_size;
    }

    public void setEvent_max_batch_size(int event_max_batch_size) {
        this.event_max_batch_size = event_max_batch_size;
    }

    public long getEvent_max_batch_time() {
        return event_max_batch_time;
    }

    public void setEvent_max_batch_time(long event_max_batch_time) {
        this.event_max_batch_time = event_max_batch_time;
    }

    public int getEvent_asap_cache_size() {
        return event_asap_cache_size;
    }

    public void setEvent_asap_cache_size(int event_asap_cache_size) {
        this.event_asap_cache_size = event_asap_cache_size;
    }

    public long getPollDelay() {
        return pollDelay;
    }

    public void setPollDelay(long pollDelay) {
        this.pollDelay = pollDelay;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so tenantValue and authValue appear as stored, not as the
        // getters return them. The batch size, batch time, cache size and poll delay fields are
        // not included.
        final StringBuffer sb = new StringBuffer("CloudPolicy{");
        sb.append("enabled=").append(enabled);
        sb.append(", baseUrl='").append(baseUrl).append('\'');
        sb.append(", tenantValue='").append(tenantValue).append('\'');
        sb.append(", authValue='").append(authValue).append('\'');
        sb.append(", messageTypes=").append(messageTypes);
        sb.append('}');
        return sb.toString();
    }
}
