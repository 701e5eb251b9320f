/*
 * Sends a relative speaker volume step to the device for a volume up or down message. If the
 * command fails, it falls back to switching the audio mode to in-call and adjusting a local audio
 * stream up or down.
 */
package com.jalbebex.miriza.settings.brcommands;

import android.media.AudioManager;
import android.util.Log;

import com.jalbebex.miriza.services.message.Message;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.SpeakerVolumeCommand;
import com.jalbebex.pdp.service.PDPCommunicator;

public class VolumeAdjustment {

    private final static String TAG = VolumeAdjustment.class.getSimpleName();

    public void setHeadsetVolume(PDPCommunicator PDPCommunicator, final Message volume, final AudioManager audioManager) {
        SpeakerVolumeCommand speakerVolumeCommand = new SpeakerVolumeCommand();
        //relative-up/down
        speakerVolumeCommand.setVolume(
                SpeakerVolumeCommand.VolumeValueType.SpeakerVolumeRelativeUpDown.getValue());
        // Up maps to +1 and down to -1. Any other message leaves the value that was set just
        // above.
        switch (volume) {
            case VOLUME_UP_SET:
                speakerVolumeCommand.setVolume(+1);
                break;
            case VOLUME_DOWN_SET:
                speakerVolumeCommand.setVolume(-1);
                break;
            default:
                break;
        }


        PDPCommunicator.execute(speakerVolumeCommand, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage incomingMessage) {
                Log.d(TAG, "Volume is changed");
            }

            @Override
            public void onFailure(PDPException e) {
                Log.d(TAG, "Volume changing over BR failed");
                // The mode change happens on every failure, even for messages other than up or
                // down, and it is not restored here.
                audioManager.setMode(AudioManager.MODE_IN_CALL);
                // stream type 6 is the Bluetooth SCO stream
                switch (volume) {
                    case VOLUME_UP_SET:
                        // FLAG_SHOW_UI makes Android show the system volume panel for this change.
                        audioManager.adjustStreamVolume(6, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                        break;
                    case VOLUME_DOWN_SET:
                        audioManager.adjustStreamVolume(6, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
