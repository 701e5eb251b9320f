/*
 * Draws a collapsible settings card. ExpandableCard draws a header with CardItem and keeps a
 * remembered expanded flag that a header click flips. It passes that flag as a MutableState to
 * ExpandableContent, which animates the item list in and out. Each visible item is drawn by its
 * CardItemType, and every user action goes back through the one onExpandableItemClick callback.
 * Clicks on the description icon and on the description action text arrive as synthetic items
 * whose ids are the two constants below, and toggle rows also write their new state into the
 * shared item's value field.
 */
package com.jalbebex.miriza.ui.shared

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController

import com.jalbebex.miriza.hubnative.devicesettingsmanager.data.Category
import com.jalbebex.miriza.ui.anim.AnimationSpeed
import com.jalbebex.miriza.ui.anim.ExpandFromTopAndFade
import com.jalbebex.miriza.ui.composeUI.ActionButton
import com.jalbebex.miriza.ui.composeUI.LensDivider
import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.screens.navigation.Screen
import com.jalbebex.miriza.ui.screens.navigation.navigateLens
import com.jalbebex.miriza.ui.screens.navigation.urlParam
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.ui.theme.lensTextSize
import com.jalbebex.miriza.ui.theme.primary
import com.jalbebex.miriza.util.TestTagsConstants
import com.jalbebex.miriza.util.addTestTag

/**
 * Id of the synthetic item sent to onExpandableItemClick when the icon beside a description is
 * clicked; callers tell this case apart from a real item by comparing item.id with this constant.
 */
const val DESCRIPTION_BUTTON_ACTION = "descriptionButtonAction"
/**
 * Id of the synthetic item sent when the description action text is clicked and the item has no
 * descriptionActionLink; with a link, the click navigates instead and no callback fires.
 */
const val DESCRIPTION_TEXT_ACTION = "descriptionTextAction"

@Composable
fun ExpandableCard(
    navController: NavController,
    expand: Expand = Expand.DO_NOT,
    onExpand: (Boolean) -> (Unit) = {},
    showBadge: Boolean = false,
    @DrawableRes cardArrowResId: Int = 0,
    @StringRes cardTitleResId: Int,
    cardTitle: String? = null,
    testTag: String = "",
    items: List<ExpandableCardItemData>,
    customLayout: HashMap<String, @Composable () -> Unit> = HashMap(),

    onExpandableItemClick: (ExpandableCardItemData, Any?) -> Unit,
) {
    // Starts collapsed and survives recomposition; this same state object is handed to
    // ExpandableContent, so flipping it here drives the animation there.
    val expanded = remember { mutableStateOf(false) }
    // With any expand value other than DO_NOT, the flag is reassigned on every recomposition, so
    // the caller's value wins over a header click. Such a caller should feed the Boolean from
    // onExpand back into expand to keep the card open or closed as clicked.
    if (expand != Expand.DO_NOT) {
        expanded.value = expand == Expand.EXPANDED
    }
    Column {
        CardItem(
            showBadge = showBadge,
            iconRes = cardArrowResId,
            titleRes = cardTitleResId,
            titleStr = cardTitle,
            testTag = testTag,
        ) {
            // Flip first, then report, so onExpand receives the new state: a click on a collapsed
            // card reports true.
            expanded.value = !expanded.value
            onExpand(expanded.value)
        }

        // Shares the MutableState itself rather than its current Boolean, so ExpandableContent
        // reads the latest value whenever the header flips it.
        ExpandableContent(
            navController = navController,
            expandState = expanded,
            items = items,
            testTag = testTag,
            customLayout = customLayout,
            onExpandableItemClick = onExpandableItemClick
        )
    }
}

