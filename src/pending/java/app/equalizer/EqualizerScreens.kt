/*
 * Renders the equalizer screen: a title, a button showing the current configuration, and then
 * either read-only preset level bars or editable custom band sliders, with selector, info and
 * feedback dialogs layered on top. EqualizerScreen collects the view model's state flows and
 * passes the values, together with view-model method references, down to EqualizerScreenContent,
 * which picks the body by the configuration's subtype. User actions travel back up as those
 * callbacks: opening the selector, picking a choice, changing a band level (reported once per
 * finished drag), reset and save. Whether each dialog is shown is decided by view-model state. The
 * composables here only render a dialog or skip it. Level values are animated locally with
 * Animatable, keyed so that a new configuration or an incoming level restarts the motion.
 */
package app.equalizer

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalbebex.miriza.R
import com.jalbebex.miriza.hubnative.equalizermanager.EqualizerConfiguration
import com.jalbebex.miriza.ui.screens.equalizer.EqualizerDialogUiState
import com.jalbebex.miriza.ui.screens.equalizer.EqualizerUiState.Configuration
import com.jalbebex.miriza.ui.screens.equalizer.EqualizerUiState.Configuration.CustomConfiguration
import com.jalbebex.miriza.ui.screens.equalizer.EqualizerUiState.Configuration.PresetConfiguration
import com.jalbebex.miriza.ui.screens.equalizer.selector.EqualizerConfigurationChoice
import common.ScreenEventsHandler
import common.collectState
import components.AppText
import components.InfoDialog
import components.InfoIcon
import components.PrimaryButton
import components.TextActionButton
import navigation.Navigator
import app.ui2.AppScaffold as ScreenScaffold
import screens.Screen
import theme.LocalDarkTheme
import theme.SelectorButtonDark
import theme.SelectorButtonLight
import theme.appDimensions
import theme.appTypography
import theme.levelTrackColor
import theme.sheetBackgroundColor

/**
 * One row of the selector sheet, and the whole row is the click target. The indicator box always
 * takes indicatorSize, so labels line up whether or not the row is selected.
 */
@Composable
private fun EqualizerChoiceItem(text: String, selected: Boolean, onClick: () -> Unit) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .clickable(onClick = onClick)
      .padding(start = appDimensions().contentPadding, end = appDimensions().endPadding),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Selection indicator
    Box(modifier = Modifier.size(appDimensions().indicatorSize)) {
      // The filled circle is drawn only for the selected row. Unselected rows keep the empty box
      // as spacing.
      if (selected) {
        Box(
          modifier = Modifier
            .fillMaxSize()
            .clip(CircleShape)
            .background(if (!LocalDarkTheme.current) v1.r_2.b else v1.r_2.e),
        )
      }
    }
    Spacer(Modifier.width(appDimensions().itemSpacing))
    AppText(
      modifier = Modifier.padding(vertical = appDimensions().contentPadding),
      fontWeight = c3.s_2.C,
      text = text,
      contentColor = if (!LocalDarkTheme.current) v1.r_2.b else v1.r_2.e,
    )
  }
}

/**
 * Button that shows the active configuration and opens the selector through onClick. Its
 * background follows the dark-theme flag, and its label is delegated to
 * SelectedConfigurationLabel.
 */
@Composable
private fun ConfigurationSelectorButton(configuration: Configuration, onClick: () -> Unit) {
  Button(
    onClick = onClick,
    modifier = Modifier
      .wrapContentWidth()
      .height(appDimensions().buttonHeight),
    shape = RoundedCornerShape(appDimensions().buttonCornerRadius),
    colors = ButtonDefaults.textButtonColors(
      backgroundColor = if (!LocalDarkTheme.current) SelectorButtonLight else SelectorButtonDark,
    ),
    contentPadding = PaddingValues(
      appDimensions().smallSpacing,
      appDimensions().smallSpacing,
      appDimensions().smallSpacing,
      appDimensions().smallSpacing,
    ),
  ) {
    SelectedConfigurationLabel(configuration = configuration)
  }
}

/**
 * Returns before composing anything when showSelector is false, so the dialog leaves composition
 * as soon as the view model clears the flag. usePlatformDefaultWidth is false so the sheet's own
 * width and height from appDimensions apply instead of the platform dialog width.
 */
