/*
 * Works out, from a cloud firmware response and the versions a headset reports, which update
 * packages the headset still lacks. The constructor first walks the response components, sending
 * firmware types to parseFirmwareComponent, language types to parseLanguageComponent and set-ID
 * types to parseSetIDComponent, which fill the package and cloud-version fields. Only after that
 * does it compare versions, so every comparison depends on those fields already being set. At most
 * one firmware package is queued, with the full one preferred over the shortened one, and a
 * matching language pack is appended after it. Every language component is also collected into
 * mAllLanguages, whether or not it matches the headset.
 */
package com.jalbebex.dfulib.model;

import androidx.annotation.NonNull;
import android.util.Log;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.firmware.Component;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.firmware.FirmwareUpdate;
import com.jalbebex.dfulib.api.model.FirmwareNotes;
import com.jalbebex.dfulib.api.model.LanguageInfo;
import com.jalbebex.dfulib.api.model.UpdatePackage;
import com.jalbebex.dfulib.util.ParsingUtils;

import java.util.ArrayList;
import java.util.List;

public class FirmwareCloudInfoHolder {

    static final String TAG = FirmwareCloudInfoHolder.class.getSimpleName();

    private UpdatePackage mFulDfu;
    private UpdatePackage mShortenedDfu;
    private UpdatePackage mUpdatedLanguagePack;
    /**
     * Ordered firmware first, then language; only the parsing constructor adds to it, so after the
     * no-argument constructor it stays empty.
     */
    private List<UpdatePackage> mOutdatedPackages;
    /**
     * Created at declaration so addLanguage works during parsing; setAllLanguages may replace it
     * with null, which addLanguage then replaces with a new list.
     */
    private List<LanguageInfo> mAllLanguages = new ArrayList<>();
    /**
     * Version of the last firmware component seen, recorded even when that component's language
     * does not match the headset.
     */
    private String mCloudFirmwareVersion;
    private String mCloudSetIDVersion;
    private String mCloudLanguageVersion;
    private String mCloudFirmwareUpdateId;
    private String mCloudReleaseDate;

    /**
     * Leaves every package, cloud version, id and date null.
     */
    public FirmwareCloudInfoHolder() {
        mOutdatedPackages = new ArrayList<>();
    }

    public FirmwareCloudInfoHolder(HeadsetVersion headsetVersion, FirmwareUpdate headsetInfoResponse) {

        // Must run first: the comparisons below read mCloudFirmwareVersion, mCloudSetIDVersion and
        // the package fields that parsing sets.
        parseComponents(headsetInfoResponse, headsetVersion);
        mOutdatedPackages = new ArrayList<>();
        mCloudFirmwareUpdateId = headsetInfoResponse.getId();
        mCloudReleaseDate = headsetInfoResponse.getReleaseDate();
        Integer cloudFirmwareRelease = ParsingUtils.parseFirmwareVersion(mCloudFirmwareVersion);
        int cloudCsrVersion = (int) ParsingUtils.parseHexString(headsetInfoResponse.getCsrVersion());
        // The full package needs both a different CSR version and a newer release or set ID; e.g.
        // headset CSR 0x10 and cloud "10" are equal, so even with an older release only the
        // shortened package can be queued.
        if (mFulDfu != null && hasFullUpdate(headsetVersion, cloudFirmwareRelease, cloudCsrVersion)) {
            Log.d(TAG, "there is a full firmware update available");
            mOutdatedPackages.add(mFulDfu);
        } else if (mShortenedDfu != null && isUpdateAvailable(headsetVersion, cloudFirmwareRelease)) {
            Log.d(TAG, "there is a shortened firmware update available");
            mOutdatedPackages.add(mShortenedDfu);
        }
        // Checked separately from firmware, so a language pack can be queued alongside either
        // firmware package or on its own.
        if (mUpdatedLanguagePack != null) {
            Log.d(TAG, "there is a language update available");
            mOutdatedPackages.add(mUpdatedLanguagePack);
        }
    }

    /**
     * getCsrFwVersion returns int, so != unboxes cloudCsrVersion and compares numeric values
     * rather than references.
     */
    private boolean hasFullUpdate(HeadsetVersion headsetVersion, Integer cloudFirmwareRelease, Integer cloudCsrVersion) {
        return (headsetVersion.getCsrFwVersion() != cloudCsrVersion) && isUpdateAvailable(headsetVersion, cloudFirmwareRelease);
    }

