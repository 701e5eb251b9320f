/*
 * Builds a title, body and image dialog whose content is passed through fragment arguments by one
 * of three factory methods and read back in onCreate. In onCreateView, a non-null URL makes
 * LoadImageWrapper load the image; otherwise a drawable resource id is used, and an id of 0 hides
 * the image. A non-null second label selects the two-button block and hides the single-button
 * block, and a null one does the reverse. Presses go to the callback set by initCallback and then
 * dismiss the dialog.
 */
package com.jalbebex.miriza.ui.dialogs;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.ui.FontUtilities;
import com.jalbebex.miriza.ui.IAppSpotDialogCallback;
import com.jalbebex.miriza.utilities.LoadImageWrapper;

/**
 * Creates a basic dialog that can show a title, a text and images. If the
 * image url is given then it overrides the default drawable image.
 * 
 */
public class AppSpotDialog extends RoundedDialogFragment {

	static final String EXTRA_TITLE = "extra_title";
	static final String EXTRA_BODY = "extra_body";
	static final String EXTRA_IMAGE = "extra_image";
	private static final String EXTRA_IMAGE_URL = "extra_image_url";
	static final String EXTRA_FIRST_BUTTON = "extra_first_button";
	static final String EXTRA_SECOND_BUTTON = "extra_second_button";

	private IAppSpotDialogCallback mCallback;
	private String mTitleText;
	private String mBodyText;
	private int mBodyImage;
	private String mImageUrl;
	private String mFirstButtonText;
	private String mSecondButtonText;

	/**
	 * Full factory; the two shorter overloads below pass image 0 and URL null, so their dialogs
	 * show no image.
	 */
	public static AppSpotDialog createInstance(String titleText, String bodyText, int resourceImage, String url,
			String firstButton, String secondButton) {
		AppSpotDialog dialog = new AppSpotDialog();
		Bundle args = new Bundle();
		args.putString(EXTRA_TITLE, titleText);
		args.putString(EXTRA_BODY, bodyText);
		args.putInt(EXTRA_IMAGE, resourceImage);
		args.putString(EXTRA_IMAGE_URL, url);
		args.putString(EXTRA_FIRST_BUTTON, firstButton);
		args.putString(EXTRA_SECOND_BUTTON, secondButton);
		dialog.setArguments(args);
		return dialog;
	}

	public static AppSpotDialog createInstance(String titleText, String bodyText, String firstButton,
			String secondButton) {
		return createInstance(titleText, bodyText, 0, null, firstButton, secondButton);
	}

	/**
	 * Passes null as the second label, which makes onCreateView choose the single-button layout.
	 */
	public static AppSpotDialog createInstance(String titleText, String bodyText, String singleButton) {
		return createInstance(titleText, bodyText, 0, null, singleButton, null);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		mTitleText = args.getString(EXTRA_TITLE);
		mBodyText = args.getString(EXTRA_BODY);
		mBodyImage = args.getInt(EXTRA_IMAGE);
		mImageUrl = args.getString(EXTRA_IMAGE_URL);
		mFirstButtonText = args.getString(EXTRA_FIRST_BUTTON);
		mSecondButtonText = args.getString(EXTRA_SECOND_BUTTON);
	}

	/**
	 * Must be called before the user can press a button, because both click handlers call the
	 * callback without a null check.
	 */
	public void initCallback(IAppSpotDialogCallback callback) {
		mCallback = callback;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.app_spot_dialog_layout, container);
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().setCanceledOnTouchOutside(false);
		setCancelable(false);

		TextView dialogHeaderIcon = (TextView) view.findViewById(R.id.app_spot_dialog_header_icon);
		FontUtilities.setImageFont(getActivity(), dialogHeaderIcon);
		dialogHeaderIcon.setText(R.string.icon_alert);

		TextView mTitleTextView = (TextView) view.findViewById(R.id.app_spot_dialog_generic_heading);
		mTitleTextView.setText(mTitleText);

		TextView mBodyTextView = (TextView) view.findViewById(R.id.app_spot_dialog_generic_text);
		mBodyTextView.setText(mBodyText);

		ImageView mBodyImageView = (ImageView) view.findViewById(R.id.app_spot_dialog_generic_image);
		// Example: with url "x" the loader fills the view; with url null and image 0, the view is
		// hidden with GONE.
		if (mImageUrl != null) {
			LoadImageWrapper.getInstance().loadImageIntoView(mImageUrl, mBodyImageView);
		} else {
			mBodyImageView.setBackgroundResource(mBodyImage);

			if (mBodyImage == 0) {
				mBodyImageView.setVisibility(View.GONE);
			}
		}

		Button mOKButton;
		// In the two-button case the confirm button is the view with the second_button id, and the
		// view with the first_button id carries the second label and cancels.
		if (mSecondButtonText != null) {
			view.findViewById(R.id.app_spot_dialog_one_button_layout).setVisibility(View.GONE);

			mOKButton = (Button) view.findViewById(R.id.app_spot_dialog_generic_second_button);
			Button mCancelButton = (Button) view.findViewById(R.id.app_spot_dialog_generic_first_button);
			mCancelButton.setText(mSecondButtonText);
			mCancelButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mCallback.onCanceled();
					dismiss();
				}
			});
		} else {
			view.findViewById(R.id.app_spot_dialog_two_buttons_layout).setVisibility(View.GONE);
			mOKButton = (Button) view.findViewById(R.id.app_spot_dialog_button);
		}

		// Shared by both branches: mOKButton points at whichever confirm button the branch above
		// selected, so its label and handler are set only once.
		mOKButton.setText(mFirstButtonText);
		mOKButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mCallback.onConfirmed();
				dismiss();
			}
		});

		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

		return view;
	}
}
