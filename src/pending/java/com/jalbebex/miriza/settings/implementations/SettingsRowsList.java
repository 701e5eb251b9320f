/*
 * Builds the settings screen's list of rows from string resources, choosing the label array by
 * whether the extended CalbeDor command set is supported. The constructor runs init, which creates
 * each row with a type from SettingsListFormat, a description and an id taken at the same index.
 * Then, while the rows are still in place, init switches rows on or off from the watch connection
 * and the headset's capabilities. These checks address rows by fixed index, so the label arrays,
 * the index constants and those indices must stay aligned. Callers then read rows by position
 * through the ISettingsRowsList methods.
 */
package com.jalbebex.miriza.settings.implementations;

import android.content.Context;
import android.content.res.Resources;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.settings.ISettingsRow;
import com.jalbebex.miriza.settings.ISettingsRowsList;
import com.jalbebex.miriza.settings.SettingsConstants;
import com.jalbebex.miriza.settings.enums.SettingsRowType;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.storage.AndroidWearPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds one settings row per label in the chosen string array. Each row's type and CalbeDor id
 * are fixed by its position in that array.
 */
public class SettingsRowsList implements ISettingsRowsList {

    private Context                 mContext;
	private List<ISettingsRow>		mList;
    private SettingsListFormat      mListFormat;
    /**
     * Set only in checkIsBRCommandSupported, so it stays false when extended support is off.
     */
    private boolean	                mIsPEMLockSupported;

    public static final int NUMBER_OF_CHILDREN_FOR_EACH_GROUP = 1;

	/**
	 * The list is complete once the constructor returns. headset is dereferenced only when
	 * isCalbeDorExtendedSupported is true.
	 */
	public SettingsRowsList(Context applicationContext, boolean isCalbeDorExtendedSupported, Headset headset) {

		mList = new ArrayList<>();
        mListFormat = new SettingsListFormat();
        mContext = applicationContext;

        init(headset, isCalbeDorExtendedSupported);
    }

