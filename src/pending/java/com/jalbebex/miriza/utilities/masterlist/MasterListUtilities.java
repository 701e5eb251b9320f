package com.jalbebex.miriza.utilities.masterlist;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import androidx.fragment.app.FragmentActivity;
import android.util.DisplayMetrics;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.masterlist.beans.SupportedLanguage;
import com.jalbebex.miriza.masterlist.beans.lists.MasterList;
import com.jalbebex.miriza.notifications.BatteryNotificationsService;
import com.jalbebex.miriza.utilities.log.LogUtilities;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

public class MasterListUtilities {

	/**
	 * The same name is used for the bundled asset and for the copy kept in internal storage.
	 */
	public static final String	MASTER_LIST_FILE_NAME			= "masterlist.json";

	private static final String	KEY_MASTERLIST_TIMESTAMP		= "masterlist_timestamp";
	private static final String	KEY_MASTERLIST_CHECK_TIMESTAMP	= "masterlist_check_timestamp";
	private static final String	KEY_MASTERLIST_ETAG				= "masterlist_etag";

	/**
	 * Gets the info on bluetooth device.
	 * 
	 * @param btDevice
	 *            the bluetooth device
	 * @return the info on bluetooth device
	 * @throws IllegalArgumentException
	 *             thrown, if the parameter "btDevice" is null!
	 */
	public static Headset getInfoOnBluetoothDevice(final BluetoothDevice btDevice, final Context appContext,
	        final boolean relaunchIfNoMasterListData) {
		LogUtilities.v(MasterListUtilities.class, "Inside getInfoOnBluetoothDevice()");
		if (btDevice == null)
			throw new IllegalArgumentException("getInfoOnBluetoothDevice() : bluetooth device parameter is null!");
		// A device whose name is null leads to the IllegalArgumentException in the friendly-name
		// lookup.
		return MasterListUtilities.geInfoOnHeadsetByFriendlyName(btDevice.getName(), appContext, relaunchIfNoMasterListData);
	}

	/**
	 * Gets the infon on headset by friendly name.
	 * 
	 * @param bluetoothDeviceRawFriendlyName
	 *            the bluetooth device raw 'friendly' name
	 * @return the info on device by friendly name
	 * @throws IllegalArgumentException
	 *             thrown, if the parameter "bluetoothDeviceRawFriendlyName" is null!
	 */
	public static Headset geInfoOnHeadsetByFriendlyName(final String bluetoothDeviceRawFriendlyName, final Context appContext,
	        final boolean relaunchIfNoMasterListData) {

		LogUtilities.v(MasterListUtilities.class, "Inside geInfoOnHeadsetByFriendlyName()");
		if (bluetoothDeviceRawFriendlyName == null)
			throw new IllegalArgumentException(
			    "geInfoOnDeviceByFriendlyName() : bluetoothDeviceRawFriendlyName parameter is null!");

		// get the list of headsets and compare each with "bluetoothDeviceRawFriendlyName"
		final List<Headset> headsetsList = MasterListUtilities.getHeadsetsInfo(appContext, relaunchIfNoMasterListData);
		if (headsetsList != null) {
			for (final Headset headset : headsetsList) {
				final String rawNameOfHeadset = headset.getFriendlyName();

				// skip, if missing!
				if (rawNameOfHeadset == null) {
					LogUtilities.e(MasterListUtilities.class, "No raw \"friendly\" name found for the hedaset: "
					        + headset.getDisplayName());
					continue;
				}

				// return the matching headset
				if (rawNameOfHeadset.equals(bluetoothDeviceRawFriendlyName))
					return headset;
			}
		} else {
			LogUtilities.e(MasterListUtilities.class, "Master list is null - restarting the app!");
		}
		return null;
	}

