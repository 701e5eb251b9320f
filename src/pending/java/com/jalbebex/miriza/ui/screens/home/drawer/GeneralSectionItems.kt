/*
 * Defines the card item data for two expandable sections and two alternative account items. The
 * notification section holds five toggle items. The account section mixes a CUSTOM item, a
 * NO_ACTION item and a toggle. A logged-out and a logged-in variant each define a single BUTTON
 * item.
 */
package com.jalbebex.miriza.ui.screens.home.drawer

import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.shared.CardItemType
import com.jalbebex.miriza.ui.shared.ExpandableCardItemData

/**
 * Each entry has its own id string and a title resource, and none has a subtitle. As a top-level
 * ArrayList, it is one shared mutable instance for every reader.
 */
val notificationsExpandableItems = arrayListOf(
  ExpandableCardItemData(
    id = "notificationDeviceChargingId",
    titleId = R.string.device_charging,
    itemType = CardItemType.TOGGLE_BUTTON,
  ),
  ExpandableCardItemData(
    id = "notificationDeviceDisconnectedId",
    titleId = R.string.device_disconnected,
    itemType = CardItemType.TOGGLE_BUTTON,
  ),
  ExpandableCardItemData(
    id = "notificationDeviceUnpairedId",
    titleId = R.string.device_unpaired,
    itemType = CardItemType.TOGGLE_BUTTON,
  ),
  ExpandableCardItemData(
    id = "notificationDeviceLowBatteryId",
    titleId = R.string.low_battery,
    itemType = CardItemType.TOGGLE_BUTTON,
  ),
  ExpandableCardItemData(
    id = "notificationDeviceUpdateId",
    titleId = R.string.device_software_update,
    itemType = CardItemType.TOGGLE_BUTTON,
  )
)

/**
 * The first two entries set no titleId or subTitleId. Only the share-data toggle carries both
 * title and subtitle text.
 */
val accountExpandableItems = arrayListOf(
  ExpandableCardItemData(
    id = "changeTenant",
    itemType = CardItemType.CUSTOM
  ),
  ExpandableCardItemData(
    id = "accountLoginLogoutHolder",
    itemType = CardItemType.NO_ACTION
  ),
  ExpandableCardItemData(
    id = "accountShareData",
    titleId = R.string.share_data,
    subTitleId = R.string.share_data_description,
    itemType = CardItemType.TOGGLE_BUTTON
  ),
)

/**
 * It shares its title with the logged-in item but adds a not-logged-in subtitle and a log-in
 * button label.
 */
val accountLoggedOutItem = ExpandableCardItemData(
  id = "login",
  titleId = R.string.your_account,
  subTitleId = R.string.your_account_not_logged_in,
  buttonTextId = R.string.log_in,
  itemType = CardItemType.BUTTON
)

/**
 * It has no subTitleId, unlike the logged-out item, so only the title and the log-out button text
 * are set.
 */
val accountLoggedInItem = ExpandableCardItemData(
  id = "logout",
  titleId = R.string.your_account,
  buttonTextId = R.string.log_out,
  itemType = CardItemType.BUTTON
)
