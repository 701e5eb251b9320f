package com.jalbebex.miriza.masterlist.download;

import android.content.Context;
import android.content.Intent;

import com.jalbebex.appcore.validation.IntentValidator;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.lists.MasterList;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.network.NetworkUtilities;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Passes off an Intent to a single background thread for processing.
 */
public class MasterListDownloadService
{
	/**
	 * With one thread, commands run one at a time in submission order. Two download intents never
	 * overlap.
	 */
	private ExecutorService mExecutorService;
	private Context mContext;

	/** Intent action to trigger a master list download. */
	public static final String ACTION_DOWNLOAD_MASTER_LIST  = "com.jalbebex.miriza.ACTION_DOWNLOAD_MASTER_LIST";
	/** Intent action to notify that the master list has been downloaded and cached. */
	public static final String ACTION_MASTER_LIST_DOWNLOAD_COMPLETE = "com.jalbebex.miriza.ACTION_MASTER_LIST_DOWNLOAD_COMPLETE";
	/** Extra to store whether the download has been successful or not. */
	public static final String EXTRA_MASTER_LIST_DOWNLOAD_SUCCESSFUL = "com.jalbebex.miriza.EXTRA_MASTER_LIST_DOWNLOAD_SUCCESSFUL";

	private static volatile MasterList sInstance;

	/**
	 * Creates a single thread to execute this class' tasks.
	 * 
	 * @param context The context required to fetch the master list.
	 */
	public MasterListDownloadService(Context context)
	{
		// Store the application context for medium-term usage
		mContext = context.getApplicationContext();
		
		// Create a single thread to execute this service's tasks
		mExecutorService = Executors.newSingleThreadExecutor();
	}
	
	/**
	 * Executes the given intent in the single-thread {@link ExecutorService} 
	 * 
	 * @param intent The {@link Intent} to execute.
	 */
	public void executeCommand(final Intent intent)
	{
		// executeCommand returns at once. All work below, including reading stored state, happens
		// later on the worker thread.
		mExecutorService.execute(new Runnable() {
			@Override
			public void run()
			{
				LogUtilities.v(MasterListDownloadService.this, "Inside onHandleIntent()");
				IntentValidator intentValidator = new IntentValidator();
				// An invalid intent is dropped with no completion broadcast.
				if (!intentValidator.isOkay(intent))
				{
					LogUtilities.e(MasterListDownloadService.this, "Exiting because of an invalid intent.");
					return;
				}
				final String action = intent.getAction();
				// Any other action is ignored silently.
				if (ACTION_DOWNLOAD_MASTER_LIST.equals(action))
				{
					LogUtilities.i(MasterListDownloadService.this, "action is " + ACTION_DOWNLOAD_MASTER_LIST);
					// Stored list, polling timestamp and network state are read when the task
					// runs, not when it was submitted. A queued command therefore sees the results
					// of the one before it.
					try
					{
						MasterListInitializer masterListInitializer = new MasterListInitializer(mContext, MasterListUtilities.getStoredMasterList(mContext), MasterListUtilities.getDefaultMasterList(mContext), MasterListUtilities.getMasterListPollingTimestamp(mContext), NetworkUtilities.isNetworkAvailable(mContext));
						boolean isDownloadSuccessful = masterListInitializer.checkAndDownloadMasterList();
						LogUtilities.d(MasterListDownloadService.this, "Sending the download complete notification Intent.");
						// Sent with false as well as true. If an exception is thrown, a
						// completion broadcast with false is sent from the catch block.
						Intent completionIntent = new Intent(ACTION_MASTER_LIST_DOWNLOAD_COMPLETE);
						completionIntent.putExtra(EXTRA_MASTER_LIST_DOWNLOAD_SUCCESSFUL, isDownloadSuccessful);
						mContext.sendBroadcast(completionIntent);
					}
					catch (Exception e)
					{
						LogUtilities.e(MasterListDownloadService.this, "failed to fetch the master list", e);
						Intent failureIntent = new Intent(ACTION_MASTER_LIST_DOWNLOAD_COMPLETE);
						failureIntent.putExtra(EXTRA_MASTER_LIST_DOWNLOAD_SUCCESSFUL, false);
						mContext.sendBroadcast(failureIntent);
					}
				}
			}
		});
	}
}