@Composable
private fun EqualizerSelectorDialog(
  showSelector: Boolean,
  selectedChoice: EqualizerConfigurationChoice?,
  choices: List<EqualizerConfigurationChoice>,
  onChoiceSelected: (EqualizerConfigurationChoice) -> Unit,
  onDismiss: () -> Unit,
) {
  if (!showSelector) return
  Dialog(
    onDismissRequest = onDismiss,
    properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
  ) {
    EqualizerSelectorContent(
      selectedChoice = selectedChoice,
      choices = choices,
      onChoiceSelected = onChoiceSelected,
      onDismiss = onDismiss,
    )
  }
}

@Composable
private fun EqualizerSelectorContent(
  selectedChoice: EqualizerConfigurationChoice?,
  choices: List<EqualizerConfigurationChoice>,
  onChoiceSelected: (EqualizerConfigurationChoice) -> Unit,
  onDismiss: () -> Unit,
) {
  Surface(
    modifier = Modifier
      .size(appDimensions().sheetWidth, appDimensions().sheetHeight)
      .clip(RoundedCornerShape(appDimensions().sheetCornerRadius)),
    color = sheetBackgroundColor(),
  ) {
    Column {
      // A row is marked selected by equality with selectedChoice. A click reports the choice first
      // and then dismisses, so the view model sees the new selection before the close request.
      choices.forEach { choice ->
        EqualizerChoiceItem(
          text = stringResource(choice.titleResId),
          selected = choice == selectedChoice,
          onClick = {
            onChoiceSelected(choice)
            onDismiss()
          },
        )
      }
    }
  }
}

/**
 * Reset sits on the left and Save on the right. Each button's enabled state comes entirely from
 * the caller.
 */
@Composable
private fun CustomEqualizerButtons(
  resetEnabled: Boolean,
  saveEnabled: Boolean,
  onReset: () -> Unit,
  onSave: () -> Unit,
) {
  Row {
    TextActionButton(
      text = stringResource(R.string.custom_eq_reset_button),
      enabled = resetEnabled,
      onClick = onReset,
    )
    Spacer(Modifier.width(appDimensions().itemSpacing))
    PrimaryButton(
      text = stringResource(R.string.custom_eq_save_button),
      enabled = saveEnabled,
      onClick = onSave,
    )
  }
}

/**
 * Body for a custom configuration: one slider per band in a list, followed by the reset and save
 * buttons.
 */
@Composable
private fun CustomEqualizerContent(
  bands: List<EqualizerBand>,
  hasChanges: Boolean,
  isDefault: Boolean,
  onBandLevelChange: (Int, Float) -> Unit,
  onReset: () -> Unit,
  onSave: () -> Unit,
) {
  Column(horizontalAlignment = Alignment.CenterHorizontally) {
    // weight(1f) gives the list only the height left after the spacers and buttons are measured,
    // which keeps the buttons on screen below the list.
    LazyColumn(modifier = Modifier.weight(1f)) {
      // The list index is passed back with the level so the view model knows which band moved. For
      // example, finishing a drag on the third band at 0.7 calls onBandLevelChange(2, 0.7).
      itemsIndexed(bands) { index, band ->
        EqualizerBandSlider(
          label = band.label,
          level = band.level,
          onLevelChange = { level -> onBandLevelChange(index, level) },
          testTag = band.testTag,
        )
      }
    }
    Spacer(Modifier.height(appDimensions().smallSpacing))
    // Reset is enabled only when the bands differ from the default. Save is enabled only when
    // there are unsaved changes.
    CustomEqualizerButtons(
      resetEnabled = !isDefault,
      saveEnabled = hasChanges,
      onReset = onReset,
      onSave = onSave,
    )
    Spacer(Modifier.height(appDimensions().bottomSpacing))
  }
}

/**
 * Slider that keeps its own copy of the value, so the thumb follows the finger without the caller
 * being told on every move. thumbScale runs from 0 at rest to 1 while dragging and is handed to
 * the thumb.
 */
