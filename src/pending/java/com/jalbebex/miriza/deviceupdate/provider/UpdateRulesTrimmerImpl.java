/*
 * Reduces fetched UpdateRules to the components a given device needs, and tells whether a cloud
 * version name is newer than the device firmware. trim first checks the product ID, the CSR
 * version and rule validity, and returns the rules untouched when any check fails. Otherwise it
 * picks the full, short and language candidates for the platform, works out whether a full or
 * language update is due, and lets UpdateTypeChooserKt choose the update type. The chosen
 * components replace the list inside the same UpdateRules object that was passed in. On neo, a
 * newer set-ID component goes ahead of the firmware and language parts.
 */
package com.jalbebex.miriza.deviceupdate.provider;

import com.jalbebex.miriza.nornelin.PartitionInfo;
import com.jalbebex.miriza.nornelin.SetID;
import com.jalbebex.miriza.deviceupdate.model.UpdateComponent;
import com.jalbebex.miriza.deviceupdate.model.UpdateRules;
import com.jalbebex.miriza.deviceupdate.utils.UpdateType;
import com.jalbebex.miriza.deviceupdate.utils.UpdateTypeChooserKt;
import com.jalbebex.miriza.logger.LensLogger;
import com.jalbebex.miriza.logger.LoggerType;
import com.jalbebex.miriza.model.DeviceInfo;
import com.jalbebex.miriza.model.ExtendedDeviceInfo;
import com.jalbebex.miriza.model.nornelin.FirmwareVersion;
import com.jalbebex.miriza.productinfo.OtaDfuMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Generates an updatable map based on UpdateRules for processing update parts. Update parts accepting is based on immutable rules:
 * If CSR version changed, we should perform a full update and if LANG partition is present and older than in UpdateRules (morpheus only), the language part should be updated.
 * If CSR version is matched, only available update parts (exists in UpdateRules) are considered for update.
 */
public class UpdateRulesTrimmerImpl implements UpdateRulesTrimmer {
    private final static String TAG = UpdateRulesTrimmerImpl.class.getSimpleName();

    private final LensLogger mLensLogger;

    public UpdateRulesTrimmerImpl(LensLogger lensLogger) {
        this.mLensLogger = lensLogger;
    }

