/*
 * Describes one headset model and its live connection state: catalog data such as names, image
 * index, banner URLs, documents, sequence and update packages, plus a capability list. Most query
 * methods test that list for a single Capabilities value and return false when the list is null.
 * Each constructor creates its own RuntimeHeadsetStateBean, so a copy shares the source's lists
 * and maps by reference but starts with its own runtime state. The friendly name has no setter and
 * changes only through the copy constructor or isValidAndSetFriendlyName, which accepts only a
 * value already in friendlyNames.
 */
package com.jalbebex.miriza.masterlist.beans;

import com.jalbebex.appcore.bluetooth.beans.RuntimeHeadsetStateBean;
import com.jalbebex.dfulib.api.model.UpdatePackage;
import com.jalbebex.miriza.masterlist.beans.lists.HeadsetDocuments;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

@SuppressWarnings({"CanBeFinal", "unused", "MismatchedReadAndWriteOfArray", "WeakerAccess"})
public class Headset {

    // Each of these ten names also exists in Capabilities, but in a different order, so ordinal
    // values differ between the two enums; convert between them by name() rather than ordinal().
    // The capability list and every check in this class use Capabilities only.
    public enum BaseCapabilities {
        HAS_DON_DOFF,
        HAS_BATTERY,
        HAS_CALBEDOR,
        HAS_FINDMYHEADSET,
        HAS_USER_DOCS,
        HAS_BATTERY_IN_HOURS,
        HAS_LISTEN_TIME,
        HAS_WATCH_SUPPORT,
        HAS_XEVENT,
        HAS_CHECK_FOR_CALBEDOR,
    }

    /**
     * A list of possible capabilities of each headset.
     */
    public enum Capabilities {
        /**
         * Constant names are visible to callers: getAppSpotCapabilitySet returns name() strings
         * such as "HAS_ALEXA", so renaming HAS_ALEXA or HAS_TILE changes what callers receive.
         */
        HAS_DON_DOFF,
        HAS_BATTERY,
        HAS_CALBEDOR,
        HAS_FINDMYHEADSET,
        HAS_USER_DOCS,
        HAS_WATCH_SUPPORT,
        HAS_XEVENT,
        HAS_CHECK_FOR_CALBEDOR,
        HAS_BATTERY_IN_HOURS,
        HAS_LISTEN_TIME,
        HAS_FIRMWARE_STATUS,
        HAS_BT_SWITCHER,
        HAS_ANSWER_IGNORE,
        HAS_CALLER_ID,
        HAS_WIDEBAND,
        HAS_RESET_FOR_WIDEBAND,
        HAS_MULTIPLE_LANGUAGES,
        HAS_MUTE_OFF_ALERT,
        HAS_MUTE_ON_ALERT,
        HAS_VOICE_ACTIVATED_ALERT,
        HAS_ANSWERING_CALL,
        HAS_ANC_TIMEOUT,
        HAS_SECOND_INCOMING_CALL,
        HAS_CHARGING_CONFIRMATION,
        HAS_VIBRATE_ON_RING,
        HAS_EXTENDED_RANGE_MODE,
        HAS_ACTIVE_CALL_AUDIO,
        HAS_A2DP,
        HAS_SCO_TONE,
        HAS_SMART_SENSOR,
        HAS_RINGTONE,
        HAS_RINGTONE_SPEAKER_DEVICE,
        HAS_SIDETONE,
        HAS_VOLUME_LEVEL_TONES,
        HAS_AUTO_ANSWER,
        HAS_AUTO_PAUSE_MUSIC,
        HAS_CALL_BUTTON_LOCK,
        HAS_SMART_CALL_TRANSFER,
        HAS_RESET_TO_DEFAULT,
        HAS_ANTI_STARTLE_G616,
        HAS_NOISE_EXPOSURE,
        HAS_CLEAR_TRUSTED_DEVICES,
        HAS_PEM_LOCKING,
        HAS_SUPPRESS_MUTE_ALERT,
        HAS_PHONE_BATTERY_ALERT,
        HAS_OTA,
        HAS_ENTERPRISE,
        HAS_ONLINE_INDICATOR,
        HAS_APP_PERMISSIONS,
        HAS_SETTINGS,
        HAS_NOTIFICATION_TONES,
        HAS_ALEXA,
        HAS_NEO_DFU,
        HAS_TILE,
        HAS_BATTERY_LEVEL,
        HAS_CONNECTION_INDICATION,
        HAS_ROCKET_BUTTON,
        HAS_MUTE_ALERTS,
        HAS_BLUETOOTH_PERMISSION_MODE,
        HAS_VOLUME_MIN_MAX_ALERTS,
        HAS_EXCLUSIVE_CONNECTION,
        HAS_DAISY_CHAIN_AUDIO,
        HAS_SPEAKER_TRACKING,
        HAS_SECURE_CONNECTION,
    }