@Composable
private fun LevelSlider(
  modifier: Modifier,
  value: Float,
  onValueChange: (Float) -> Unit,
) {
  var isDragging by remember { mutableStateOf(false) }
  var sliderValue by remember { mutableStateOf(value) }
  val thumbScale = remember { Animatable(0f) }
  val activeColor = if (!LocalDarkTheme.current) v1.r_2.b else v1.r_2.e
  val trackColor = levelTrackColor()

  // Follow values coming from the caller
  LaunchedEffect(value) {
    // Keyed on value, so each new value from the caller overwrites the local copy. This includes
    // every frame of the animation driven by EqualizerBandSlider.
    sliderValue = value
  }
  // Restarts on every change of isDragging, cancelling any running scale animation and heading
  // toward 1 while dragging or back to 0 once released.
  LaunchedEffect(isDragging) {
    thumbScale.animateTo(if (isDragging) 1f else 0f)
  }

  // The new value is reported only once dragging has finished
  Slider(
    value = sliderValue,
    onValueChange = { newValue ->
      sliderValue = newValue
      isDragging = true
    },
    modifier = modifier,
    onValueChangeFinished = {
      isDragging = false
      onValueChange(sliderValue)
    },
    thumb = {
      LevelSliderThumb(scale = thumbScale.value, isDragging = isDragging)
    },
    track = { sliderState ->
      SliderDefaults.Track(
        sliderState = sliderState,
        colors = SliderDefaults.colors(
          activeTrackColor = activeColor,
          inactiveTrackColor = trackColor,
        ),
      )
    },
  )
}

/**
 * Shows a dialog only while the state is Feedback. The type check smart-casts it so it can be
 * passed as Feedback to the content, and any other state renders nothing.
 */
@Composable
fun EqualizerFeedbackDialog(
  equalizerDialogUiState: EqualizerDialogUiState,
  onDismiss: () -> Unit,
) {
  if (equalizerDialogUiState is EqualizerDialogUiState.Feedback) {
    Dialog(onDismissRequest = onDismiss) {
      FeedbackDialogContent(
        feedback = equalizerDialogUiState,
        onDismiss = onDismiss,
      )
    }
  }
}

/**
 * Full-width centred heading with the equalizer label.
 */
@Composable
private fun EqualizerTitle() {
  AppText(
    modifier = Modifier
      .fillMaxWidth()
      .wrapContentHeight(),
    color = appTypography().title.color,
    fontWeight = c3.s_2.E,
    textAlign = TextAlign.Center,
    text = stringResource(R.string.equalizer_label),
  )
}

/**
 * Entry point for the route. Each view-model flow is collected separately and read as state, so a
 * change in any one of them recomposes the screen with the latest values of all.
 */
@Composable
internal fun EqualizerScreen(
  navigator: Navigator,
  viewModel: EqualizerViewModel = hiltViewModel(),
) {
  // Collect state
  val configuration by viewModel.configuration.collectState()
  val dialogState by viewModel.dialogState.collectState()
  val showInfo by viewModel.showInfo.collectState()
  val hasChanges by viewModel.hasChanges.collectState()
  val isDefault by viewModel.isDefault.collectState()
  val showSelector by viewModel.showSelector.collectState()
  val choices by viewModel.choices.collectState()
  val selectedChoice by viewModel.selectedChoice.collectState()

  // Screen events for Screen.Equalizer.route are forwarded unchanged to the view model's
  // onScreenEvent.
  ScreenEventsHandler(
    navigator,
    Screen.Equalizer.route,
    onEvent = { event -> viewModel.onScreenEvent(event) },
  )

  // The scaffold is neither scrollable nor given a top bar. The title is drawn inside the content,
  // and the band list scrolls on its own.
  ScreenScaffold(
    scrollable = false,
    isTopBarVisible = false,
  ) {
    EqualizerScreenContent(
      configuration = configuration,
      dialogState = dialogState,
      showInfo = showInfo,
      hasChanges = hasChanges,
      isDefault = isDefault,
      showSelector = showSelector,
      choices = choices,
      selectedChoice = selectedChoice,
      onSelectorClick = viewModel::onSelectorClick,
      onDialogDismiss = viewModel::onDialogDismiss,
      onInfoDismiss = viewModel::onInfoDismiss,
      onReset = viewModel::onResetClick,
      onSave = viewModel::onSaveClick,
      onBandLevelChange = viewModel::onBandLevelChange,
      onSelectorDismiss = viewModel::onSelectorDismiss,
      onChoiceSelected = viewModel::onChoiceSelected,
    )
  }
}