    @Override
    public UpdateRules trim(UpdateRules rules, DeviceInfo info, String languageID, boolean forceUpdate) {

        List<UpdateComponent> requiredComponents = new ArrayList<>();

        ExtendedDeviceInfo extendedDeviceInfo = info.getExtendedDeviceInfo();
        // Each early return below logs and hands back the rules with their component list
        // unchanged, so callers get every fetched component rather than a trimmed set.
        if (extendedDeviceInfo == null || extendedDeviceInfo.getPidVersion() == null) {
            mLensLogger.writeErrorLog(LoggerType.DFU, TAG, "Missing ProductID! Device: " + info.toString());
            return rules;
        } else {
            int pidValue = extendedDeviceInfo.getPidVersion().getVersion();
            // The product ID in the rules must match the device PID in lowercase hex: PID 418 only
            // matches "1a2", since equals is case-sensitive.
            if (!rules.getProductId().equals(Integer.toHexString(pidValue))) {
                mLensLogger.writeErrorLog(LoggerType.DFU, TAG, "Bad ProductID! Device: " + info.toString());
                return rules;
            }
        }

        // A CSR subversion of 0 is treated as not reported.
        if (info.getExtendedDeviceInfo().getStackVersion().getSubVersion() == 0) {
            mLensLogger.writeErrorLog(LoggerType.DFU, TAG, "Missing CSR version! Device: " + info.toString());
            return rules;
        }

        int deviceCSRVersion = info.getExtendedDeviceInfo().getStackVersion().getSubVersion();

        if (!rules.isUpdateRulesValid()) {
            mLensLogger.writeErrorLog(LoggerType.DFU, TAG, "Update rules are not valid!. Update rules: " + rules.toString());
            return rules;
        }

        // deviceCSR holds the rules' CSR version parsed as hex, so "1F" gives 31. With a device
        // subversion of 31, csrChanged is false, and only a newer release version can then trigger
        // a full update.
        int deviceCSR = Integer.parseInt(rules.getCsrVersion(), 16);
        boolean csrChanged = deviceCSR != deviceCSRVersion;

        // Devices that report no language partition get the default partition info; only the
        // morpheus branch reads it.
        PartitionInfo languagePartition = extendedDeviceInfo.getLanguagePartitionInfo() != null ? extendedDeviceInfo.getLanguagePartitionInfo() : PartitionInfo.Companion.getDefaultPartitionInfo();

        // A platform value matching neither case adds nothing, which leaves the rules with an
        // empty component list.
        switch (rules.getPlatform()) {
            case neo:
                UpdateComponent setIdComponent = extractSetIdComponent(rules, extendedDeviceInfo);
                if (setIdComponent != null)
                    requiredComponents.add(setIdComponent);
                requiredComponents.addAll(extractComponentsForNeo(rules, extendedDeviceInfo, csrChanged, languageID, forceUpdate));
                break;
            case morpheus:
                requiredComponents.addAll(extractComponentsForMorpheus(rules, extendedDeviceInfo, csrChanged, languagePartition, languageID, forceUpdate));
                break;
        }
        // This overwrites the list inside the passed-in rules, so the caller's object is changed
        // as well as returned.
        rules.setUpdateComponents(requiredComponents);
        mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "Components found after trimming: size - " + requiredComponents.size());
        return rules;
    }

    /**
     * Returns the rules' set-ID component, stamped with the set ID parsed from its version, when
     * the device has no set ID or a smaller one. Returns null when the rules have no such
     * component or the device is already at or above it.
     */
    private UpdateComponent extractSetIdComponent(UpdateRules rules, ExtendedDeviceInfo extendedDeviceInfo) {
        UpdateComponent setIdComponent = rules.getSetIDComponent();
        if (setIdComponent == null) {
            mLensLogger.writeErrorLog(LoggerType.DFU, TAG, "SetId component missing in UpdateRules for Neo!");
            return null;
        }

        SetID deviceSetID = extendedDeviceInfo.getFirmwareVersion().getSetID();
        SetID foundSetID = new SetID(rules.getSetIDComponent().getVersion());

        UpdateComponent result = null;

        if (deviceSetID == null || !deviceSetID.exists()) {
            result = rules.getSetIDComponent();
            result.setSetID(foundSetID);
        } else if (deviceSetID.isSmallerThen(foundSetID)) {
            result = rules.getSetIDComponent();
            result.setSetID(foundSetID);
        }

        return result;
    }

    private List<UpdateComponent> extractComponentsForNeo(UpdateRules rules, ExtendedDeviceInfo extendedDeviceInfo, boolean csrChanged, String languageID, boolean forceUpdate) {
        UpdateComponent shortComponent = null;
        UpdateComponent fullComponent = null;
        UpdateComponent languageComponent = null;

        // An explicit languageID is parsed as decimal, and a non-numeric value throws out of trim.
        // Without one, the device's current language is used.
        int currentLanguageID = languageID != null ? Integer.parseInt(languageID) : extendedDeviceInfo.getCurrentLanguageID();

        for (UpdateComponent component : rules.getUpdateComponents()) {
            // On neo every kind, firmware included, must carry the current language ID, and ID 0
            // never matches. When several components of one kind match, the last one in the list
            // wins.
            if (component.getLanguageID() == 0 || component.getLanguageID() != currentLanguageID) {
                continue;
            }

            if (component.isFullUpdateComponent()) {
                fullComponent = component;
            } else if (component.isShortUpdateComponent()) {
                shortComponent = component;
            } else if (component.isLanguageComponent()) {
                languageComponent = component;
            }
        }

        // Neo updates the language only when a language was requested; no version comparison is
        // made.
        boolean languageUpdateAvailable = languageID != null;

        // Full firmware is due when the CSR changed or the device release version is below the
        // full component's version read as decimal. Release 5 against "7" is due; against "5" it
        // is not.
        boolean fullUpdateAvailable = fullComponent != null && (csrChanged ||
                extendedDeviceInfo.getReleaseVersion() < Integer.parseInt(fullComponent.getVersion()));

        HashMap<String, UpdateComponent> mapForComponents = getUpdateComponentHashMap(fullComponent, shortComponent, languageComponent);

        return trimmedComponentsForPlatform(OtaDfuMode.neo, fullUpdateAvailable
                , forceUpdate
                , languageUpdateAvailable,
                mapForComponents);
    }

    private List<UpdateComponent> extractComponentsForMorpheus(UpdateRules rules, ExtendedDeviceInfo extendedDeviceInfo, boolean csrChanged, PartitionInfo languagePartition, String languageID, boolean forceFullUpdate) {
        UpdateComponent languageComponent = null;
        UpdateComponent shortComponent = null;
        UpdateComponent fullComponent = null;
        // Morpheus takes firmware components whatever their language, but the language component
        // must match the requested or partition language ID.
        int currentLanguageID = languageID != null ? Integer.parseInt(languageID) : languagePartition.getPartitionId();

        for (UpdateComponent component : rules.getUpdateComponents()) {
            if (component.isFullUpdateComponent()) {
                fullComponent = component;
            } else if (component.isShortUpdateComponent()) {
                shortComponent = component;
            } else if (component.isLanguageComponent() && component.getLanguageID() == currentLanguageID) {
                languageComponent = component;
            }
        }


        // Unlike firmware versions, the language version is parsed as hex: "0A" gives 10, which
        // beats a partition version of 9. A requested language forces a language update even when
        // no matching component was found.
        boolean languageUpdateAvailable = languageID != null || (languageComponent != null && (csrChanged ||
                Integer.parseInt(languageComponent.getVersion(), 16) > languagePartition.getPartitionVersion()));

        boolean fullUpdateAvailable = fullComponent != null && (csrChanged || extendedDeviceInfo.getReleaseVersion() < Integer.parseInt(fullComponent.getVersion()));

        HashMap<String, UpdateComponent> mapForComponents = getUpdateComponentHashMap(fullComponent, shortComponent, languageComponent);

        return trimmedComponentsForPlatform(OtaDfuMode.morpheus, fullUpdateAvailable
                , forceFullUpdate
                , languageUpdateAvailable,
                mapForComponents);

    }

    /**
     * Values may be null; the map only names the three candidates under the keys the switch below
     * reads.
     */
    private HashMap<String, UpdateComponent> getUpdateComponentHashMap(UpdateComponent fullComponent, UpdateComponent shortComponent, UpdateComponent languageComponent) {
        HashMap<String, UpdateComponent> mapForComponents = new HashMap<>();
        mapForComponents.put("full", fullComponent);
        mapForComponents.put("short", shortComponent);
        mapForComponents.put("lang", languageComponent);
        return mapForComponents;
    }

    /**
     * UpdateTypeChooserKt decides which kinds go out. A chosen kind that was not found is left
     * out of the list.
     */
    private List<UpdateComponent> trimmedComponentsForPlatform(OtaDfuMode platform, boolean fullUpdateAvailable, boolean forceFullUpdate, boolean languageUpdateAvailable, HashMap<String, UpdateComponent> componentHashMap) {

        List<UpdateComponent> result = new ArrayList<>();

        UpdateType updateType = UpdateTypeChooserKt.getUpdateType(fullUpdateAvailable,
                forceFullUpdate,
                languageUpdateAvailable,
                platform);

        // Each update type adds its components in a fixed order, firmware before language.
        switch (updateType) {
            case FULL:
                result.add(componentHashMap.get("full"));
                break;
            case SHORT:
                result.add(componentHashMap.get("short"));
                break;
            case LANG:
                result.add(componentHashMap.get("lang"));
                break;
            case SHORT_FW_AND_LANG:
                result.add(componentHashMap.get("short"));
                result.add(componentHashMap.get("lang"));
                break;
            case FULL_FW_AND_LANG:
                result.add(componentHashMap.get("full"));
                result.add(componentHashMap.get("lang"));
                break;
            // NONE and any unlisted type both leave the list empty; only the log level differs.
            case NONE:
                mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "Device is up to date.");
                break;
            default:
                mLensLogger.writeErrorLog(LoggerType.DFU, TAG, "UpdateRules data (firmware, csr, language version) doesn't correspond to necessary data for device update!");
                break;
        }
        result.removeAll(Collections.singleton(null));

        return result;
    }


    @Override
    public boolean checkForUpdate(FirmwareVersion firmwareVersion, String newVersionName) {
        boolean isUpdate = false;
        try {
            if (firmwareVersion == null) {
                return false;
            } else {
                String[] arrVersionNewName = newVersionName.split("\\.");
                int extendedVersionCloud = Integer.parseInt(arrVersionNewName[1]);
                int releaseVersionCloud = Integer.parseInt(arrVersionNewName[3]);

                int extendedVersionLocal = firmwareVersion.getExtendedVersion();
                int releaseVersionLocal = firmwareVersion.getReleaseVersion();

                if (extendedVersionLocal < extendedVersionCloud || releaseVersionLocal < releaseVersionCloud) {
                    isUpdate = true;
                }
            }

        } catch (NumberFormatException e) {
            // malformed version name: no update reported
        } catch (IndexOutOfBoundsException e) {
            // malformed version name: no update reported
        }
        // A null firmware version, a non-numeric field or fewer than four fields all end here with
        // false.
        return isUpdate;
    }
}
