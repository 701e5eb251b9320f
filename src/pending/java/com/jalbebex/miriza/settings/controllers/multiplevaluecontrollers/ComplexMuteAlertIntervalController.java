/*
 * Maps mute alert spinner positions to whole-minute intervals: position i stands for (i + 1) * 60
 * seconds, so position 2 gives 180 and 180 gives back 2.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;

import java.util.Collections;

public class ComplexMuteAlertIntervalController extends MuteAlertIntervalController {

  @Override
  public int getValueForSelection(int index) {
    return ((index + 1) * 60);
  }


  @Override
  public int getSelectionForValue(int value) {
    // A value of 0 maps to position 0, the same as 60; other values use integer division, so 90
    // also gives 0.
    if(value != 0) {
      return ((value / 60) - 1);
    }
    return value;
  }


  @Override
  protected void init() {

    super.init();

    String[] muteAlertSpinnerEntries = MasterListUtilities.getStringArray(R.array.screen_2_4_settings_spinner_array_timed_interval_alert);
    Collections.addAll(possibleValues, muteAlertSpinnerEntries);

    for (int i = 0; i < possibleValues.size(); i++) {
      values.add((i + 1) * 60);
    }
  }

}
