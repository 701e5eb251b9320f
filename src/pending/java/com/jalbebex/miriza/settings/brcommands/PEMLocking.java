/*
 * Loads the PEM-locked setting IDs saved for a device address, copies them into the shared static
 * PEM_LOCKED_SET, and has the settings rows list apply the locks before signalling that settings
 * were read. performPEMLocking saves a new ID list for an address.
 */
package com.jalbebex.miriza.settings.brcommands;

import android.content.Context;

import com.jalbebex.miriza.settings.SettingsConstants;
import com.jalbebex.miriza.settings.SettingsReader;
import com.jalbebex.miriza.settings.implementations.MainSettingsRowsList;
import com.jalbebex.miriza.storage.PEMLockingPersistence;
import com.jalbebex.miriza.utilities.log.LogUtilities;

import java.util.HashSet;

public class PEMLocking {

    public void readPEMLockedSettings(Context context,String macAddress, MainSettingsRowsList mainSettingsRowsList,
                                      final SettingsReader.SettingsReadingCallback settingsReadingCallback ) {
        LogUtilities.d(this, "read PEM settings successfully" );
        int lockedSettingsSet[] = PEMLockingPersistence.getLockedSettings( context, macAddress);
        // The callback fires only after the locks have been applied, synchronously within this
        // call.
        onPDPResponseReceived(lockedSettingsSet, mainSettingsRowsList );
        settingsReadingCallback.onSettingsRead();
    }

    public void onPDPResponseReceived(int settingsIDs[], MainSettingsRowsList mainSettingsRowsList ) {

        HashSet<Integer> pemLockedSet = SettingsConstants.PEM_LOCKED_SET;
        // The set is static and shared, so clearing it first leaves it holding exactly the latest
        // IDs. Duplicate IDs collapse into one entry.
        pemLockedSet.clear();
        for (int i=0; i < settingsIDs.length; i++ ){
            pemLockedSet.add(settingsIDs[i]);
            LogUtilities.d(this, Integer.toHexString(settingsIDs[i]));
        }
        mainSettingsRowsList.setUpPemLockedSettings();
    }

    public void performPEMLocking( Context context, String macAddress, int[] settingsIDs  ){
        PEMLockingPersistence.putLockedSettings( context, macAddress, settingsIDs );
        LogUtilities.d(this, "saved PEM settings successfully" );
    }

}