    /**
     * Non-Neo headsets compare the release number, while Neo headsets compare the set ID with the
     * cloud one.
     */
    private boolean isUpdateAvailable(HeadsetVersion headsetVersion, Integer cloudVersion) {
        // Both branches test isNeoType, so at most one can be true; for a Neo headset the release
        // comparison is short-circuited and cloudVersion is never unboxed.
        return isMorpheusTypeLower(headsetVersion, cloudVersion) || isNeoTypeLower(headsetVersion, cloudVersion);
    }

    private boolean isFirmwareBuildVersionLower(HeadsetVersion headsetVersion, Integer cloudFirmwareVersion) {
        return headsetVersion.getFwBuild() < cloudFirmwareVersion;
    }

    private boolean isFirmwareReleaseVersionLower(HeadsetVersion headsetVersion, Integer cloudFirmwareVersion) {
        return headsetVersion.getFwRelease() < cloudFirmwareVersion;
    }

    private boolean isMorpheusTypeLower(HeadsetVersion headsetVersion, Integer cloudFirmwareVersion) {
        // For non-Neo headsets cloudFirmwareVersion is unboxed in the comparison, so it must be
        // non-null here; e.g. release 5 against cloud 6 reports an update, 6 against 6 does not.
        return !headsetVersion.isNeoType() && isFirmwareReleaseVersionLower(headsetVersion, cloudFirmwareVersion);
    }

    private boolean isNeoTypeLower(@NonNull HeadsetVersion headsetVersion, Integer cloudFirmwareVersion) {
        return headsetVersion.isNeoType() && isSetIDVersionLower(headsetVersion);
    }

    /**
     * A negative result from compareSetIDs means the headset's set ID orders before the cloud one,
     * i.e. the headset is older.
     */
    private boolean isSetIDVersionLower(HeadsetVersion headsetVersion) {
        // A set ID the headset did not report, or a response without one, offers nothing.
        return headsetVersion.getSetIDVersion() != null && mCloudSetIDVersion != null
                && ParsingUtils.compareSetIDs(headsetVersion.getSetIDVersion(), mCloudSetIDVersion) < 0;
    }

    private void parseComponents(FirmwareUpdate headsetInfoResponse, HeadsetVersion headsetVersion) {

        // Components are handled in response order; when several share a kind, later ones
        // overwrite the fields set by earlier ones.
        for (int i = 0; i < headsetInfoResponse.getComponents().size(); i++) {
            Component component = headsetInfoResponse.getComponents().get(i);
            // Switching on a String throws on null, so every component must carry a type; types
            // not listed are ignored.
            switch (component.getType()) {
                case "hsota":
                case "hs":
                case "bt":
                    parseFirmwareComponent(component,
                            headsetInfoResponse.getReleaseNotesUrl(),
                            headsetVersion);
                    break;
                case "langota":
                case "lang":
                    parseLanguageComponent(component,
                            headsetVersion);
                    break;
                case "setid":
                    parseSetIDComponent(component);
                    break;
                default:
                    break;
            }
        }
    }

    private void parseSetIDComponent(Component component) {
        // Last set-ID component wins if the response holds more than one.
        mCloudSetIDVersion = component.getVersion();
    }

    private void parseFirmwareComponent(Component cloudComponent,
                                        String releaseNotes,
                                        HeadsetVersion headsetVersion) {

        mCloudFirmwareVersion = cloudComponent.getVersion();

        boolean isCorrectLanguage;
        // Only Neo headsets filter firmware by language; a non-Neo headset accepts each firmware
        // component whatever its language id.
        if (headsetVersion.isNeoType() && (headsetVersion.getLanguageId() != (cloudComponent.getLanguageId()))) {
            isCorrectLanguage = false;
        } else {
            isCorrectLanguage = true;
        }

        if (isCorrectLanguage) {
            // "short" and "full" choose the package slot; any other or null file type creates no
            // package, since equals is called on the literal.
            if ("short".equals(cloudComponent.getDfuFileType())) {
                FirmwareNotes firmwareNotes = new FirmwareNotes(headsetVersion.getFwBuild(),
                        0,
                        cloudComponent.getFilename(),
                        mCloudFirmwareVersion,
                        releaseNotes);
                mShortenedDfu = new UpdatePackage(UpdateActionType.FIRMWARE, firmwareNotes, null, cloudComponent);
            } else if ("full".equals(cloudComponent.getDfuFileType())) {
                FirmwareNotes firmwareNotes = new FirmwareNotes(headsetVersion.getFwBuild(),
                        0,
                        cloudComponent.getFilename(),
                        mCloudFirmwareVersion,
                        releaseNotes);
                mFulDfu = new UpdatePackage(UpdateActionType.FIRMWARE, firmwareNotes, null, cloudComponent);
            }
        }
    }