/**
 * Animates each band from the level it last displayed to the new one. displayedLevel survives
 * level changes, while animatedLevel is rebuilt for every new level, starting from displayedLevel.
 * For example, if 0.2 was shown and level becomes 0.8, a new Animatable(0.2) runs to 0.8. On first
 * composition it starts at 0, so bars rise from empty.
 */
@Composable
private fun EqualizerBandSlider(
  label: String,
  level: Float,
  onLevelChange: (Float) -> Unit,
  testTag: String,
) {
  val displayedLevel = remember { mutableStateOf(0f) }
  val animatedLevel = remember(level) { Animatable(displayedLevel.value) }

  LaunchedEffect(level) {
    animatedLevel.animateTo(level)
    // Records where the animation ended, so the next level change starts from this value rather
    // than from 0.
    displayedLevel.value = level
  }

  Row {
    // Empty space as wide as the label on the right, which keeps the slider horizontally centred
    // in the row.
    Spacer(Modifier.width(appDimensions().levelLabelWidth))
    // The value passed in is the animated one, so LevelSlider's own copy follows each animation
    // frame.
    LevelSlider(
      modifier = Modifier
        .weight(1f)
        .zIndex(2f)
        .testTag(testTag),
      value = animatedLevel.value,
      onValueChange = { newLevel ->
        displayedLevel.value = newLevel
        onLevelChange(newLevel)
      },
    )
    // Fixed-width label to the right of the slider, vertically centred within the row.
    AppText(
      modifier = Modifier
        .width(appDimensions().levelLabelWidth)
        .align(Alignment.CenterVertically)
        .padding(horizontal = appDimensions().contentPadding),
      color = appTypography().body.color,
      textAlign = TextAlign.Start,
      text = label,
    )
  }
}

/**
 * Lays out title, selector button and body inside a padded Box, with the info dialog over it. The
 * selector and feedback dialogs are composed after the Box. As Dialog windows, their position in
 * the tree affects only when they are composed, not where they appear.
 */
@Composable
private fun EqualizerScreenContent(
  configuration: Configuration,
  dialogState: EqualizerDialogUiState,
  showInfo: Boolean,
  hasChanges: Boolean,
  isDefault: Boolean,
  showSelector: Boolean,
  choices: List<EqualizerConfigurationChoice>,
  selectedChoice: EqualizerConfigurationChoice?,
  onSelectorClick: () -> Unit,
  onDialogDismiss: () -> Unit,
  onInfoDismiss: () -> Unit,
  onReset: () -> Unit,
  onSave: () -> Unit,
  onBandLevelChange: (Int, Float) -> Unit,
  onSelectorDismiss: () -> Unit,
  onChoiceSelected: (EqualizerConfigurationChoice) -> Unit,
) {
  Box(
    modifier = Modifier
      .fillMaxSize()
      .padding(vertical = appDimensions().verticalPadding),
  ) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
      EqualizerTitle()
      Spacer(Modifier.height(appDimensions().titleSpacing))
      ConfigurationSelectorButton(configuration = configuration, onClick = onSelectorClick)
      Spacer(Modifier.height(appDimensions().selectorSpacing))

      // Preset and custom configurations each get their own body. Any other Configuration subtype
      // leaves the area below the selector button empty.
      when (configuration) {
        is PresetConfiguration -> PresetConfigurationContent(configuration = configuration)
        is CustomConfiguration -> CustomEqualizerContent(
          bands = configuration.bands,
          hasChanges = hasChanges,
          isDefault = isDefault,
          onBandLevelChange = onBandLevelChange,
          onReset = onReset,
          onSave = onSave,
        )
        else -> Unit
      }
    }

    // Info dialog shown while showInfo is true. Its test tags are fixed strings used to find it in
    // UI tests.
    if (showInfo) {
      InfoDialog(
        text = stringResource(R.string.equalizer_info),
        messageTestTag = "custom_equalizer_info_popup_message",
        testTag = "custom_equalizer_info_popup",
        icon = { InfoIcon() },
        onDismiss = onInfoDismiss,
      )
    }
  }

  EqualizerSelectorDialog(
    showSelector = showSelector,
    selectedChoice = selectedChoice,
    choices = choices,
    onChoiceSelected = onChoiceSelected,
    onDismiss = onSelectorDismiss,
  )

  // Feedback message
  EqualizerFeedbackDialog(
    equalizerDialogUiState = dialogState,
    onDismiss = onDialogDismiss,
  )
}