    public String displayName;
    // Starts as an empty string rather than null, and it has no setter.
    private String friendlyName = "";

    public ArrayList<String> friendlyNames;
    public Integer imageIndex;
    public HashMap<String, String> bannerImageUrls;
    // Order and duplicates matter, because equals compares this as a list: a headset with
    // [HAS_ALEXA, HAS_TILE] is not equal to one with [HAS_TILE, HAS_ALEXA].
    public ArrayList<Capabilities> capabilities;

    public HeadsetDocuments documents;
    public Integer sequence;

    public ArrayList<UpdatePackage> updatePackages;

    // These Boolean fields are public and can be set to null directly, but isSupported() and
    // isOutDatedFirmware() unbox them to boolean, which throws NullPointerException on null.
    public Boolean isSupported = true;
    public Boolean outDatedFirmware = false;
    public Boolean hasFirmwareUpdate = false;

    private RuntimeHeadsetStateBean mRuntimeStateBean;

    // Shallow copy: the name list, banner map, capability list and documents are shared with the
    // source, so calling setHasDonDoffStatus on the copy also changes the source's capabilities.
    // sequence, updatePackages and the firmware flags are not copied and keep their defaults
    // (null, null, false, false).
    public Headset(Headset headset) {
        this.bannerImageUrls = headset.bannerImageUrls;
        this.displayName = headset.displayName;
        this.documents = headset.documents;
        this.friendlyName = headset.friendlyName;
        this.friendlyNames = headset.friendlyNames;
        this.capabilities = headset.capabilities;
        this.imageIndex = headset.imageIndex;
        this.isSupported = headset.isSupported;
        this.mRuntimeStateBean = new RuntimeHeadsetStateBean();
    }

