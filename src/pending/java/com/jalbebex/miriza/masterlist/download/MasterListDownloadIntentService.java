/*
 * Runs master-list download requests on the IntentService worker thread and reports the outcome by
 * broadcast. onHandleIntent drops intents rejected by IntentValidator and ignores any action other
 * than ACTION_DOWNLOAD_MASTER_LIST. For that action it builds a MasterListInitializer from the
 * stored list, the default list, the polling timestamp and current network availability. It then
 * runs checkAndDownloadMasterList and broadcasts ACTION_MASTER_LIST_DOWNLOAD_COMPLETE with the
 * boolean result in EXTRA_MASTER_LIST_DOWNLOAD_SUCCESSFUL.
 */
package com.jalbebex.miriza.masterlist.download;

import android.app.IntentService;
import android.content.Intent;

import com.jalbebex.appcore.validation.IntentValidator;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.network.NetworkUtilities;

/**
 * An {@link IntentService} subclass for downloading the master list in a background thread.
 */
public class MasterListDownloadIntentService extends IntentService {

  private static final String TAG = MasterListDownloadIntentService.class.getSimpleName();

  public static final String ACTION_DOWNLOAD_MASTER_LIST = "com.jalbebex.miriza.ACTION_DOWNLOAD_MASTER_LIST";
  /**
   * Action of the broadcast sent once per handled download request, whether the check succeeded,
   * failed or threw.
   */
  public static final String ACTION_MASTER_LIST_DOWNLOAD_COMPLETE = "com.jalbebex.miriza.ACTION_MASTER_LIST_DOWNLOAD_COMPLETE";
  /**
   * Boolean extra on that broadcast; it is false both when the initializer reports failure and
   * when it throws.
   */
  public static final String EXTRA_MASTER_LIST_DOWNLOAD_SUCCESSFUL = "com.jalbebex.miriza.EXTRA_MASTER_LIST_DOWNLOAD_SUCCESSFUL";

  /**
   * The name passed to super names the IntentService worker thread.
   */
  public MasterListDownloadIntentService() {
    super("MasterListDownloadIntentService");
  }


  @Override
  protected void onHandleIntent(Intent intent) {

    LogUtilities.v(this, "Inside onHandleIntent()");

    if (!new IntentValidator().isOkay(intent)) {
      LogUtilities.e(this, "Exiting because of an invalid intent.");
      return;
    }


    final String action = intent.getAction();
    if (ACTION_DOWNLOAD_MASTER_LIST.equals(action)) {
      LogUtilities.i(this, "action is " + ACTION_DOWNLOAD_MASTER_LIST);

      // Network availability is read once here, so a connection that changes during the download
      // does not change this value.
      final MasterListInitializer masterListInitializer = new MasterListInitializer(this, MasterListUtilities.getStoredMasterList(this), MasterListUtilities.getDefaultMasterList(this), MasterListUtilities.getMasterListPollingTimestamp(this), NetworkUtilities.isNetworkAvailable(this));
      try {
        final boolean downloadSuccessful = masterListInitializer.checkAndDownloadMasterList();

        // Sent when checkAndDownloadMasterList returns. If it throws, a completion intent with
        // false is sent from the catch block.
        LogUtilities.d(this, "Sending the download complete notification Intent.");
        final Intent intentDownloadComplete = new Intent(ACTION_MASTER_LIST_DOWNLOAD_COMPLETE);
        intentDownloadComplete.putExtra(EXTRA_MASTER_LIST_DOWNLOAD_SUCCESSFUL, downloadSuccessful);
        sendBroadcast(intentDownloadComplete);
      } catch (Exception ex) {
        LogUtilities.e(this, "failed to fetch the master list", ex);
        final Intent intentDownloadFailed = new Intent(ACTION_MASTER_LIST_DOWNLOAD_COMPLETE);
        intentDownloadFailed.putExtra(EXTRA_MASTER_LIST_DOWNLOAD_SUCCESSFUL, false);
        sendBroadcast(intentDownloadFailed);
      }
    } // end of if intent action is com.jalbebex.miriza.ACTION_DOWNLOAD_MASTER_LIST

  } // end of onHandleIntent

} // end of MasterListDownloadIntentService class
