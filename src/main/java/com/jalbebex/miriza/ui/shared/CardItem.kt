/*
 * Jetpack Compose composables that draw a full-width, clickable settings-style card: an arrow icon
 * button, a bold title, and an optional badge pushed to the right edge. The main CardItem resolves
 * the title text and background colour, then lays out a Card holding one Row. The arrow button and
 * the card surface both fire the same onCardClick. The three-argument overload passes a title
 * resource and an icon through to the main version. The previews render the card in light and dark
 * themes.
 */
package com.jalbebex.miriza.ui.shared

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.backgroundLight
import com.jalbebex.miriza.ui.theme.cardDark
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.ui.theme.lensTextSize
import com.jalbebex.miriza.ui.theme.shapes
import com.jalbebex.miriza.util.addTestTag
import com.jalbebex.miriza.util.TestTagsConstants

/**
 * cardTitleResId is required even when cardTitle is given, but it is only read when cardTitle is
 * null. With the default empty testTag, the test tag ends in "_Top_".
 */
@Composable
fun CardItem(
    showBadge: Boolean = false,
    @DrawableRes cardArrowResId: Int = 0,
    @StringRes cardTitleResId: Int,
    cardTitle: String? = null,
    backgroundColor: Color? = null,
    testTag: String = "",
    onCardClick: () -> Unit = {}
) {
    val cardElevation = lensDimens.cardElevation
    val medium = shapes.medium
    // An explicit backgroundColor wins. Otherwise the colour follows the theme: backgroundLight in
    // light mode and cardDark in dark mode.
    val background = backgroundColor ?: if (LensAndroidTheme.isLight) backgroundLight else cardDark

    // clickable comes before padding, so the padded margin around the card also takes taps. Card
    // draws its shape and background inside this modifier chain, so the padding acts as an outer
    // margin and the visible card is cardHeight tall.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onCardClick)
            .padding(
                horizontal = lensDimens.padding16,
                vertical = lensDimens.padding6
            )
            .height(lensDimens.cardHeight)
            .addTestTag("${TestTagsConstants.EXPANDABLE_CARD.tag}_Top_${testTag}"),
        shape = medium,
        backgroundColor = background,
        elevation = cardElevation
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(vertical = lensDimens.padding16),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The arrow's IconButton runs the same onCardClick as the card surface.
                CardArrow(onClick = onCardClick, cardArrowResId)

                // cardTitle takes priority. For example, cardTitle "Audio" shows "Audio" whatever
                // cardTitleResId points to.
                LensTextField(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    fontSize = lensTextSize.smallRegularText.fontSize,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    text = cardTitle ?: stringResource(cardTitleResId),
                )

                // The weighted spacer takes all leftover width, pushing the badge and the trailing
                // gap to the end of the row.
                Spacer(Modifier.weight(1f))

                if (showBadge) {
                    val images = R.drawable.ic_indicator_universal_1
                    Image(
                        painter = painterResource(images),
                        contentDescription = "Indicator - one",
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                }

                // The trailing gap keeps the badge off the card's right edge, and it stays in
                // place when the badge is hidden.
                Spacer(modifier = Modifier.width(lensDimens.padding16))
            }
        }
    }
}

@Composable
fun CardArrow(onClick: () -> Unit, @DrawableRes iconResource: Int) {
    IconButton(onClick = onClick) {
        LensIcon(iconResource = iconResource)
    }
}

/**
 * Here cardTitle is a string resource id and maps to cardTitleResId. The badge is off, the colour
 * follows the theme and the test tag is empty.
 */
@Composable
fun CardItem(
    @StringRes cardTitle: Int,
    @DrawableRes cardResId: Int,
    onCardClick: () -> Unit
) {
    CardItem(
        cardArrowResId = cardResId,
        cardTitleResId = cardTitle,
        onCardClick = onCardClick
    )
}

@Preview
@Composable
fun CardItemPreview() {
    // The same three cards appear in both previews: a header, and the mute switch title with and
    // without the badge. No arrow icon id is passed, so the default 0 reaches LensIcon.
    LensAndroidTheme(darkTheme = false) {
        Column {
            CardItem(
                cardTitleResId = R.string.settings_preference_header,
                showBadge = true
            )
            CardItem(
                cardTitleResId = R.string.settings_preference_mutebutton_switch,
                showBadge = true
            )
            CardItem(
                cardTitleResId = R.string.settings_preference_mutebutton_switch,
                showBadge = false
            )
        }
    }
}

@Preview
@Composable
fun CardItemDarkPreview() {
    LensAndroidTheme(darkTheme = true) {
        Column {
            CardItem(
                cardTitleResId = R.string.settings_preference_header,
                showBadge = true
            )
            CardItem(
                cardTitleResId = R.string.settings_preference_mutebutton_switch,
                showBadge = true
            )

            CardItem(
                cardTitleResId = R.string.settings_preference_mutebutton_switch,
                showBadge = false
            )
        }
    }
}
