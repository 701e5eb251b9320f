/*
 * Maps an Items policy entry from the JSON model to a Realm-persisted record and back, field for
 * field. The conversion constructor copies the seven values in, and getItemFromData builds a fresh
 * Items from the stored values. Every public getter and setter routes through the
 * realmGet$/realmSet$ accessors of the proxy interface instead of touching the fields, so reads
 * and writes go through whatever implementation of those accessors is in effect.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.database;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.policy.Items;

import io.realm.ItemsDataRealmProxyInterface;
import io.realm.RealmObject;

public class ItemsData extends RealmObject implements ItemsDataRealmProxyInterface {

    private String eventCategory;
    private String eventType;
    private String sendMode;
    private String discardPolicyHint;
    private String importanceHint;
    private String name;
    /**
     * Boxed Boolean, so besides true and false it can hold null.
     */
    private Boolean sendOnOptOut;

    /**
     * Leaves every field null; Realm creates RealmObject subclasses through a public no-argument
     * constructor.
     */
    public ItemsData() {
    }

    /**
     * Copies each of the seven values from items, and a null items throws NullPointerException on
     * the first getter call. There is no public setter for name in this class, so name is written
     * through realmSet$name directly.
     */
    public ItemsData(Items items) {
        setEventCategory(items.getEventCategory());
        setEventType(items.getEventType());
        setSendMode(items.getSendMode());
        setDiscardPolicyHint(items.getDiscardPolicyHint());
        setImportanceHint(items.getImportanceHint());
        realmSet$name(items.getName());
        setSendOnOptOut(items.isSendOnOptOut());
    }

    /**
     * Builds a new Items on each call, so changing the returned object does not alter this record.
     * Name is read via realmGet$name because this class has no public getter for it.
     */
    public Items getItemFromData() {
        Items items = new Items();
        items.setEventCategory(getEventCategory());
        items.setEventType(getEventType());
        items.setSendMode(getSendMode());
        items.setDiscardPolicyHint(getDiscardPolicyHint());
        items.setImportanceHint(getImportanceHint());
        items.setName(realmGet$name());
        items.setSendOnOptOut(getSendOnOptOut());
        return items;
    }

    public String getEventCategory() {
        return realmGet$eventCategory();
    }

    public void setEventCategory(String eventCategory) {
        realmSet$eventCategory(eventCategory);
    }

    public String getEventType() {
        return realmGet$eventType();
    }

    public void setEventType(String eventType) {
        realmSet$eventType(eventType);
    }

    public String getSendMode() {
        return realmGet$sendMode();
    }

    public void setSendMode(String sendMode) {
        realmSet$sendMode(sendMode);
    }

    public String getDiscardPolicyHint() {
        return realmGet$discardPolicyHint();
    }

    public void setDiscardPolicyHint(String discardPolicyHint) {
        realmSet$discardPolicyHint(discardPolicyHint);
    }

    public String getImportanceHint() {
        return realmGet$importanceHint();
    }

    public void setImportanceHint(String importanceHint) {
        realmSet$importanceHint(importanceHint);
    }

    public Boolean getSendOnOptOut() {
        return realmGet$sendOnOptOut();
    }

    public void setSendOnOptOut(Boolean sendOnOptOut) {
        realmSet$sendOnOptOut(sendOnOptOut);
    }

    /**
     * Raw accessors required by the proxy interface read and write the backing fields directly,
     * and the public getters and setters above delegate to them.
     */
    @Override
    public String realmGet$discardPolicyHint() {
        return discardPolicyHint;
    }

    @Override
    public String realmGet$eventCategory() {
        return eventCategory;
    }

    @Override
    public String realmGet$eventType() {
        return eventType;
    }

    @Override
    public String realmGet$importanceHint() {
        return importanceHint;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$sendMode() {
        return sendMode;
    }

    @Override
    public Boolean realmGet$sendOnOptOut() {
        return sendOnOptOut;
    }

    @Override
    public void realmSet$discardPolicyHint(String discardPolicyHint) {
        this.discardPolicyHint = discardPolicyHint;
    }

    @Override
    public void realmSet$eventCategory(String eventCategory) {
        this.eventCategory = eventCategory;
    }

    @Override
    public void realmSet$eventType(String eventType) {
        this.eventType = eventType;
    }

    @Override
    public void realmSet$importanceHint(String importanceHint) {
        this.importanceHint = importanceHint;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$sendMode(String sendMode) {
        this.sendMode = sendMode;
    }

    @Override
    public void realmSet$sendOnOptOut(Boolean sendOnOptOut) {
        this.sendOnOptOut = sendOnOptOut;
    }

}
