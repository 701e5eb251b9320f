/*
 * Builds a reusable confirm dialog: a shared frame with an optional alert icon, a title, a centre
 * view that a subclass inflates, and either one button or two. The title and button labels go into
 * the fragment arguments through createUiElements and are read back in onCreate. onCreateView then
 * assembles the frame and fills a ViewStub with the one- or two-button layout. A button press
 * reports to the callback set by initCallback, passing the subclass's getResult() on confirm, and
 * then dismisses the dialog.
 */
package com.jalbebex.miriza.ui.dialogs;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.ui.FontUtilities;

/**
 * 
 * Creates a base dialog with one or two customizable/reusable buttons.
 * 
 */
public abstract class BaseDialog<T> extends RoundedDialogFragment {

	/**
	 * Argument keys shared by createUiElements and onCreate; both must use the same key for each
	 * value to round-trip.
	 */
	static final String EXTRA_TITLE = "extra_title";
	static final String EXTRA_FIRST_BUTTON = "extra_first_button";
	static final String EXTRA_SECOND_BUTTON = "extra_second_button";

	/**
	 * Called on every button press without a null check, so initCallback must run before the user
	 * can tap a button.
	 */
	protected BaseDialogCallback<T> mCallback;
	/**
	 * Holds the view returned by inflateCenterView so that subclasses can read its state in
	 * getResult().
	 */
	protected View centerView;
	private String titleText;
	private String firstButtonText;
	private String secondButtonText;

	/**
	 * Read only in onCreateView and not stored in the arguments, so hasSingleButton(...) must be
	 * called before the view is created.
	 */
	private boolean hasSingleButton = false;

	/**
	 * Returns this so the call can be chained after construction; it must run before the fragment
	 * is created, because onCreate reads the arguments without checking for null. In single-button
	 * mode the cancel label is stored but never shown.
	 */
	public BaseDialog createUiElements(String title, final String OK, final String cancel) {
		Bundle args = new Bundle();
		args.putString(EXTRA_TITLE, title);
		args.putString(EXTRA_FIRST_BUTTON, OK);
		args.putString(EXTRA_SECOND_BUTTON, cancel);
		setArguments(args);
		return this;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		titleText = args.getString(EXTRA_TITLE);
		firstButtonText = args.getString(EXTRA_FIRST_BUTTON);
		secondButtonText = args.getString(EXTRA_SECOND_BUTTON);
	}

	public void initCallback(BaseDialogCallback<T> callback) {
		mCallback = callback;
	}

	/**
	 * Implement in the subclass to draw the center of the dialog. Called from onCreateView(); must inflate and
	 * return the center view of the dialog.
	 * 
	 */
	protected abstract View inflateCenterView(LayoutInflater inflater, ViewGroup container);

	/**
	 * The last chance to retrieve data from the center view before dismissing.
	 */
	protected abstract T getResult();

	/**
	 * Override and return false to hide the alert.
	 */
	protected boolean displayAlertIcon() {
		return true;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Back presses and outside touches are both disabled, so only the buttons can close the
		// dialog.
		View view = inflater.inflate(R.layout.base_dialog_two_buttons, container);
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().setCanceledOnTouchOutside(false);
		setCancelable(false);

		TextView dialogHeaderIcon = (TextView) view.findViewById(R.id.dialog_header_icon);
		// When true, the header TextView gets the icon font and shows the alert glyph; when false,
		// it is removed from the layout with GONE.
		if (displayAlertIcon()) {
			FontUtilities.setImageFont(getActivity(), dialogHeaderIcon);
			dialogHeaderIcon.setText(R.string.icon_alert);
		} else {
			dialogHeaderIcon.setVisibility(View.GONE);
		}

		TextView mTitleTextView = (TextView) view.findViewById(R.id.dialog_generic_Heading);
		ViewGroup mainGroup = (ViewGroup) view.findViewById(R.id.dialog_center_view);
		// The subclass view is added to the centre group at full width and its own content height.
		centerView = inflateCenterView(inflater, container);
		mainGroup.addView(centerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		mTitleTextView.setText(titleText);

		// Example: after createUiElements("T", "Yes", "No") and hasSingleButton(true), the dialog
		// shows one "Yes" button that confirms; "No" is never displayed.
		if (hasSingleButton) {
			inflateSingleButtonLayout(view);
		} else {
			inflateTwoButtonLayout(view);
		}

		// Swaps the window's default background for a plain ColorDrawable once the content is
		// built.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

		return view;
	}

	private void inflateSingleButtonLayout(View view) {
		ViewStub viewStub = (ViewStub) view.findViewById(R.id.view_stub);
		viewStub.setLayoutResource(R.layout.one_button_dialog_layout);
		Button mOKButton = (Button) viewStub.inflate().findViewById(R.id.dialog_button);
		mOKButton.setText(firstButtonText);
		mOKButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onOkButtonPressed();
			}
		});
	}

	/**
	 * The OK label goes to the view with the SecondButton id and the cancel label to the one with
	 * the FirstButton id. Subclasses that override this must keep that mapping, or the labels and
	 * actions will be swapped.
	 */
	protected void inflateTwoButtonLayout(View view) {
		ViewStub viewStub = (ViewStub) view.findViewById(R.id.view_stub);
		viewStub.setLayoutResource(R.layout.base_dialog_layout);
		View inflatedStubView = viewStub.inflate();
		Button mOKButton = (Button) inflatedStubView.findViewById(R.id.dialog_generic_SecondButton);
		Button mCancelButton = (Button) inflatedStubView.findViewById(R.id.dialog_generic_FirstButton);

		mOKButton.setText(firstButtonText);
		mCancelButton.setText(secondButtonText);

		mOKButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onOkButtonPressed();
			}
		});

		mCancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onCancelButtonPressed();
			}
		});
	}

	protected void onCancelButtonPressed() {
		mCallback.onCanceled();
		dismiss();
	}

	/**
	 * getResult() runs before dismiss(), while the centre view is still attached, so subclasses
	 * can still read values from it.
	 */
	protected void onOkButtonPressed() {
		mCallback.onConfirmed(getResult());
		dismiss();
	}

	public void hasSingleButton(boolean hasSingleButton) {
		this.hasSingleButton = hasSingleButton;
	}

	/**
	 * onConfirmed receives whatever getResult() returned, which may be null if the subclass
	 * returns that.
	 */
	public interface BaseDialogCallback<T> {
		void onConfirmed(T t);

		void onCanceled();
	}
}