/**
 * Animates the description whenever the configuration changes. contentKey uses only the
 * configuration, so new text under the same configuration does not start a slide.
 */
@Composable
private fun ConfigurationDescription(configuration: EqualizerConfiguration, description: String) {
  // Converts verticalPadding to whole pixels for the slide distance. For example, 16dp at density
  // 2.0 gives 32 px, with the new text entering from 32 px below and the old text leaving 32 px
  // upward while both fade.
  val slideOffset = LocalDensity.current.run { appDimensions().verticalPadding.toPx() }.toInt()
  AnimatedContent(
    targetState = configuration to description,
    transitionSpec = {
      (slideInVertically { slideOffset } + fadeIn()) togetherWith
        (slideOutVertically { -slideOffset } + fadeOut())
    },
    contentKey = { it.first },
    label = "",
  ) { shown ->
    AppText(
      textAlign = TextAlign.Center,
      text = shown.second,
    )
  }
}

/**
 * Three labelled bars from top to bottom: highs, mids and lows. Highs and lows come from levels.
 */
@Composable
private fun PresetLevels(configuration: EqualizerConfiguration, levels: EqualizerLevels) {
  Column(modifier = Modifier.padding(horizontal = appDimensions().levelsHorizontalPadding)) {
    PresetLevel(configuration, stringResource(R.string.equalizer_level_highs_label), levels.highs)
    Spacer(Modifier.height(appDimensions().levelSpacing))
    // Mids are always shown at a fixed level
    PresetLevel(configuration, stringResource(R.string.equalizer_level_mids_label), 0.5f)
    Spacer(Modifier.height(appDimensions().levelSpacing))
    PresetLevel(configuration, stringResource(R.string.equalizer_level_lows_label), levels.lows)
  }
}

/**
 * Passes equalizerConfigurationId as the key for both the bars and the description, so switching
 * presets restarts their animations.
 */
@Composable
private fun PresetConfigurationContent(configuration: PresetConfiguration) {
  PresetLevels(configuration.equalizerConfigurationId, configuration.levels)
  Spacer(Modifier.height(appDimensions().descriptionSpacing))
  ConfigurationDescription(
    configuration.equalizerConfigurationId,
    stringResource(configuration.descriptionResId),
  )
}

/**
 * One labelled bar whose fill animates to level. The Animatable is recreated at 0 for each new
 * configuration and the effect is keyed the same way, so every preset switch regrows the bar from
 * empty.
 */
@Composable
private fun PresetLevel(configuration: EqualizerConfiguration, label: String, level: Float) {
  val animatedLevel = remember(configuration) { Animatable(0f) }

  LaunchedEffect(configuration) {
    animatedLevel.animateTo(level)
  }

  Column {
    AppText(
      fontWeight = c3.s_2.C,
      text = label,
    )
    Spacer(Modifier.height(appDimensions().smallSpacing))
    // Track that is always full width in the track colour. Its height comes from the inner bar
    // through wrapContentHeight.
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .clip(m0.i_2.a())
        .background(levelTrackColor()),
    ) {
      // The fill width is the animated fraction of the track. A level of 0.5 fills half the width,
      // so levels are treated as values from 0 to 1.
      Box(
        modifier = Modifier
          .fillMaxWidth(animatedLevel.value)
          .height(appDimensions().levelBarHeight)
          .clip(m0.i_2.a())
          .background(if (!LocalDarkTheme.current) v1.r_2.b else v1.r_2.e),
      )
    }
  }
}
