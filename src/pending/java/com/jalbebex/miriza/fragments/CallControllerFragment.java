/*
 * Shows the elapsed call time and an end-call button on the watch. A tap sends END_CALL_GET to the
 * phone node through MessageSender. Of the other listener events it reacts to only two, hiding the
 * button in ambient mode and showing it again on exit.
 */
package com.jalbebex.miriza.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.jalbebex.miriza.IWearEventListener;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.WearActivity;
import com.jalbebex.miriza.communication.MessageSender;
import com.jalbebex.miriza.message.Message;

public class CallControllerFragment extends Fragment implements IWearEventListener{

    private ImageView mEndCallButton;
    private TextView mTalkTimeTextView;
    private GoogleApiClient mGoogleApiClient;
    private String mRemoteNodeId;

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.call_controller_fragment, container, false);

        // The view is cast to ImageButton but stored as ImageView, which is enough for setting the
        // click listener and visibility.
        mEndCallButton = (ImageButton) view.findViewById(R.id.button_end_call);
        mTalkTimeTextView = (TextView) view.findViewById(R.id.text_view_talk_time);

        mEndCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The client and node id are read from the hosting WearActivity at each tap. If
                // the fragment is detached, the previous values are reused, and null values make
                // the send thread skip the message.
                if (getActivity() != null){
                    mGoogleApiClient = ((WearActivity)getActivity()).getGoogleApiClient();
                    mRemoteNodeId = ((WearActivity)getActivity()).getRemoteNodeId();
                }

                MessageSender.sendMessage(mGoogleApiClient, mRemoteNodeId, Message.END_CALL_GET);
            }
        });

        return view;
    }

    @Override
    public void refreshElapsedCallTime(String startTalkTime){
        // The text is shown exactly as given, with no formatting here.
        mTalkTimeTextView.setText(startTalkTime);
    }

    @Override
    public void onGoogleApiClientConnected() {

    }

    @Override
    public void onHeadsetDisconnected() {

    }

    @Override
    public void onMicStateChanged(boolean isMuted, boolean isAmbient) {

    }

    @Override
    public void onCallStateChanged(boolean isInCall) {

    }

    @Override
    public void onEnterAmbientMode() {
        // INVISIBLE, unlike GONE, keeps the button's space in the layout.
        mEndCallButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onExitAmbientMode() {
        mEndCallButton.setVisibility(View.VISIBLE);
    }
}