    public Headset() {
        this.mRuntimeStateBean = new RuntimeHeadsetStateBean();
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public ArrayList<String> getFriendlyNames() {
        return friendlyNames;
    }

    public void setFriendlyNames(ArrayList<String> friendlyNames) {
        this.friendlyNames = friendlyNames;
    }

    // Maps a missing index to 0, so null and an explicit 0 look the same here even though equals
    // tells them apart.
    public int getImageIndex() {
        return imageIndex == null ? 0 : imageIndex;
    }

    public void setImageIndex(int imageIndex) {
        this.imageIndex = imageIndex;
    }

    public HashMap<String, String> getBannerImageUrls() {
        return bannerImageUrls;
    }

    public void setBannerImageUrls(HashMap<String, String> bannerImageUrls) {
        this.bannerImageUrls = bannerImageUrls;
    }

    public ArrayList<Capabilities> getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(ArrayList<Capabilities> capabilities) {
        this.capabilities = capabilities;
    }


    public HeadsetDocuments getDocuments() {
        return documents;
    }

    public void setDocuments(HeadsetDocuments documents) {
        this.documents = documents;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }



    // Compares eleven fields, with null equal only to null. updatePackages and hasFirmwareUpdate
    // are ignored, so two headsets that differ only in pending updates are equal. Runtime state is
    // included, so equality also depends on RuntimeHeadsetStateBean.equals.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Headset)) return false;

        Headset headset = (Headset) o;

        if (bannerImageUrls != null ? !bannerImageUrls.equals(headset.bannerImageUrls) : headset.bannerImageUrls != null)
            return false;
        if (capabilities != null ? !capabilities.equals(headset.capabilities) : headset.capabilities != null)
            return false;
        if (displayName != null ? !displayName.equals(headset.displayName) : headset.displayName != null)
            return false;
        if (documents != null ? !documents.equals(headset.documents) : headset.documents != null)
            return false;
        if (friendlyName != null ? !friendlyName.equals(headset.friendlyName) : headset.friendlyName != null)
            return false;
        if (friendlyNames != null ? !friendlyNames.equals(headset.friendlyNames) : headset.friendlyNames != null)
            return false;
        if (imageIndex != null ? !imageIndex.equals(headset.imageIndex) : headset.imageIndex != null)
            return false;
        if (isSupported != null ? !isSupported.equals(headset.isSupported) : headset.isSupported != null)
            return false;
        if (mRuntimeStateBean != null ? !mRuntimeStateBean.equals(headset.mRuntimeStateBean) : headset.mRuntimeStateBean != null)
            return false;
        if (outDatedFirmware != null ? !outDatedFirmware.equals(headset.outDatedFirmware) : headset.outDatedFirmware != null)
            return false;
        if (sequence != null ? !sequence.equals(headset.sequence) : headset.sequence != null) return false;
        return true;
    }

    // Starts from the runtime state's hash and folds in each field as 31 * result + field hash,
    // with null as 0. The hash is built from the same mutable fields as equals, so a headset
    // stored in a HashSet or used as a HashMap key must not have its capabilities, names or
    // runtime state changed afterwards.
    @Override
    public int hashCode() {
        int result = mRuntimeStateBean != null ? mRuntimeStateBean.hashCode() : 0;
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + (friendlyName != null ? friendlyName.hashCode() : 0);
        result = 31 * result + (friendlyNames != null ? friendlyNames.hashCode() : 0);
        result = 31 * result + (imageIndex != null ? imageIndex.hashCode() : 0);
        result = 31 * result + (bannerImageUrls != null ? bannerImageUrls.hashCode() : 0);
        result = 31 * result + (capabilities != null ? capabilities.hashCode() : 0);
        result = 31 * result + (documents != null ? documents.hashCode() : 0);
        result = 31 * result + (isSupported != null ? isSupported.hashCode() : 0);
        result = 31 * result + (outDatedFirmware != null ? outDatedFirmware.hashCode() : 0);
        result = 31 * result + (sequence != null ? sequence.hashCode() : 0);
        return result;
    }

    public boolean isHasDonDoffStatus() {
        return capabilities != null && capabilities.contains(Capabilities.HAS_DON_DOFF);
    }

    // Does nothing when capabilities is null, so HAS_DON_DOFF cannot be turned on for a headset
    // without a list. The contains check means this method adds at most one copy. remove drops
    // only the first occurrence, so a list built elsewhere with two copies would still report true
    // after one call with false.
    public void setHasDonDoffStatus(boolean hasDonDoff) {
        if (null != capabilities) {
            if (hasDonDoff) {
                if (!capabilities.contains(Capabilities.HAS_DON_DOFF)) {
                    capabilities.add(Capabilities.HAS_DON_DOFF);
                }
            } else {
                capabilities.remove(Capabilities.HAS_DON_DOFF);
            }
        }
    }

    // Tests HAS_CALBEDOR, with the same null-safe check as the other capability queries.
    public boolean hasPDP() {
        return capabilities != null && capabilities.contains(Capabilities.HAS_CALBEDOR);
    }

    public boolean hasSettings() {
        return capabilities != null && capabilities.contains(Capabilities.HAS_SETTINGS);
    }