    /**
     * Each language component is recorded in mAllLanguages before any filtering, so the list
     * offers every language in the response.
     */
    private void parseLanguageComponent(Component cloudComponent,
                                        HeadsetVersion headsetVersion) {

        Integer headsetLangVersion = headsetVersion.getLanguageVersion();
        // Both ids are turned into decimal text and compared as strings, so the check works
        // whichever numeric type the component id uses.
        String headsetLangId = "" + headsetVersion.getLanguageId();
        LanguageInfo languageInfo = new LanguageInfo(cloudComponent.getLanguageId(),
                cloudComponent.getVersion(),
                cloudComponent.getFilename(),
                cloudComponent.getUrl(),
                cloudComponent.getDescription(),
                cloudComponent
        );
        addLanguage(languageInfo);

        // Language packs are only offered to non-Neo headsets, and only for the language the
        // headset already has.
        if (headsetLangId.equals("" + cloudComponent.getLanguageId()) && !headsetVersion.isNeoType()) {
            mCloudLanguageVersion = cloudComponent.getVersion();
            int cloudIntVersion = ParsingUtils.partitionVersionFromString(languageInfo.getLanguageVersion());
            // e.g. headset language version 3 against a cloud version that parses to 4 creates the
            // pack; equal versions create none.
            if (headsetLangVersion == null || headsetLangVersion < cloudIntVersion) {
                Log.d(TAG, "there is a language update");
                UpdatePackage updatePackageLanguage = new UpdatePackage(UpdateActionType.LANGUAGE, null, languageInfo,cloudComponent);
                mUpdatedLanguagePack = updatePackageLanguage;
            }
        }
    }

    public UpdatePackage getFulDfu() {
        return mFulDfu;
    }

    /**
     * Setters change only the stored package; mOutdatedPackages keeps what the constructor
     * computed.
     */
    public void setFulDfu(UpdatePackage fulDfu) {
        mFulDfu = fulDfu;
    }

    public UpdatePackage getShortenedDfu() {
        return mShortenedDfu;
    }

    public void setShortenedDfu(UpdatePackage shortenedDfu) {
        mShortenedDfu = shortenedDfu;
    }

    public UpdatePackage getUpdatedLanguagePack() {
        return mUpdatedLanguagePack;
    }

    public void setUpdatedLanguagePack(UpdatePackage updatedLanguagePack) {
        mUpdatedLanguagePack = updatedLanguagePack;
    }

    /**
     * Returns the held list itself, so changes by the caller are seen by this object.
     */
    public List<UpdatePackage> getOutdatedPackages() {
        return mOutdatedPackages;
    }

    public List<LanguageInfo> getAllLanguages() {
        return mAllLanguages;
    }

    public void setAllLanguages(List<LanguageInfo> allLanguages) {
        mAllLanguages = allLanguages;
    }

    public void addLanguage(LanguageInfo language) {
        if (mAllLanguages == null) {
            mAllLanguages = new ArrayList<>();
        }
        mAllLanguages.add(language);
    }

    public String getCloudFirmwareVersion() {
        return mCloudFirmwareVersion;
    }

    /**
     * Null for Neo headsets or when no language component matched the headset's language id.
     */
    public String getCloudLanguageVersion() {
        return mCloudLanguageVersion;
    }

    public String getCloudFirmwareUpdateId() {
        return mCloudFirmwareUpdateId;
    }

    public String getReleaseDate() {
        return mCloudReleaseDate;
    }

    public String getCloudSetIDVersion() {
        return mCloudSetIDVersion;
    }
}
