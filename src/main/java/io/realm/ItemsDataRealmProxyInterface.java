/*
 * Declares realmGet$/realmSet$ accessor pairs for one policy item: six strings (name, eventType,
 * eventCategory, sendMode, importanceHint, discardPolicyHint) and sendOnOptOut.
 */
package io.realm;

public interface ItemsDataRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$eventType();
    public void realmSet$eventType(String value);
    public String realmGet$eventCategory();
    public void realmSet$eventCategory(String value);
    public String realmGet$sendMode();
    public void realmSet$sendMode(String value);
    public String realmGet$importanceHint();
    public void realmSet$importanceHint(String value);
    public String realmGet$discardPolicyHint();
    public void realmSet$discardPolicyHint(String value);
    /**
     * Declared as a boxed Boolean, so the getter's result can be null and needs a check before
     * unboxing.
     */
    public Boolean realmGet$sendOnOptOut();
    public void realmSet$sendOnOptOut(Boolean value);
}
