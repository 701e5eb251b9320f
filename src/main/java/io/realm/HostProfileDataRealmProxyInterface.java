/*
 * Declares realmGet$/realmSet$ accessor pairs for a Realm record describing a host, keyed by a
 * long id. Apart from id and the boolean bluetoothEnabled, every field is a string: host name,
 * platform, model, IP address, OS and OS version, sound card and processor info, default
 * communication and audio devices, Bluetooth profiles and lastReboot.
 */
package io.realm;

public interface HostProfileDataRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$hostName();
    public void realmSet$hostName(String value);
    public String realmGet$platform();
    public void realmSet$platform(String value);
    public String realmGet$model();
    public void realmSet$model(String value);
    public String realmGet$ipAddress();
    public void realmSet$ipAddress(String value);
    public String realmGet$os();
    public void realmSet$os(String value);
    public String realmGet$osVer();
    public void realmSet$osVer(String value);
    public String realmGet$soundCardInfo();
    public void realmSet$soundCardInfo(String value);
    public String realmGet$processorInfo();
    public void realmSet$processorInfo(String value);
    public String realmGet$defaultCommDevice();
    public void realmSet$defaultCommDevice(String value);
    public String realmGet$defaultAudioDevice();
    public void realmSet$defaultAudioDevice(String value);
    public boolean realmGet$bluetoothEnabled();
    public void realmSet$bluetoothEnabled(boolean value);
    public String realmGet$bluetoothProfiles();
    public void realmSet$bluetoothProfiles(String value);
    /**
     * lastReboot is held as a String, not a numeric time, so any comparison needs parsing first.
     */
    public String realmGet$lastReboot();
    public void realmSet$lastReboot(String value);
}
