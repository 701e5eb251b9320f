/*
 * Holds the data for the update flow: an ordered list of three steps with ids 0 to 2, and separate
 * success and error screens that both use id 3. Step 2 is the only screen with no button. It also
 * has no back arrow and takes its images from R.raw rather than R.drawable.
 */
package com.jalbebex.miriza.viewmodel.dfu

import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.theme.dfuGreen

/**
 * Each entry's id equals its index (0, 1, 2). The first entry passes descriptionAlternate by
 * position; the second skips it by naming its later arguments.
 */
val softwareUpdateScreens: ArrayList<SoftwareUpdateScreen> = arrayListOf(
  SoftwareUpdateScreen(
    0,
    R.drawable.ic_firmware_updates_light,
    R.drawable.ic_firmware_updates_dark,
    R.string.firmware_update_software_update,
    R.string.firmware_update_software_update_description,
    R.string.osprey_firmware_update_software_update_description,
    R.string.continue_string,
    ButtonType.NEXT,
    isImage = true
  ),
  SoftwareUpdateScreen(
    1,
    R.drawable.ic_three_easy_steps_light,
    R.drawable.ic_three_easy_steps_dark,
    R.string.firmware_update_three_easy_steps,
    R.string.firmware_update_three_easy_steps_description,
    buttonTextResId = R.string.start_update,
    buttonType = ButtonType.NEXT,
    isImage = true
  ),
  SoftwareUpdateScreen(
    2,
    R.raw.software_update_light,
    R.raw.software_update_dark,
    R.string.firmware_update_updating,
    R.string.firmware_update_updating_description,
    hasProgressBar = true,
    progressBarTextId = R.string.updating_software,
    hasBackArrow = false
  )
)

/**
 * Shares id 3 with errorSoftwareUpdateScreen, so the id alone cannot tell them apart. Reuses step
 * 0's images and draws its progress bar in dfuGreen.
 */
val successSoftwareUpdateScreen = SoftwareUpdateScreen(
  3,
  R.drawable.ic_firmware_updates_light,
  R.drawable.ic_firmware_updates_dark,
  R.string.firmware_update_completed,
  R.string.firmware_update_completed_description,
  buttonTextResId = R.string.close,
  buttonType = ButtonType.CLOSE,
  isImage = true,
  hasProgressBar = true,
  progressBarColor = dfuGreen,
  progressBarTextId = R.string.software_update_complete,
  hasBackArrow = false
)

/**
 * The only screen with two buttons: CLOSE with the cancel text, then RETRY. It has no progress
 * bar.
 */
val errorSoftwareUpdateScreen = SoftwareUpdateScreen(
  3,
  R.drawable.ic_fail_state_light,
  R.drawable.ic_fail_state_dark,
  R.string.dfu_failed,
  R.string.dfu_failed_description,
  buttonTextResId = R.string.cancel,
  buttonType = ButtonType.CLOSE,
  secondButtonTextResId = R.string.retry,
  secondButtonType = ButtonType.RETRY,
  isImage = true,
  hasBackArrow = false
)
