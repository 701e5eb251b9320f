/*
 * Runs a spoken dialogue from a singleton on the main thread. doPrompt stores a Prompt tree and a
 * callback, and routes audio to a Bluetooth headset over SCO when one is connected. It then speaks
 * each prompt's statement with text-to-speech and listens for a spoken reply. A matched reply
 * either moves on to the action's next prompt or ends with success; timeouts and no-match errors
 * fall back to the prompt's retry statement and then to its default response. The current prompt,
 * statement, result value and list of visited prompt ids are shared fields that the inner listener
 * classes advance, so a new doPrompt replaces the prompt in progress.
 */
package com.jalbebex.voicekitmanager.voice;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;

import com.jalbebex.pdp.service.Log;
import com.jalbebex.voicekitmanager.model.Action;
import com.jalbebex.voicekitmanager.model.Prompt;
import com.jalbebex.voicekitmanager.model.ResultStatus;
import com.jalbebex.voicekitmanager.voice.exceptions.NotOnUiThreadException;
import com.jalbebex.voicekitmanager.voice.exceptions.PromptException;
import com.jalbebex.voicekitmanager.voice.recognizer.ISpeechRecognizer;
import com.jalbebex.voicekitmanager.voice.recognizer.SpeechRecognizerFactory;
import com.jalbebex.voicekitmanager.voice.recognizer.SpeechRecognizerListener;
import com.jalbebex.voicekitmanager.voice.tts.TTSListener;
import com.jalbebex.voicekitmanager.voice.tts.TTSManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PromptManager {

	private AudioManager mAudioManager;
    private static PromptManager sInstance;
    
	private TTSManager mTTSManager;
	private String mCurrentStatement;
	private ISpeechRecognizer mSpeechRecognizer;
	private Prompt mPrompt;
	private PromptCallback mPromptCallback;
	private PromptResult mPromptResult;
	private Context mContext;
	/**
	 * Ids of the prompts visited, in order. The result gets this list by reference, and doPrompt
	 * replaces it with a new one, which lets sendResult tell whether the callback started another
	 * prompt.
	 */
	private List<String> mPath = new ArrayList<String>();
	private String mResultValue;
	private BluetoothScoConnector mBluetoothScoConnector;
	private BluetoothConnectionHelper mConnectionHelper;

	private TTSImpl mTTSImpl;
	private SpeechRecognizerImpl mSpeechRecognizerImpl;
	private HeadsetScanImpl mHeadsetScanImpl;
	private Handler mHandler;
	
    /**
     * The Handler binds to the calling thread's looper, which get() makes sure is the main one.
     * mHeadsetScanImpl has to exist before the helper, which takes it as its scanning listener.
     */
    private PromptManager(Context context){
    	mContext = context;
    	mHandler = new Handler();
    	mTTSImpl = new TTSImpl();
    	mSpeechRecognizerImpl = new SpeechRecognizerImpl();
    	mHeadsetScanImpl = new HeadsetScanImpl();
    	mConnectionHelper = new BluetoothConnectionHelper(mContext.getApplicationContext(), mHeadsetScanImpl);
    }
    
    /**
     * Creates the shared instance on first use, so the context from the first call is kept and
     * later contexts are ignored.
     */
    public static PromptManager get(Context context){
    	if(Looper.myLooper() != Looper.getMainLooper()){
    		throw new NotOnUiThreadException();
    	}
    	if(sInstance == null) {
    		sInstance = new PromptManager(context);
       }
       return sInstance;
    }
	    
	public void doPrompt(Prompt prompt, PromptCallback cb) throws PromptException{
		Log.d(this, "doPrompt");
		mPrompt = prompt;
		mPromptCallback = cb;
		mPath = new ArrayList<String>();
		// The flow continues later through onScoConnected, onScoError or
		// onHeadsetScanningCompleted, or starts at once when no SCO connection has to be made.
		mHeadsetScanImpl.scanForHeadsetAndDoPromptFlow();
	}
	
	private void handlePromptFlow(){
		Log.d(this, "handlePromptFlow");
		mCurrentStatement = mPrompt.getStatement();
		// Every prompt reached, including follow-up and default prompts, adds its id here.
		mPath.add(mPrompt.getId());
		if(mCurrentStatement != null && !mCurrentStatement.isEmpty()){
			mTTSManager = new TTSManager();
			//if TTS is already initialized speak the statement
			if(mTTSManager.getTTS() == null){
				// Speaking then happens in onTTSReady once the engine has been initialised.
				mTTSImpl.initTTS();
			}else{
				speak(mCurrentStatement);
			}
		}else{
			//no statement provided.
			if(mPrompt.getResponses() != null){
				startSpeechRecognizer();
			}
		}
	}
	
	/**
	 * Calls the TTSManager to speak the statement
	 * @param statement
	 */
	private void speak(String statement){
			HashMap<String, String> params = new HashMap<String, String>();
	    	params.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_VOICE_CALL));
	    	// The statement also serves as the utterance id.
	    	params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, statement);    	
			mTTSManager.getTTS().setSpeechRate(0.8f);
			mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
	        // Without the headset, output goes to the speakerphone.
	        if(!mConnectionHelper.isJalbebexHeadsetConnected()){
	        	mAudioManager.setSpeakerphoneOn(true);
	        	mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC), 0);
	        }
	        Log.d(this, "mTTS.speak msg = " + statement);
	    	// QUEUE_FLUSH drops anything still queued, so a retry statement replaces an unfinished
	    	// one.
	    	if (mTTSManager.getTTS().speak(statement, TextToSpeech.QUEUE_FLUSH, params) == TextToSpeech.ERROR){
	    		sendResult(ResultStatus.FAILURE);
	    	}
	}
	
	/**
	 * Starts the speech recognizer
	 */
	private void startSpeechRecognizer(){
		// Posting the work means the recognizer is always created and started on the handler's
		// main thread, whatever thread called this.
		runOnUIThread(new Runnable() {
			public void run() {
				mSpeechRecognizerImpl.initSpeechRecognizer();
				Log.d(PromptManager.this, "PromptManager needs speech recognition onCompletion");
				mSpeechRecognizer.start();
			}
		});
	}
	
	/**
	 * Sends the result back to the calling module
	 * @param status
	 */
	private void sendResult(final ResultStatus status){
		Log.d(this, "sendResult status: " + status.toString());
		mPromptResult = new PromptResult();
		mPromptResult.setStatus(status);
		// The result holds mPath itself, not a copy.
		mPromptResult.setCallPath(mPath);
		mPromptResult.setValue(mResultValue);
		runOnUIThread(new Runnable(){
			@Override
			public void run() {
				// If the callback starts a new prompt, doPrompt swaps in a new list, so this
				// comparison fails and the new prompt's TTS and recognizer are left running.
				final List<String> path = mPath;
				mPromptCallback.onOperationCompleted(mPromptResult);
				if(path == mPath){
					releaseTTSAndRecognizer();
				}
			}
		});
		
	}
	
	private void releaseTTSAndRecognizer(){
		if(mTTSManager != null){
			mTTSManager.destroy();
		}
		if(mSpeechRecognizer != null){
			mSpeechRecognizer.destroy();
		}
		// Headset audio is turned off one second after the release.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				mBluetoothScoConnector.disableAudioThroughHeadset(0);
			}
		}, 1000);
		mPath.clear();
	}
	
	private class SpeechRecognizerImpl implements SpeechRecognizerListener{
		@Override
		public void onSpeechCommand(ArrayList<String> speechResult) {
			// Candidates are tried in order, and the first whose lowercase form is a response key
			// wins. For example, with ["Yes please", "Yes"] and the key "yes", the first candidate
			// misses, the second matches and the value becomes "yes".
			for(String result : speechResult){
				if(!mPrompt.getResponses().containsKey(result.toLowerCase())){
					// Only a miss on the last candidate reports ERROR_NO_MATCH, which sends the
					// prompt into the retry logic.
					if(result.equals(speechResult.get(speechResult.size()-1))){
						onSpeechError(SpeechRecognizer.ERROR_NO_MATCH);
					}
				}else{
					mResultValue = result.toLowerCase();
					final Action action = mPrompt.getResponses().get(mResultValue);
					if(action.getPrompt() != null){
						mPrompt = action.getPrompt();
						Log.d(PromptManager.this, "onSpeechCommand " + speechResult);
						// Moves to the follow-up prompt, which appends its own id to the path.
						handlePromptFlow();
					}else{
						sendResult(ResultStatus.SUCCESS);
					}
					break;
				}
			}
		}
		
		@Override
		public void onSpeechError(int errorCode) {
			Log.e(PromptManager.this, "onSpeechError error code = " + errorCode);
			// Any error other than a timeout or no match ends the prompt with failure.
			if((errorCode != SpeechRecognizer.ERROR_SPEECH_TIMEOUT) && (errorCode != SpeechRecognizer.ERROR_NO_MATCH)){
				sendResult(ResultStatus.FAILURE);
			}else{
				int retryCount = mPrompt.getRetryCount(); 
				// Each retry speaks the retry statement and lowers the stored count, and
				// onTTSCompleted listens again when that speech ends. With a count of 2, the third
				// timeout falls through to the default response.
				if(retryCount != 0){
					mCurrentStatement = mPrompt.getRetryStatement();
					if(mTTSManager == null){
						mTTSManager = new TTSManager();
					}
					if(mTTSManager.getTTS() == null){
						mTTSImpl.initTTS();
					}else{
						speak(mCurrentStatement);
					}
					mPrompt.setRetryCount(--retryCount);
				}else if(mPrompt.getDefaultResponse() != null){
					mResultValue = mPrompt.getDefaultResponse().getReturnValue();
					// A default response with a return value ends with success; otherwise its
					// prompt is run.
					if(mResultValue != null){
						sendResult(ResultStatus.SUCCESS);
					}else{
						mPrompt = mPrompt.getDefaultResponse().getPrompt();
						Log.d(PromptManager.this, "onSpeechError ");
						handlePromptFlow();
					}
				}else{
					sendResult(ResultStatus.FAILURE);
				}
			}
		}
		
		public void initSpeechRecognizer(){
			mSpeechRecognizer = SpeechRecognizerFactory.getSpeechRecognizer(mContext, this, mPrompt.getLocale());
		}
	}
	
	private class TTSImpl implements TTSListener{
		@Override
		public void onTTSStart() {	
		}

		@Override
		public void onTTSReady() {
			Log.d(PromptManager.this, "onTTSReady");
			// Speaks whichever statement was set before initialisation began, either the prompt's
			// own or the retry statement.
			speak(mCurrentStatement);
		}

		@Override
		public void onTTSCompleted() {
			// When there are responses, a reply is awaited. Without them, the default response
			// decides: its prompt is followed only if it has no return value; otherwise success is
			// sent, with a null value when there is no default.
			if((mPrompt.getResponses() != null) && (!mPrompt.getResponses().isEmpty())){
				startSpeechRecognizer();
			}else{
				mResultValue = mPrompt.getDefaultResponse() != null ? mPrompt.getDefaultResponse().getReturnValue() : null;
				if(mResultValue == null && mPrompt.getDefaultResponse() != null && mPrompt.getDefaultResponse().getPrompt() != null){
					mPrompt = mPrompt.getDefaultResponse().getPrompt();
					handlePromptFlow();
				}else{
					sendResult(ResultStatus.SUCCESS);
				}
			}
		}

		@Override
		public void onTTSError() {
			// Clearing the prompt stops the SCO and scan callbacks, which check it, from
			// restarting the flow.
			mPrompt = null;
			sendResult(ResultStatus.FAILURE);
		}
		
		public void initTTS(){
			mTTSManager.initTTS(this, mContext, mPrompt.getLocale());
		}		
	}
	
	private class HeadsetScanImpl implements BluetoothScoConnector.ScoConnectionListener, BluetoothConnectionHelper.HeadsetScanningListener{

		/**
		 * Starts the SCO connector as soon as the manager is built, with this object receiving its
		 * events.
		 */
		public HeadsetScanImpl(){
			mBluetoothScoConnector = new BluetoothScoConnector();
			mBluetoothScoConnector.start(this);
		}
		
		public void scanForHeadsetAndDoPromptFlow(){
			// Nothing happens here while a headset scan is running; onHeadsetScanningCompleted
			// calls doPrompt again afterwards.
			if(!mConnectionHelper.isScanningForHeadsets()){
				if(mConnectionHelper.isJalbebexHeadsetConnected() && (mBluetoothScoConnector.getScoState() != AudioManager.SCO_AUDIO_STATE_CONNECTED)) {
					// The flow then starts in onScoConnected, or in onScoError if the link fails.
					mBluetoothScoConnector.enableAudioThroughHeadset(0);
				}else{
					Log.d(PromptManager.this, "Jalbebex device not connected or sound already routed to headset");
					handlePromptFlow();
				}
			}
		}
		
		@Override
		public void onScoConnected() {
			Log.d(PromptManager.this, "onScoConnected");
			if(mPrompt != null){
				handlePromptFlow();
			}
		}

		@Override
		public void onScoDisconnected() {
			
		}

		@Override
		public void onScoError() {
			// A failed SCO link does not stop the prompt; the flow still runs.
			if(mPrompt != null){
				Log.d(PromptManager.this, "onUnableToConnect");
				handlePromptFlow();
			}
		}

		@Override
		public boolean isCallInProgress() {
			return false;
		}

		@Override
		public Context getContext() {
			return mContext;
		}

		@Override
		public boolean shouldRetryConnection() {
			return false;
		}
		
		@Override
		public void onHeadsetScanningCompleted() {
			if(mPrompt != null){
				try {
					// Restarts from the stored prompt and callback, which also resets the path. A
					// PromptException is only printed.
					doPrompt(mPrompt, mPromptCallback);
				} catch (PromptException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	private void runOnUIThread(Runnable r){
		// Always posts, even from the main thread, so the runnable runs after the current work
		// finishes.
		mHandler.post(r);
	}
}
