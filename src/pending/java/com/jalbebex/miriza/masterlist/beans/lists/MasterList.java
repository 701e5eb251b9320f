/*
 * Process-wide master list configuration: supported languages, app links, version data, polling
 * interval and a cloud policy. It lives in a single static instance. getInstance builds that
 * instance lazily from the stored copy or the bundled default, keeping whichever has the higher
 * masterlistVersion. getDetailsForLanguage picks the display language and fills its untranslated
 * fields from the en_US entry through reflective mergeObjects, doing this once per language and
 * version. authenticateCloudHost pushes the cloud policy into authentication and into the
 * analytics cloud host.
 */
package com.jalbebex.miriza.masterlist.beans.lists;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;
import com.jalbebex.appcore.metrics.implementation.analytics.Analytics;
import com.jalbebex.appcore.metrics.implementation.host.cloud.CloudHostImplementation;
import com.jalbebex.appcore.metrics.implementation.host.cloud.CloudHostLimits;
import com.jalbebex.appcore.metrics.implementation.host.cloud.authentication.CloudAuthentication;
import com.jalbebex.appcore.metrics.implementation.host.cloud.authentication.TenantAuthConfig;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.AuthPersistence;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.TenantsData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.factory.ClientInstanceFactory;
import com.jalbebex.appcore.metrics.implementation.host.cloud.firmwareupdate.FirmwareFetch;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.ClientCredentials;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.ClientInstance;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.AppsInfo;
import com.jalbebex.miriza.masterlist.beans.CloudPolicy;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.masterlist.beans.SupportedLanguage;
import com.jalbebex.miriza.utilities.log.LogUtilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class MasterList
{
	/**
	 * Volatile so the unsynchronized first null check in getInstance sees a fully published
	 * instance set inside the lock.
	 */
	private static volatile MasterList sInstance = null;

	private ArrayList<SupportedLanguage> languages;

	private Map<String, AppsInfo> apps;

	private String appVersion;

	private String appName;

	private String generationDateTime;

	/**
	 * Also used as the firmware fetch cache expiry at the end of authenticateCloudHost.
	 */
	private long pollingIntervalMillis;

	private String metricsDomain;

	private String firmwareWhatsNewUrlTemplate;

	/**
	 * Decides whether the bundled default replaces a stored copy in getInstance. It also gates
	 * merging in getDetailsForLanguage.
	 */
	private int masterlistVersion;

	private String licenseDoc;

	/**
	 * Cached en_US entry, found on the first call to getDetailsForLanguage.
	 */
	private SupportedLanguage mEnglish;

	/**
	 * Cached display language; recomputed whenever it no longer matches the device locale.
	 */
	private SupportedLanguage mChosenLanguage;

	/**
	 * Keys are language code plus masterlistVersion, so a language is merged once per version.
	 */
	private Map<String, SupportedLanguage> mMergedLanguages;

	private CloudPolicy cloudPolicy;

	/**
	 * Private, so instances come only from Gson, the mock factory or other code in this class.
	 */
	private MasterList() {
		mMergedLanguages = new HashMap<>();
	}

	/**
	 * Replaces any existing singleton with the parsed JSON under the class lock. Fields missing
	 * from the JSON keep their Java defaults.
	 */
	public static MasterList initializeMasterList(Gson gson, String masterListJson)	{
		synchronized (MasterList.class) {
			sInstance = gson.fromJson(masterListJson, MasterList.class);
		}
		return sInstance;
	}

	/**
	 * Installs a prebuilt instance, such as a mock, as the singleton.
	 */
	public static void initializeMasterList(MasterList masterList)
	{
		synchronized (MasterList.class) {
			sInstance = masterList;
		}
	}

	/**
	 * Double-checked locking: the outer check skips the lock once the instance exists, and the
	 * inner check stops two threads from both loading it.
	 */
	public static MasterList getInstance(Context context)
	{
		if (sInstance == null)
		{
			synchronized (MasterList.class)
			{
				if (sInstance == null)
				{
					// try to read
					sInstance = MasterListUtilities.getStoredMasterList(context);
					// If no masterlist saved earlier then get from default
					if (sInstance == null) {
						// No stored copy exists, so the bundled default is used. If it also fails
						// to load, this stays null and an app restart is requested.
						sInstance = getDefaultMasterlistAndRestartIfNeeded(context);
					}
					// If saved masterlist < default then override
					else {
						MasterList defaultMasterlist = MasterListUtilities.getDefaultMasterList(context);

						// Example: with stored version 60 and default version 62, the default
						// wins. With stored version 62 and default version 60, the stored copy is
						// kept.
						if (defaultMasterlist != null && defaultMasterlist.masterlistVersion > sInstance.masterlistVersion) {
							sInstance = defaultMasterlist;
						}
					}
				}
			}
		}
		// Can be null only when neither a stored nor a default list could be loaded.
		return sInstance;
	}

    private static MasterList getDefaultMasterlistAndRestartIfNeeded(Context context) {
	    MasterList masterlist = MasterListUtilities.getDefaultMasterList(context);

	    // Restart the app if no default masterlist could be loaded.
	    if (masterlist == null) {
		    // The null is still returned to the caller after the restart is requested.
		    MasterListUtilities.restartApp(context);
	    }
	    return masterlist;
    }

	/**
	 * Synchronized because it mutates the cached languages and the merged-language map. Returns
	 * the chosen language, merged with English where needed, or English when none was chosen or
	 * the chosen one is English.
	 */
	public synchronized SupportedLanguage getDetailsForLanguage(Context context) {
		if (mChosenLanguage == null || !MasterListUtilities.localeMatchesMasterlistLang(mChosenLanguage, true)) {
			// Chooses from the singleton's languages, which can be a different instance than this
			// one if the singleton was replaced.
			mChosenLanguage = MasterListUtilities.determineDisplayLanguage(MasterList.getInstance(context).getLanguages());
		}

		if (mEnglish == null) {
			for (SupportedLanguage language : this.getLanguages()) {
				// Each entry needs a non-null language code here. If no en_US entry exists,
				// mEnglish stays null and is searched for again on the next call.
				if (language.getLanguage().equals("en_US")) {
					mEnglish = language;
					break;
				}
			}
		}

		SupportedLanguage returnLanguage = mEnglish;
		// Uses SupportedLanguage.equals, so an entry whose compared fields match English is
		// treated as English and returned unmerged.
		if (mChosenLanguage != null && !mChosenLanguage.equals(mEnglish)) {
			// Lists at version 54 or below skip merging, and the chosen language is returned as
			// stored, nulls included.
			if (masterlistVersion > 54) {
				// Example key: language "fr_FR" with version 60 gives "fr_FR60".
				boolean isLanguageMerged = mMergedLanguages.containsKey(mChosenLanguage.getLanguage()+masterlistVersion);
				LogUtilities.d("MasterList", "isLanguageMerged = "+isLanguageMerged);
				if (!isLanguageMerged) {
					LogUtilities.d("MasterList", "Merge objects");
					// Mutates the cached language in place: its null fields are filled from
					// English before it is recorded as merged.
					mergeObjects(mChosenLanguage, mEnglish);
					mMergedLanguages.put(mChosenLanguage.getLanguage()+masterlistVersion, mChosenLanguage);
				}
			}
			returnLanguage = mChosenLanguage;
		}

		return returnLanguage;
	}

	// Merging Language field for non translated texts
    public static void mergeObjects(Object partiallyFilledObject, Object filledObject) { // partiallyFilledObject is the one to be updated
	    // Walks the two objects' declared fields in parallel by array index, so both must have the
	    // same class layout. For each field of the target, a null value takes the source's value
	    // by reference. A list is merged element by element. A String, Integer or Boolean value is
	    // kept as it is. Any other object is merged recursively. Primitive fields come back boxed,
	    // so they land in the kept branch.
	    Class clazz = filledObject.getClass();
	    Field[] filledFields = clazz.getDeclaredFields();

	    Class clazz2 = partiallyFilledObject.getClass();
	    Field[] partiallyFilledFields = clazz2.getDeclaredFields();

    	for (int i=0; i<partiallyFilledFields.length; i++) {
    		try {
			    // Field.get throws IllegalAccessException on a field that cannot be accessed. The
			    // catch below logs it and moves on to the next field.
			    Object objectToBeUpdated = partiallyFilledFields[i].get(partiallyFilledObject);
			    if (objectToBeUpdated == null) {
					// Copies the reference, so the target and English then share that object.
					partiallyFilledFields[i].set(partiallyFilledObject, filledFields[i].get(filledObject));
				} else if (objectToBeUpdated instanceof ArrayList) {
					for (int j=0; j< ((ArrayList) objectToBeUpdated).size(); j++) {
						// check whether arrayList has other objects i.e. headset
						Object objectChild = ((ArrayList) objectToBeUpdated).get(j);
						// Headsets are matched by sequence rather than by position, so the English
						// headset list may have a different order or length.
						if (objectChild instanceof Headset) {
							Headset partialHeadset = ((Headset)objectChild);
							// Assumes that when a list holds Headset elements, filledObject is the
							// SupportedHeadsets that owns that list.
							List<Headset> headsetArrayList = ((SupportedHeadsets) filledObject).getHeadsetList();
							for (int k=0; k<headsetArrayList.size(); k++) {
								Headset filledHeadset = headsetArrayList.get(k);
								// Each partial headset needs a non-null sequence. A headset with
								// no English match is left unmerged.
								if (partialHeadset.getSequence().equals(filledHeadset.getSequence())) {
									mergeObjects(objectChild, filledHeadset);
									break;
								}
							}
						}
						else {
							// Other lists are paired by position, so the English list must be at
							// least as long as the target list.
							mergeObjects(((ArrayList) objectToBeUpdated).get(j), ((ArrayList) filledFields[i].get(filledObject)).get(j));
						}
					}
				} else if (objectToBeUpdated instanceof String || objectToBeUpdated instanceof Integer || objectToBeUpdated instanceof  Boolean) {
					// already set values are kept
				} else { // if attribute value of object type is not a list recursively call this method
					// The source field must be non-null here, since the recursion calls getClass
					// on it.
					mergeObjects(objectToBeUpdated, filledFields[i].get(filledObject));
				}
		    } catch (IllegalAccessException e) {
			    // The failure is only printed, so that field stays unmerged and the loop
			    // continues.
			    e.printStackTrace();
		    }
	    }
    }

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getAppVersion() {
		return this.appVersion;
	}

	public void setAppVersion(String appversion) {
		this.appVersion = appversion;
	}

	public String getGenerationDateTime() {
		return this.generationDateTime;
	}

	public void setGenerationDateTime(String generationDateTime) {
		this.generationDateTime = generationDateTime;
	}

	public ArrayList<SupportedLanguage> getLanguages() {
		return languages;
	}

	public void setLanguages(ArrayList<SupportedLanguage> languages) {
		this.languages = languages;
	}

	public void setPollingIntervalMillis(long pollingIntervalMillis) {
		this.pollingIntervalMillis = pollingIntervalMillis;
	}

	public long getPollingIntervalMillis() {
		return pollingIntervalMillis;
	}

	public Map<String, AppsInfo> getApps() {
		return apps;
	}

	public void setApps(Map<String, AppsInfo> apps) {
		this.apps = apps;
	}

	/**
	 * These four getters need apps to be set and to hold an entry under the matching AppLinks key.
	 */
	public String getAlexaAppLink() {
		return this.apps.get(AppLinks.alexa).getAppLink();
	}

	public String getAlexaStoreLink() {
		return this.apps.get(AppLinks.alexa).getStoreLink();
	}

	public String getTileAppLink() {
		return this.apps.get(AppLinks.tile).getAppLink();
	}

	public String getTileStoreLink() {
		return this.apps.get(AppLinks.tile).getStoreLink();
	}

	public int getMasterlistVersion() {
		return masterlistVersion;
	}

	public String getMetricsDomain() { return metricsDomain; }

	public void setMetricsDomain(String domain) { metricsDomain = domain; }

	public String getFirmwareWhatsNewUrlTemplate() {
		return firmwareWhatsNewUrlTemplate;
	}

	public void setFirmwareWhatsNewUrlTemplate(String firmwareWhatsNewUrlTemplate) {
		this.firmwareWhatsNewUrlTemplate = firmwareWhatsNewUrlTemplate;
	}

	/**
	 * Uses only appName, appVersion, generationDateTime and languages, the same fields that equals
	 * compares.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((appName == null) ? 0 : appName.hashCode());
		result = prime * result + ((appVersion == null) ? 0 : appVersion.hashCode());
		result = prime * result + ((generationDateTime == null) ? 0 : generationDateTime.hashCode());
		result = prime * result + ((languages == null) ? 0 : languages.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		MasterList other = (MasterList) obj;
		if (appName == null) {
			if (other.appName != null)
				return false;
		} else if (!appName.equals(other.appName))
			return false;
		if (appVersion == null) {
			if (other.appVersion != null)
				return false;
		} else if (!appVersion.equals(other.appVersion))
			return false;
		if (generationDateTime == null) {
			if (other.generationDateTime != null)
				return false;
		} else if (!generationDateTime.equals(other.generationDateTime))
			return false;
		if (languages == null) {
			if (other.languages != null)
				return false;
		} else if (!languages.equals(other.languages))
			return false;
		return true;
	}

	/**
	 * MOCK RELATED METHODS
	 */
	public static MasterList getMockObject() {
		// Returns an object with only the merge map set. It is not installed as the singleton
		// unless passed to initializeMasterList.
		return new MasterList();
	}

	/**
	 * Not synchronized. The next getInstance call loads the list again from storage or the
	 * default.
	 */
	public static void clearMasterListInstance() {
		sInstance = null;
	}

	/**
	 * Does nothing without a cloud policy. Otherwise it prepares the mobile tenant's auth
	 * configuration, creates or updates the tenant, and then configures the cloud analytics host.
	 * Registration happens only when triggerRegistration is true and the app was not opened
	 * through email.
	 */
	public void authenticateCloudHost(boolean triggerRegistration) {
		if (cloudPolicy != null) {
			CloudAuthentication cloudConfigParams = CloudAuthentication.getInstance();
			String baseUrl = "https://auth."+ cloudPolicy.getBaseUrl();
			TenantsData mobileTenant = AuthPersistence.getTenant(true);

			Context context = ApplicationObject.getAppInstance();
			final SharedPreferences masterList =
					PreferenceManager.getDefaultSharedPreferences(context);
			// When this preference is true, the new auth configuration is not installed and
			// registration is not triggered. The tenant is still created or updated.
			final boolean isOpenedViaEmail = masterList.
					getBoolean(
							"com.jalbebex.miriza.EMAIL_OPENING",
							false);

			cloudConfigParams.setBasicAuthValue(cloudPolicy.getAuthValue());
			final TenantAuthConfig authConfiguration = new TenantAuthConfig();
			authConfiguration.setBasicAuthValue(cloudPolicy.getAuthValue());
			authConfiguration.setTenantId("mobile");
			authConfiguration.setTenantAuth(cloudPolicy.getTenantValue());
			authConfiguration.setAuthBaseUrl(baseUrl);

			// No stored mobile tenant exists, so one is created. The client instance is built and
			// stored in the subscription callback, and the configuration is applied there too.
			if ( mobileTenant == null) {
				final String fullDomain = "mobile."+baseUrl;
				AuthPersistence.createTenant(authConfiguration, new ClientCredentials()).subscribe(new Action1<ClientCredentials>() {

					public void call(ClientCredentials clientCredentials) {
						Log.d(MasterList.class.getSimpleName(), "Mobile tenant created.");
						ClientInstanceFactory factory = new ClientInstanceFactory(ApplicationObject.getAppInstance());
						ClientInstance clientInstance = factory.getClientInstance();
						authConfiguration.setClientInstance(clientInstance);
						AuthPersistence.storeClientInstance(fullDomain, clientInstance);
						if (!isOpenedViaEmail) {
							cloudConfigParams.setAuthConfiguration(authConfiguration);
						}
					}
				});
			} else {
				// An existing tenant is updated only when registration is requested. The
				// configuration is applied only if the update reports a change and the stored
				// tenant id is "mobile".
				if (triggerRegistration) {
					boolean updateMade = AuthPersistence.updateMobileTenant(authConfiguration);
					if (updateMade  && "mobile".equals(mobileTenant.getTenantId())) {
						if (!isOpenedViaEmail) {
							Log.d(MasterList.class.getSimpleName(), "Mobile tenant updated.");
							cloudConfigParams.setAuthConfiguration(authConfiguration);
						}
					}
				}
			}

			LogUtilities.d("masterlist", "cloudpolicy: "+cloudPolicy.getBaseUrl());
			// Get Cloud Host Object and update its configuration
			CloudHostImplementation cloudHost = (CloudHostImplementation) Analytics.getInstance().getHost("CLOUD PRODUCTION");
			// The host is looked up by the name "CLOUD PRODUCTION" and cast, so it must be
			// registered as a CloudHostImplementation.
			cloudHost.getHostConfiguration().setCloudConfigParams(cloudConfigParams);
			cloudHost.getHostConfiguration().setPolicyEnabled(cloudPolicy.isEnabled());
			// A poll delay of 15 minutes becomes 15 × 60 × 1000 = 900000 ms. The long literals
			// make the product long arithmetic.
			cloudHost.getHostConfiguration().setDevicePolicyPollingInterval(cloudPolicy.getPollDelay() * 60L * 1000L); // Masterlist poll delay is in minutes and DevicePolicyPollingInterval variable is in ms
			// Batch size, batch time and cache size come straight from the policy without any
			// checks.
			CloudHostLimits cloudlimits = new CloudHostLimits(cloudPolicy.getEvent_max_batch_size(),cloudPolicy.getEvent_max_batch_time(),cloudPolicy.getEvent_asap_cache_size());
			cloudHost.getHostConfiguration().setCloudHostLimits(cloudlimits);
			// Runs after the host configuration is updated, so registration uses the new settings.
			if (!isOpenedViaEmail && triggerRegistration){
				cloudHost.triggerRegistration();
			}
			// Set cache expiration time for firmware fetching
			FirmwareFetch.getInstance().setCacheExpirationTime(getPollingIntervalMillis());
		}
	}

	public String getLicenseDoc() {
		return licenseDoc;
	}

	public void setLicenseDoc(String licenseDoc) {
		this.licenseDoc = licenseDoc;
	}
}