@Composable
fun ExpandableContent(
    navController: NavController,
    expandState: MutableState<Boolean>,
    initialVisibility: Boolean = false,
    items: List<ExpandableCardItemData>,
    testTag: String = "",
    customLayout: HashMap<String, @Composable () -> Unit>,
    onExpandableItemClick: (ExpandableCardItemData, Any?) -> Unit,
) {
    // The transition state is created once, starting from initialVisibility. Its targetState is
    // then reset to the shared flag on every recomposition, so ExpandFromTopAndFade animates from
    // the current visibility toward the new one instead of jumping.
    val visibleState = remember {
        MutableTransitionState(initialVisibility)
    }.apply { targetState = expandState.value }

    ExpandFromTopAndFade(
        visibleState = visibleState,
        durationSpeed = AnimationSpeed.MEDIUM
    ) {
        Column() {
            // Items with hide set produce no row, no padding and no divider; the index is not
            // used.
            items.forEachIndexed { index, item ->
                if (!item.hide) {
                    // For DROPDOWN items the whole padded block, including the description, is the
                    // click target and reports the item with a null value. The other types attach
                    // their own click handlers further down.
                    val modifier =
                        if (item.actionViewType == CardItemType.DROPDOWN) {
                            Modifier
                                .padding(
                                    horizontal = lensDimens.padding32,
                                    vertical = lensDimens.padding20
                                )
                                .clickable {
                                    onExpandableItemClick(item, null)
                                }
                        } else {
                            Modifier.padding(
                                horizontal = lensDimens.padding32,
                                vertical = lensDimens.padding20
                            )
                        }
                    Column(
                        modifier = modifier
                    ) {
                        // A non-null item.title wins. Otherwise titleId is resolved as a string
                        // resource unless it is 0, and an item with neither shows an empty title.
                        val title = item.title ?: if (item.titleId != 0) stringResource(item.titleId) else ""
                        // Disabled items are drawn at half opacity but still receive clicks; only
                        // the toggle handler checks enabled.
                        Row(
                            modifier = Modifier
                                .alpha(if (item.enabled) 1f else 0.5f)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            when(item.actionViewType) {
                                CardItemType.TOGGLE_BUTTON -> {
                                    // Local switch state, so the Switch redraws at once on a tap.
                                    // It is remembered per call position inside the loop, and
                                    // LaunchedEffect reloads it from item.value whenever a
                                    // different item value arrives at that position.
                                    val toggleValue = remember { mutableStateOf(false) }
                                    // Sync the switch with the item's stored value
                                    LaunchedEffect(item) {
                                        // Only the text "true", in any letter case, turns the
                                        // switch on; any other stored text shows it off.
                                        toggleValue.value = item.value.toBoolean()
                                    }
                                   // When enabled, the handler stores the new state both locally
                                   // and as "true" or "false" in item.value, so the shared item
                                   // object is changed in place. The callback fires even for a
                                   // disabled item, with its unchanged state: tapping a disabled
                                   // item holding "false" reports (item, false) and the switch
                                   // stays off.
                                   val onToggle: (Boolean) -> Unit = { isChecked ->
                                        if (item.enabled) {
                                            toggleValue.value = isChecked
                                            item.value = toggleValue.value.toString()
                                        }
                                        onExpandableItemClick(item, toggleValue.value)
                                    }

                                    // Clicking anywhere on the row asks for the opposite of the
                                    // shown state, the same as tapping the Switch, so both paths
                                    // go through onToggle.
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clickable {
                                                onToggle(!toggleValue.value)
                                            },
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        LensTextField(
                                            modifier = Modifier
                                                .weight(1f)
                                                .addTestTag(TestTagsConstants.SETTINGS_ITEM.tag + "_title_" + testTag),
                                            text = title,
                                            fontSizeStyle = lensTextSize.smallText.fontSize
                                        )

                                        Spacer(modifier = Modifier.width(lensDimens.padding10))
                                        Switch(
                                            modifier = Modifier.addTestTag(TestTagsConstants.SETTINGS_ITEM.tag + "_switch_button_" + testTag),
                                            checked = toggleValue.value,
                                            onCheckedChange = onToggle,
                                            colors = SwitchDefaults.colors(
                                                checkedThumbColor = primary
                                            ),
                                        )
                                    }
                                }
                                // BUTTON rows split the width between the title and the action
                                // button; if there is no button text, the title box alone takes
                                // the remaining space.
                                CardItemType.BUTTON -> {
                                   Row(
                                       modifier = Modifier.fillMaxWidth(),
                                       horizontalArrangement = Arrangement.SpaceBetween,
                                       verticalAlignment = Alignment.CenterVertically
                                   ) {
                                       Box(
                                           modifier = Modifier.weight(1f),
                                           contentAlignment = Alignment.TopStart
                                       ) {
                                           LensTextField(
                                               modifier = Modifier
                                                   .fillMaxWidth()
                                                   .addTestTag(TestTagsConstants.SETTINGS_ITEM.tag + "_title_" + testTag),
                                               text = title,
                                               fontSizeStyle = lensTextSize.smallText.fontSize
                                           )
                                       }

                                       Spacer(modifier = Modifier.width(lensDimens.padding10))
                                       // Button text comes from displayValue, then from the
                                       // valueResId string resource, else empty; an empty result
                                       // hides the button entirely.
                                       val buttonTitle = item.displayValue ?: (if (item.valueResId != null) stringResource(item.valueResId as Int) else "")

                                       if (buttonTitle.isNotEmpty()) {
                                           Box(
                                               modifier = Modifier.weight(1f),
                                               contentAlignment = Alignment.CenterEnd
                                           ) {
                                               // Button presses report the item with a null value;
                                               // the item itself is not changed here.
                                               ActionButton(
                                                   modifier = Modifier.addTestTag(TestTagsConstants.SETTINGS_ITEM.tag + "_actionButton_" + testTag),
                                                   title = buttonTitle,
                                                   onClick = { onExpandableItemClick(item, null) })
                                           }
                                       }
                                   }
                                }

                                // The right-hand value follows the same displayValue, then
                                // valueResId order as the button text. It has no click handler of
                                // its own, because the padded column above already handles
                                // DROPDOWN clicks.
                                CardItemType.DROPDOWN -> {
                                    val value = item.displayValue ?: (if (item.valueResId != null) stringResource(item.valueResId as Int) else "")

                                    Row (
                                        modifier = Modifier
                                            .fillMaxWidth(),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.Top,
                                    ) {
                                        LensTextField(
                                            modifier = Modifier
                                                .weight(1f)
                                                .addTestTag(TestTagsConstants.SETTINGS_ITEM.tag + "_title_" + testTag),
                                            text = title,
                                            fontSizeStyle = lensTextSize.smallText.fontSize
                                        )
                                        Spacer(modifier = Modifier.width(lensDimens.padding10))
                                        LensTextField(
                                            modifier = Modifier
                                                .weight(1f)
                                                .addTestTag(TestTagsConstants.SETTINGS_ITEM.tag + "_text_" + testTag),
                                            text = value,
                                            textAlign = TextAlign.End,
                                            multiline = true
                                        )
                                    }
                                }

                                // Title-only row with no action and no click target of its own.
                                CardItemType.NO_ACTION -> {
                                    LensTextField(
                                        modifier = Modifier
                                            .addTestTag(TestTagsConstants.SETTINGS_ITEM.tag + "_title_" + testTag),
                                        text = title,
                                        fontSizeStyle = lensTextSize.smallText.fontSize
                                    )
                                }

                                // Draws whatever composable the caller put into customLayout under
                                // this item's id; with no entry for that id the row stays empty.
                                CardItemType.CUSTOM -> {
                                    customLayout[item.id]?.invoke()
                                }

                                else -> {}
                            }
                        }

                        // A non-zero descriptionId resource takes precedence over the description
                        // text, and the description action text is chosen the same way.
                        val description = if (item.descriptionId != 0) stringResource(item.descriptionId) else item.description
                        val descriptionAction = if (item.descriptionActionTextId != 0) stringResource(item.descriptionActionTextId) else item.descriptionActionText

                        // The description block, with its spacer and optional icon, appears only
                        // when the chosen text is non-empty.
                        if (description.isNotEmpty()) {
                            Spacer(
                                modifier = Modifier.height(lensDimens.padding20)
                            )
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                LensTextField(
                                    modifier = Modifier
                                        .weight(1f)
                                        .addTestTag(TestTagsConstants.SETTINGS_ITEM.tag + "_description_" + testTag),
                                    text = description,
                                    multiline = true,
                                    fontSizeStyle = lensTextSize.smallestText.fontSize
                                )
                                // The icon is shown only for a non-zero descriptionActionButtonId
                                // and is aligned to the bottom of the description row.
                                if (item.descriptionActionButtonId != 0) {
                                    LensIcon(
                                        item.descriptionActionButtonId,
                                        modifier = Modifier
                                            .align(Alignment.Bottom)
                                            .clickable {
                                                // Reported as a synthetic item so the caller can tell it apart
                                                onExpandableItemClick(
                                                    ExpandableCardItemData(
                                                        id = DESCRIPTION_BUTTON_ACTION,
                                                        actionViewType = CardItemType.BUTTON
                                                    ), null
                                                )
                                            }
                                    )
                                }
                            }
                        }

                        // The action text is passed link = true only when a URL is set. A click
                        // then opens the WebView screen with the URL as a parameter; otherwise it
                        // reports the DESCRIPTION_TEXT_ACTION synthetic item.
                        if (descriptionAction.isNotEmpty()) {
                            Spacer(
                                modifier = Modifier.height(lensDimens.padding4)
                            )
                            LensTextField(
                                text = descriptionAction,
                                link = item.descriptionActionLink.isNotEmpty(),
                                fontSizeStyle = lensTextSize.smallestText.fontSize,
                                onClick = {
                                    if (item.descriptionActionLink.isNotEmpty()) {
                                        navController.navigateLens(
                                            Screen.WebView.routeId,
                                            urlParam(item.descriptionActionLink)
                                        )
                                    } else {
                                        onExpandableItemClick(
                                            ExpandableCardItemData(
                                                id = DESCRIPTION_TEXT_ACTION,
                                                actionViewType = CardItemType.BUTTON
                                            ), null
                                        )
                                    }
                                }
                            )
                        }
                        // A divider follows every visible item, the last one included.
                        LensDivider()
                    }
                }
            }
        }
    }
}

/**
 * Converts a Setting into a card item. Missing description becomes an empty string, missing
 * descriptionActionTextId becomes 0 (no resource), and missing enabled becomes true. The row type
 * comes from CardItemType.getValueFor applied to the setting's type. The setting's title is passed
 * as title text, so the card shows it directly instead of resolving a resource.
 */
fun Category.Setting.toExpandableCardData(releaseNote: String): ExpandableCardItemData {
    return ExpandableCardItemData(
        id = this.id,
        title = this.title,
        description = this.description ?: "",
        value = this.value,
        displayValue = this.displayValue,
        descriptionActionTextId = this.descriptionActionTextId ?: 0,
        actionViewType = CardItemType.getValueFor(this.type),
        enabled = this.enabled ?: true,
        releaseNote = releaseNote
    )
}