	/**
	 * Gets the infon on headset by display name.
	 * 
	 * @param headsetDisplayName
	 *            the headset display name
	 * @return the info on headset by display name
	 * @throws IllegalArgumentException
	 *             thrown, if the parameter "headsetDisplayName" is null!
	 */
	public static Headset geInfoOnHeadsetByDisplayName(final String headsetDisplayName, final Context appContext,
	        final boolean relaunchIfNoMasterListData) {

		LogUtilities.v(MasterListUtilities.class, "Inside geInfoOnHeadsetByFriendlyName()");
		if (headsetDisplayName == null)
			throw new IllegalArgumentException(
			    "geInfoOnDeviceByFriendlyName() : bluetoothDeviceRawFriendlyName parameter is null!");

		// get the list of headsets and compare each with "headsetDisplayName"
		final List<Headset> headsetsList = MasterListUtilities.getHeadsetsInfo(appContext, relaunchIfNoMasterListData);
		if (headsetsList != null) {
			for (final Headset headset : headsetsList) {
				final String headsetDN = headset.getDisplayName();

				// skip, if missing!
				if (headsetDN == null) {
					LogUtilities.e(MasterListUtilities.class, "No raw \"friendly\" name found for the hedaset: "
					        + headset.getDisplayName());
					continue;
				}

				// return the matching headset
				if (headsetDN.equals(headsetDisplayName))
					return headset;
			}
		} else {
			LogUtilities.e(MasterListUtilities.class, "Master list is null - restarting the app!");
		}
		return null;
	}

	/**
	 * Gets the headsets info.
	 * 
	 * @return the headsets info
	 */
	public static List<Headset> getHeadsetsInfo(final Context appContext, final boolean relaunchIfNoMasterListData) {
		LogUtilities.v(MasterListUtilities.class, "Inside getHeadsetsInfo()");

		List<Headset> headsetsList = null;
		// With no master list instance, this returns null without any restart.
		if (MasterList.getInstance(appContext) != null) {
			final ArrayList<SupportedLanguage> languages = MasterList.getInstance(appContext).getLanguages();
			// langIndex is not checked against the size of languages here; it must already point
			// to an existing entry.
			final int langIndex = MasterList.getInstance(appContext).getLanguageIndex();
			if ((languages != null) && !languages.isEmpty()) {
				headsetsList = languages.get(langIndex).getHeadsets().getHeadsetList();
			} else {
				LogUtilities
				    .e(MasterListUtilities.class,
				        "getHeadsetsOrRelaunch() : Could not retrieve the headsets list, it was null or empty! Relaunch? "
				                + relaunchIfNoMasterListData);
				// If call is from BatteryNotificationsService - DO NOT relaunch app!
				if (relaunchIfNoMasterListData && !(appContext instanceof BatteryNotificationsService)) {
					restartApp(appContext);
				}
			}
		}
		// Null when there is no master list or it has no languages.
		return headsetsList;
	}

	/**
	 * Compare headset with the list.
	 * 
	 * @param headset
	 *            the headset
	 * @return the headset
	 */
	public static Headset compareHeadsetWithTheList(final Headset headset) {
		final ArrayList<Headset> headsets = ApplicationObject.getAppInstance().getHeadsetList();
		if ((headset != null) && (headsets != null) && !headsets.isEmpty()) {
			for (final Headset h : headsets) {
				// The match ignores case. On a match the app-wide instance is returned instead of
				// the argument. The argument is returned unchanged when it is null, the list is
				// empty, or nothing matches.
				if ((h.getDisplayName() != null) && h.getDisplayName().equalsIgnoreCase(headset.getDisplayName())) {
					return h;
				}
			}
		}
		return headset;
	}

	/** restart the app, if called from a FragmentActivity */
	public static void restartApp(Context mContext) {
		if (mContext instanceof FragmentActivity) {
			LogUtilities.i(MasterListUtilities.class, "Master list is null. Restart the app.");
			// Try to restart the app = we should not be here!
			final Intent startAppIntent = mContext.getPackageManager().getLaunchIntentForPackage(
			    mContext.getPackageName());
			// CLEAR_TOP drops any activities above the launch activity, and NEW_TASK starts it as
			// a task. The current activity is then finished so it does not stay behind.
			startAppIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mContext.startActivity(startAppIntent);
			((FragmentActivity) mContext).finish();
		}
	}

	/**
	 * Gets the language from MasterList that matches the default language
	 * @param context
	 * @return the index of the language. Otherwise 0 is the index of the default language.
	 */
	public static int determineDisplayLanguage(final Context context) {
		// toString gives language plus country, such as "en_US", while getLanguage gives only
		// "en". An entry matching either form, ignoring case, is accepted, and the first such
		// entry in list order wins.
		final String defaultLocale = Locale.getDefault().toString();
		final String defaultLanguage = Locale.getDefault().getLanguage();
		final ArrayList<SupportedLanguage> listLang = MasterList.getInstance(context).getLanguages();
		for (SupportedLanguage supportedLanguage : listLang) {
			if (supportedLanguage.getLanguage().equalsIgnoreCase(defaultLocale)
			        || supportedLanguage.getLanguage().equalsIgnoreCase(defaultLanguage)) {
				return listLang.indexOf(supportedLanguage);
			}
		}
		// An empty list, or no matching entry, gives index 0.
		return 0; // return the first language as default
	}