    // Builds a new set on each call. The set is empty, not null, when capabilities is null or
    // holds neither value; with both present it holds "HAS_ALEXA" and "HAS_TILE". hasApps is true
    // exactly when this set would be non-empty.
    public Set<String> getAppSpotCapabilitySet() {
        Set<String> capabilitySet = new HashSet<>();

        if (hasAlexa()) {
            capabilitySet.add(Capabilities.HAS_ALEXA.name());
        }

        if (hasTile()) {
            capabilitySet.add(Capabilities.HAS_TILE.name());
        }

        return capabilitySet;
    }

    public boolean isNeo() {
        return capabilities != null && capabilities.contains(Capabilities.HAS_NEO_DFU);
    }

    public boolean hasApps() {
        return hasAlexa() || hasTile();
    }

    public boolean hasAlexa() {
        return capabilities != null && capabilities.contains(Capabilities.HAS_ALEXA);
    }

    public boolean hasTile() {
        return capabilities != null && capabilities.contains(Capabilities.HAS_TILE);
    }

    public boolean hasFMHS() {
        return capabilities != null && capabilities.contains(Capabilities.HAS_FINDMYHEADSET);
    }

    public boolean hasBTSwitcher() {
        return capabilities != null && capabilities.contains(Capabilities.HAS_BT_SWITCHER);
    }

    public boolean isHeadsetEnterprise() {
        return capabilities != null && capabilities.contains(Capabilities.HAS_ENTERPRISE);
    }

    public boolean hasWatchSupport() {
        return capabilities != null && capabilities.contains(Capabilities.HAS_WATCH_SUPPORT);
    }

    public boolean isSupported() {
        return isSupported;
    }

    public void setSupported(boolean isCompatible) {
        this.isSupported = isCompatible;
    }

    public RuntimeHeadsetStateBean getRuntimeStateBean() {
        return mRuntimeStateBean;
    }
    public void setRuntimeStateBean(RuntimeHeadsetStateBean mRuntimeStateBean) {
        this.mRuntimeStateBean = mRuntimeStateBean;
    }

    public boolean isOutDatedFirmware() {
        return outDatedFirmware;
    }

    public void setOutDatedFirmware(boolean outDatedFirmware) {
        this.outDatedFirmware = outDatedFirmware;
    }

    // Returns the stored Boolean object, so unlike isOutDatedFirmware it yields null rather than
    // throwing if the field was set to null.
    public Boolean hasFirmwareUpdate() {
        return hasFirmwareUpdate;
    }

    public void setHasFirmwareUpdate(Boolean hasFirmwareUpdate) {
        this.hasFirmwareUpdate = hasFirmwareUpdate;
    }

    public ArrayList<UpdatePackage> getUpdatePackages() {
        return updatePackages;
    }

    public void setUpdatePackages(ArrayList<UpdatePackage> updatePackages) {
        this.updatePackages = updatePackages;
    }

    // Static and null-safe along the whole chain, so it accepts a headset that is itself null; it
    // returns false at the first missing link.
    public static boolean hasBluetoothDevice(Headset headset){
        return headset != null
                && headset.getRuntimeStateBean() != null
                && headset.getRuntimeStateBean().getBluetoothDeviceObject() != null;
    }

    // Accepts only an exact, case-sensitive match from friendlyNames. With ["A", "B"], passing "B"
    // stores "B" and returns true, while "b" returns false and leaves friendlyName unchanged.
    // Returns false for a null list or a null argument, and each list element must be non-null
    // because equals is called on it.
    public boolean isValidAndSetFriendlyName(String friendlyName) {
        if(friendlyNames == null) return false;
        if(friendlyName == null) return false;

        Iterator<String> iterator = friendlyNames.iterator();
        while (iterator.hasNext()) {
            String name = iterator.next();
            if (name.equals(friendlyName)) {
                this.friendlyName = name;
                return true;
            }
        }
        return false;
    }

}
