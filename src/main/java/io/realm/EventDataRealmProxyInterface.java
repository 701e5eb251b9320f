/*
 * Declares realmGet$/realmSet$ accessor pairs for one stored event: classname, type, category and
 * data strings plus long timestamp and size values.
 */
package io.realm;

public interface EventDataRealmProxyInterface {
    public String realmGet$classname();
    public void realmSet$classname(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public long realmGet$size();
    public void realmSet$size(long value);
    public String realmGet$data();
    public void realmSet$data(String value);
}