	@Override
	public ISettingsRow getRow(int position) {
		return mList.get(position);
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public boolean isEmpty() {
		return (getCount()==0);
	}

	@Override
	public boolean isPEMLockingSupported() {
		return mIsPEMLockSupported;
	}

    private void init(Headset headset, boolean isCalbeDorExtendedSupported) {
        Resources r = mContext.getResources();
        String[] settingLabels;
        if (isCalbeDorExtendedSupported) {
            settingLabels = r.getStringArray(R.array.screen_2_4_settings_array_ext_calbedor);
        } else {
            settingLabels = r.getStringArray(R.array.screen_2_4_settings_array_no_calbedor);
        }
		// This array and SettingsConstants.CALBEDOR_IDS are indexed with the label index. Each
		// must hold at least as many entries as the chosen label array, or init throws
		// ArrayIndexOutOfBoundsException.
		String[] descriptionLabels = r.getStringArray(R.array.screen_2_4_settings_descriptions_array_extended);

		// A position in the header set becomes HEADER even if it is also a spinner, and a position
		// in neither set is a CHECKBOX_ITEM. For example, index 2 is a header, 8 is a spinner and
		// 3 is a checkbox.
		for (int i=0;i<settingLabels.length;i++) {
			SettingsRowType settingType = SettingsRowType.CHECKBOX_ITEM;
			if (isHeaderPosition(i)) {
				settingType = SettingsRowType.HEADER;
			}else if(isSpinnerPosition(i)) {
				settingType = SettingsRowType.SPINNER_ITEM;
			}

			ISettingsRow item = new SettingsRow(settingLabels[i], descriptionLabels[i], settingType);
			item.setBRId(SettingsConstants.CALBEDOR_IDS[i]);

			mList.add(item);
			LogUtilities.v(this, "Added a new Setting row: " + item);
		}

        // Runs only after every row exists, because it writes rows 0 and 1 directly. The chosen
        // label array must hold at least two entries.
        checkIsWearSettingSupported(isCalbeDorExtendedSupported,
                AndroidWearPreferences.getWearConnection(mContext));

        if (isCalbeDorExtendedSupported) {
            checkIsBRCommandSupported(headset);
        }
	}

    /**
     * Turns rows 5, 8, 10 and 17 off when the headset lacks the matching capability. Supported
     * rows are left as they are, not set to true. With extended support the list must hold at
     * least 18 rows.
     */
    public void checkIsBRCommandSupported(Headset headset) {
        if (!headset.getCapabilities().contains(Headset.Capabilities.HAS_MULTIPLE_LANGUAGES)) {
            mList.get(8).setIsSupported(false);
        }
        if (!headset.getCapabilities().contains(Headset.Capabilities.HAS_ANSWER_IGNORE)) {
            mList.get(5).setIsSupported(false);
        }
        if (!headset.getCapabilities().contains(Headset.Capabilities.HAS_SMART_CALL_TRANSFER)) {
            mList.get(17).setIsSupported(false);
        }
        if (!headset.getCapabilities().contains(Headset.Capabilities.HAS_VOICE_ACTIVATED_ALERT)) {
            mList.get(10).setIsSupported(false);
        }

        // Without PEM locking, row 17 becomes the last setting. That is the row whose successful
        // read triggers the list refresh in SmartCallTransfer.
        mIsPEMLockSupported = headset.getCapabilities().contains(
                Headset.Capabilities.HAS_PEM_LOCKING);
        if (!mIsPEMLockSupported) {
            mList.get(17).setIsLastSetting(true);
        }
    }

    /**
     * Rows 0 and 1 are set explicitly on both branches. A later call after the watch connects or
     * disconnects therefore overrides the earlier result.
     */
    public void checkIsWearSettingSupported(boolean isCalbeDorExtendedSupported,
                                            boolean isWatchConnected) {
        if (isCalbeDorExtendedSupported && isWatchConnected) {
            mList.get(0).setIsSupported(true);
			mList.get(1).setIsSupported(true);
        } else {
			mList.get(0).setIsSupported(false);
			mList.get(1).setIsSupported(false);
		}
    }

    private boolean isHeaderPosition(int position) {
		return mListFormat.getHeaders().contains(position);
	}

    private boolean isSpinnerPosition(int position) {
        return mListFormat.getSpinners().contains(position);
    }

    /**
     * Maps a position to a layout view id. Positions without a case, such as 0, 2 or 11, give 0.
     */
    private static int getViewId(int position) {
		int viewId = 0;
		switch (position) {
			case 1:
				viewId = R.id.checkbox_icon_notifications;
				break;
			case 3:
				viewId = R.id.checkbox_answer_ignore;
				break;
			case 4:
				viewId = R.id.checkbox_caller_id;
				break;
			case 5:
				viewId = R.id.checkbox_hd_voice;
				break;
			case 7:
				viewId = R.id.checkbox_mute_off;
				break;
			case 10:
				viewId = R.id.checkbox_streaming_music;
				break;
			case 12:
				viewId = R.id.checkbox_auto_answer;
				break;
			case 14:
				viewId = R.id.checkbox_call_button_lock;
				break;
			case 15:
				viewId = R.id.checkbox_smart_call_answer;
				break;
			case 13:
				viewId = R.id.checkbox_auto_pause_music;
				break;
			case 6:
				viewId = R.id.spinner_languages;
				break;
			case 8:
				viewId = R.id.spinner_mute_on;
				break;
			case 9:
				viewId = R.id.spinner_mute_on_interval;
			default:
				break;

		}
		return viewId;
	}

    /**
     * Holds the fixed positions shown as headers (0, 2, 4, 13) and as spinners (8, 10, 11); all
     * other positions are checkboxes. The sets are built once per list, and the getters return the
     * live sets, not copies.
     */
    static class SettingsListFormat {
        private Set<Integer> headers = new HashSet<Integer>();
        private Set<Integer> spinners = new HashSet<Integer>();

        public SettingsListFormat() {
            headers.add(0);
            headers.add(2);
            headers.add(4);
            headers.add(13);

            spinners.add(8);
            spinners.add(10);
            spinners.add(11);
        }

        public Set<Integer> getHeaders() {
            return headers;
        }

        public Set<Integer> getSpinners() {
            return spinners;
        }
    }
}