	/**
	 * Gets the stored master list.
	 * 
	 * @param appContext
	 *            the app context
	 * @return the stored master list
	 */
	public static MasterList getStoredMasterList(final Context appContext) {
		// Load MasterList data from storage
		MasterList masterList = null;
		try {
			final File masterListFile = new File(appContext.getFilesDir() + File.separator + MASTER_LIST_FILE_NAME);
			final BufferedReader br = new BufferedReader(new FileReader(masterListFile));
			String line = "";
			final StringBuilder sb = new StringBuilder("");
			// readLine drops line terminators, so lines are joined with no separator between them.
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}
			br.close();
			// Only file and read errors are caught here. A JSON parse error thrown by Gson reaches
			// the caller. A missing file yields null.
			masterList = MasterListUtilities.fromString(sb.toString());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return masterList;
	}

	/**
	 * Stores master list.
	 * 
	 * @param masterListString
	 *            the master list string
	 * @param appContext
	 *            the app context
	 */
	public static void storeMasterList(final Context appContext, final String masterListString) {
		// Save MasterList data to storage
		try {
			final File masterListFile = new File(appContext.getFilesDir() + File.separator + MASTER_LIST_FILE_NAME);
			// FileWriter replaces the whole file and writes with the platform default charset.
			final BufferedWriter bw = new BufferedWriter(new FileWriter(masterListFile));
			try {
				bw.write(masterListString);
			} finally {
				bw.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Method to deserialize master list JSON string to Object
	 * 
	 * @param json
	 *            - the json that should be deserialized as a String
	 * @return - A MasterList object
	 */
	private static MasterList fromString(String json) {
		// Snake-case naming maps Java fields to JSON keys, for example bannerImageUrls to
		// banner_image_urls. It must match the builder in getDefaultMasterList, or the stored and
		// bundled lists would parse differently. Pretty printing only affects output.
		final Gson gson = new GsonBuilder().setPrettyPrinting().
		setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
		MasterList masterList = (MasterList) gson.fromJson(json, MasterList.class);
		return masterList;
	}

	/**
	 * Gets the headset image url.
	 * 
	 * @param context
	 *            the context
	 * @param headset
	 *            the headset
	 * @return the headset image url
	 */
	public static String getHeadsetImageURL(final Context context, final Headset headset) {
		String imageURL = null;

		final int densityOffset = MasterListUtilities.getDensityIndex(context);
		if ((headset.getBannerImageUrls() != null) && (headset.getBannerImageUrls().size() > 0)) {
			// An out-of-range density index falls back to the last (largest) banner. For example,
			// offset 3 with only two URLs uses index 1.
			if (((densityOffset < 0) || (densityOffset > (headset.getBannerImageUrls().size() - 1)))) {
				// Use the largest banner
				imageURL = headset.getBannerImageUrls().get(headset.getBannerImageUrls().size() - 1);
			} else {
				imageURL = headset.getBannerImageUrls().get(densityOffset);
			}
		} else {
			// If the headset carries no banner URLs, the stored master list is read from disk on
			// every call. It is searched by exact friendly name, and the first match with a
			// non-empty URL list wins. The result is null if nothing matches or the file cannot be
			// read.
			final MasterList masterList = MasterListUtilities.getStoredMasterList(context);
			if (masterList != null) {
				final int langIndex = masterList.getLanguageIndex();
				final List<Headset> headsetsList = masterList.getLanguages().get(langIndex).getHeadsets().getHeadsetList();
				for (final Headset h : headsetsList) {
					if ((h.getFriendlyName() != null) && h.getFriendlyName().equals(headset.getFriendlyName())) {
						if ((h.getBannerImageUrls() != null) && (h.getBannerImageUrls().size() > 0)) {
							if (((densityOffset < 0) || (densityOffset > (h.getBannerImageUrls().size() - 1)))) {
								// Use the largest banner
								imageURL = h.getBannerImageUrls().get(h.getBannerImageUrls().size() - 1);
							} else {
								imageURL = h.getBannerImageUrls().get(densityOffset);
							}
							break;
						}
					}
				}
			}
		}
		return imageURL;
	}

	public static MasterList getDefaultMasterList(Context appContext) {
		MasterList masterList = null;
		try {
			String json = loadDefaultMasterListAsString(appContext);
			Gson gson = new GsonBuilder().setPrettyPrinting().
			setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
			masterList = (MasterList) gson.fromJson(json, MasterList.class);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return masterList;
	}

	public static String loadDefaultMasterListAsString(Context mContext) throws IOException {
		Resources resources = mContext.getResources();
		// Reads the copy bundled in the APK assets. An IOException here reaches the caller.
		InputStream inputStream = resources.getAssets().open(MASTER_LIST_FILE_NAME);
		BufferedReader bReader = new BufferedReader(new InputStreamReader(inputStream));
		StringBuilder strBuilder = new StringBuilder();
		String inputStr;
		try {
			while ((inputStr = bReader.readLine()) != null)
				strBuilder.append(inputStr);
		} finally {
			bReader.close();
		}
		return strBuilder.toString();
	}

	/**
	 * The GZIP header is read by the constructor outside the try, so a bad header throws
	 * IOException. Failures while inflating are swallowed and yield null.
	 */
	public static InputStreamReader uncompress(final InputStream is) throws IOException {
		final GZIPInputStream zis = new GZIPInputStream(
		        new BufferedInputStream(is));
		try {
			final ByteArrayOutputStream baos = new ByteArrayOutputStream();
			final byte[] buffer = new byte[1024];
			int count;
			// The whole inflated content is buffered in memory first, so the returned reader does
			// not depend on zis, which the finally block closes.
			while ((count = zis.read(buffer)) != -1) {
				baos.write(buffer, 0, count);
			}
			final byte[] bytes = baos.toByteArray();
			// The reader decodes bytes with the platform default charset.
			return new InputStreamReader(new ByteArrayInputStream(bytes));
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				zis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public static int getDensityIndex(Context mContext) {
		int offset = 0;

		// This will be the range of densities DPI parameters for res/drawable-*dpi directories in pixels:
		// DENSITY_DEFAULT = 160
		// DENSITY_LOW = 120
		// DENSITY_MEDIUM = DENSITY_DEFAULT;
		// DENSITY_HIGH = 240
		// DENSITY_XHIGH = 320;
		// DENSITY_XXHIGH = 480;
		// DENSITY_XXXHIGH = 640;
		switch (mContext.getResources().getDisplayMetrics().densityDpi) {
		// XXXHIGH and XXHIGH share offset 3, and LOW and MEDIUM share 0, so the index stays within
		// 0..3.
		case DisplayMetrics.DENSITY_XXXHIGH:
			offset = 3;
			break;
		case DisplayMetrics.DENSITY_XXHIGH:
			offset = 3;
			break;
		case DisplayMetrics.DENSITY_XHIGH:
			offset = 2;
			break;
		case DisplayMetrics.DENSITY_HIGH:
			offset = 1;
			break;
		case DisplayMetrics.DENSITY_MEDIUM:
			offset = 0;
			break;
		case DisplayMetrics.DENSITY_LOW:
			offset = 0;
			break;
		// Any density not listed here, such as 213 or 400 dpi, is treated like XHIGH and gets 2.
		default:
			offset = 2;
		}
		return offset;
	}

	public static void storeMasterlistTimestamp(Context appContext, long timestamp) {
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(appContext);
		// commit writes synchronously and blocks the caller until the value is saved.
		sharedPrefs.edit().putLong(KEY_MASTERLIST_TIMESTAMP, timestamp).commit();
	}

	public static long getMasterlistTimestamp(Context appContext) {
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(appContext);
		// Returns 0 when no timestamp has been stored yet.
		return sharedPrefs.getLong(KEY_MASTERLIST_TIMESTAMP, 0);
	}

	public static void storeMasterlistCheckTimestamp(Context appContext, long timestamp) {
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(appContext);
		sharedPrefs.edit().putLong(KEY_MASTERLIST_CHECK_TIMESTAMP, timestamp).commit();
	}

	public static long getMasterlistCheckTimestamp(Context appContext) {
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(appContext);
		// Returns 0 when no check has been recorded yet.
		return sharedPrefs.getLong(KEY_MASTERLIST_CHECK_TIMESTAMP, 0l);
	}

	public static void storeMasterlistEtag(Context appContext, String eTag) {
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(appContext);
		sharedPrefs.edit().putString(KEY_MASTERLIST_ETAG, eTag).commit();
	}

	public static String getMasterlistEtag(Context appContext) {
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(appContext);
		// Returns an empty string when no ETag has been stored.
		return sharedPrefs.getString(KEY_MASTERLIST_ETAG, "");
	}
}
