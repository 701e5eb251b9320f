/*
 * Collects an enterprise user code and registers it with the cloud host asynchronously, reporting
 * the outcome to the host activity through OnEnterpriseRegisterFragmentAction. onAttach requires
 * the activity to implement that interface. Submit stays disabled while the field is empty. A
 * spinner with a status text shows while a request runs, and onDestroyView cancels the pending
 * request. The home and burger buttons are hidden in onResume and shown again in onDestroy.
 */
package com.jalbebex.miriza.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalbebex.appcore.metrics.implementation.analytics.Analytics;
import com.jalbebex.appcore.metrics.implementation.host.cloud.CloudHostImplementation;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.AuthPersistence;
import com.jalbebex.appcore.metrics.utilities.LogUtilities;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * Enterprise Account Registration page
 */

public class EnterpriseRegisterFragment extends BaseFragment {

    private Button submitButton;
    private EditText userCode;
    /**
     * Assigned in onAttach, which throws if the activity does not implement the interface, so this
     * is set whenever the fragment is attached.
     */
    private OnEnterpriseRegisterFragmentAction mOnEnterpriseRegisterFragmentAction;
    private TextView authInProgress;
    private ProgressBar progressBar;
    /**
     * Kept so that a false result and onDestroyView can cancel the running registration.
     */
    private Subscription registerSubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.enterprise_register_fragment, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onResume(){
        super.onResume();
        // Hidden on every resume. onDestroy restores both buttons.
        getFragmentsHandler().removeHomeButton();
        getFragmentsHandler().setBurgerButtonVisibility(false);
    }


    private void initViews(View view) {
        // for code
        userCode = (EditText) view.findViewById(R.id.userCode_for_tenant);
        // The watcher calls enabledisableSubmit, which needs submitButton. initializeButtons
        // assigns that field later in initViews, and this works only because text changes arrive
        // after view setup.
        userCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing "a" gives length 1, which sets alpha 1 and enables submit. Clearing the
                // field to length 0 sets alpha 0.5 and disables it.
                if (s.length() > 0) {

                    enabledisableSubmit(1f, true);
                } else {
                    enabledisableSubmit(.5f, false);
                }
            }
        });

        // for privacy policy footer
        TextView textView = (TextView) view.findViewById(R.id.privacy_policy_view);
        createSpanText(textView);

        // Other Buttons
        initializeButtons(view);
    }

    private void initializeButtons(View v) {

        progressBar = (ProgressBar) v.findViewById(R.id.auth_in_progress_view);
        authInProgress = (TextView) v.findViewById(R.id.auth_in_progress_text);

        Button cancel = (Button) v.findViewById(R.id.enterprise_cancel_button);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel reports false to the host without a null check, relying on the listener
                // set in onAttach.
                mOnEnterpriseRegisterFragmentAction.onButtonClicked(false);

            }
        });

        submitButton = (Button) v.findViewById(R.id.enterprise_submit_button);
        // Submit starts disabled until the first character is typed.
        enabledisableSubmit(.5f, false);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LogUtilities.d(this, "Clicked submit");
                // onError and a false result hide the spinner again. On completion, control passes
                // to the host through onButtonClicked(true).
                displaySpinner(true);

                // The text is read at click time and made final so the flatMap function can
                // capture it.
                final String userCodeText = userCode.getText().toString();
                // An empty code starts no request.
                if (!userCodeText.isEmpty()) {
                    // getCloudHost emits a host, and flatMap switches to that host's registration
                    // observable. observeOn moves every callback to the main thread, so the
                    // callbacks can touch views and the host.
                    registerSubscription = Analytics.getInstance().getCloudHost().flatMap(new Func1<CloudHostImplementation, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(CloudHostImplementation cloudHostImplementation) {
                            return cloudHostImplementation.registerEnterpriseWithUserCode(userCodeText);
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
                        @Override
                        public void onCompleted() {
                            LogUtilities.d(this, "Registration completed");

                            if (mOnEnterpriseRegisterFragmentAction != null) {
                                // Reached after onNext has handled a true result, because Rx
                                // delivers onNext before onCompleted.
                                mOnEnterpriseRegisterFragmentAction.onButtonClicked(true);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The spinner is hidden and the Throwable is handed to the host, which
                            // decides what to show.
                            displaySpinner(false);
                            if (mOnEnterpriseRegisterFragmentAction != null) {
                                mOnEnterpriseRegisterFragmentAction.onRegisterError(e);
                            }


                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            LogUtilities.d(this, "Registration is success " + aBoolean);
                            // A false result keeps the stored tenant data and ends the subscription,
                            // so onCompleted does not report success to the host.
                            if (!aBoolean) {
                                displaySpinner(false);
                                registerSubscription.unsubscribe();
                                return;
                            }
                            // A true result clears the stored tenant data through
                            // deleteTenantData(false) before onCompleted reports success.
                            AuthPersistence.deleteTenantData(false);
                        }
                    });
                }

            }
        });
    }

    /**
     * Alpha and enabled state always change together, so a dimmed button at 0.5 is also
     * unclickable.
     */
    private void enabledisableSubmit(float alpha, boolean clickable) {
        submitButton.setAlpha(alpha);
        submitButton.setClickable(clickable);
        submitButton.setEnabled(clickable);
    }


    private void displaySpinner(boolean displaySpinner) {
        // The progress bar and its status text are shown or hidden together.
        progressBar.setVisibility(displaySpinner ? View.VISIBLE : View.GONE);
        authInProgress.setVisibility(displaySpinner ? View.VISIBLE : View.GONE);
    }

    // Action Interface
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        if (context instanceof OnEnterpriseRegisterFragmentAction) {
            mOnEnterpriseRegisterFragmentAction = (OnEnterpriseRegisterFragmentAction) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    private void createSpanText(TextView textView) {
        String contentString = String.valueOf(textView.getText());
        Spannable spannable = new SpannableString(contentString);
        // The clickable span covers the whole footer text, from 0 to its length, and forwards taps
        // to the host.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (mOnEnterpriseRegisterFragmentAction != null) {
                    mOnEnterpriseRegisterFragmentAction.onPrivacyLinkClicked();

                }

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in the app's blue without the default underline.
                ds.setColor(getResources().getColor(R.color.text_color_blue));
                ds.setUnderlineText(false);
            }
        }, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps at all.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    public String getActionBarHeading() {
        return MasterListUtilities.getString(R.string.app_name);
    }


    /**
     * The host gets true after a successful registration and false on cancel. Errors from the
     * registration stream go to onRegisterError.
     */
    public interface OnEnterpriseRegisterFragmentAction {
        void onButtonClicked(boolean success);

        void onPrivacyLinkClicked();

        void onRegisterError(Throwable e);

    }


    @Override
    public void onDestroyView() {
        // Unsubscribing stops later callbacks from touching views that no longer exist. Setting
        // the field to null keeps it from being cancelled twice.
        if (registerSubscription != null) {
            registerSubscription.unsubscribe();
            registerSubscription = null;
        }
        super.onDestroyView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the hiding done in onResume, once the fragment is destroyed.
        getFragmentsHandler().setHomeButtonVisibilityForCurrentFragment(true);
        getFragmentsHandler().setBurgerButtonVisibility(true);
    }


}
