/*
 * Drives the watch's microphone mute button. A tap toggles a local muted flag, redraws the icon
 * and sends MIC_MUTE_STATE_SET with "true" or "false" to the phone. Listener callbacks from the
 * activity update the muted and in-call flags and pick one of four drawables. These are mute_on or
 * mute_off while in a call and interactive, mute_on_ambient when muted in ambient mode, and
 * mute_disabled otherwise. The client and node id arrive only through onGoogleApiClientConnected.
 */
package com.jalbebex.miriza.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.google.android.gms.common.api.GoogleApiClient;
import com.jalbebex.miriza.IWearEventListener;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.WearActivity;
import com.jalbebex.miriza.communication.MessageListenerWearService;
import com.jalbebex.miriza.communication.MessageSender;
import com.jalbebex.miriza.message.Message;

public class HeadsetControllerFragment extends Fragment implements IWearEventListener {

    private ImageButton mMuteMicButton;
    private boolean mIsMuted;
    /**
     * Copies the service's static call flag once, when the fragment is constructed. Later changes
     * arrive only through onCallStateChanged.
     */
    private boolean mIsInCall = MessageListenerWearService.sIsOnCall;
    private GoogleApiClient mGoogleApiClient;
    private String mRemoteNodeId;

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.headset_controller_fragment, container, false);

        mMuteMicButton = (ImageButton) view.findViewById(R.id.button_mute_mic);

        mMuteMicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips and the icon changes before the phone confirms anything. Until
                // onGoogleApiClientConnected has run, the client is null and the send thread drops
                // the message.
                mIsMuted = !mIsMuted;
                setInteractiveModeMicIcon();

                MessageSender.sendMessage(mGoogleApiClient, mRemoteNodeId, Message.MIC_MUTE_STATE_SET, mIsMuted ? "true".getBytes() : "false".getBytes());
            }
        });
        return view;
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onGoogleApiClientConnected() {
        if (getActivity() != null){
            mGoogleApiClient = ((WearActivity)getActivity()).getGoogleApiClient();
            mRemoteNodeId = ((WearActivity)getActivity()).getRemoteNodeId();
        }
    }

    @Override
    public void refreshElapsedCallTime(String startTalkTime){

    }

    @Override
    public void onHeadsetDisconnected() {
        // The button was created in onCreateView, so it is disabled even when the fragment is not
        // attached. Only the drawable lookup needs isAdded, because getResources requires an
        // attached fragment.
        mMuteMicButton.setEnabled(false);
        if (isAdded()){
            setMicDisabledOrAmbientUnmutedIcon();
        }
    }

    @Override
    public void onMicStateChanged(boolean isMuted, boolean isAmbientModeOn) {
        mIsMuted = isMuted;
        if (isAdded()) {
            if (!isAmbientModeOn) {
                setInteractiveModeMicIcon();
            } else {
                // In ambient mode the icon is chosen by onEnterAmbientMode: muted gives
                // mute_on_ambient and unmuted gives mute_disabled.
                onEnterAmbientMode();
            }
        }
    }

    @Override
    public void onCallStateChanged(boolean isInCall) {
        mIsInCall = isInCall;
        mMuteMicButton.setEnabled(mIsInCall);
        if (isAdded()){
            setMicMuteIconDependingOnCallStatus();
        }
    }

    @Override
    public void onEnterAmbientMode() {
        if (isAdded()){
            if (mIsMuted) {
                mMuteMicButton.setBackground(getResources().getDrawable(R.drawable.mute_on_ambient));
            } else {
                setMicDisabledOrAmbientUnmutedIcon();
            }
        }
    }

    @Override
    public void onExitAmbientMode() {
        // For example, when not in a call, leaving ambient mode gives mute_disabled even if muted.
        // In a call it gives mute_on or mute_off.
        setMicMuteIconDependingOnCallStatus();
    }

    private void setMicMuteIconDependingOnCallStatus() {
        if (isAdded()) {
            if (mIsInCall) {
                setInteractiveModeMicIcon();
            } else {
                setMicDisabledOrAmbientUnmutedIcon();
            }
        }
    }

    private void setInteractiveModeMicIcon() {
        if (isAdded()) {
            if (mIsMuted){
                mMuteMicButton.setBackground(getResources().getDrawable(R.drawable.mute_on));
            }
            else{
                mMuteMicButton.setBackground(getResources().getDrawable(R.drawable.mute_off));
            }
        }
    }

    /**
     * This method does not check isAdded itself; every caller here checks it before calling.
     */
    private void setMicDisabledOrAmbientUnmutedIcon() {
        mMuteMicButton.setBackground(getResources().getDrawable(R.drawable.mute_disabled));
    }
}
