/*
 * Collects standalone helpers that share no state: a recursive JSON writer, Compose pieces for a
 * tutorial pager button, lock icon, settings screen and toggle rows, index-range checks, Room
 * migration-path and copy decisions, Bundle writers, key-event mapping and a legacy item
 * translation. Each function works only on its arguments or receiver, apart from the Compose state
 * each composable keeps for itself. The composables read layout values and colors from
 * SupportTheme. The Room helpers read their input from the receiver's migration container or
 * configuration flags. No call order between the functions is required.
 */
package app.keys2

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import app.animation.AnimatedContainer
import app.devicecontent.CheckedThumbColor
import app.devicecontent.SupportTheme
import app.syletia.ui.CustomButtonOverlay
import app.legacy.LegacyNornelinValue
import app.lifecycle.ObserveAsEvents
import app.model.NornelinItem
import app.splash.BluetoothPermissionViewModel
import app.settings.DeviceSettingsContent
import app.settings.ToggleRowContent
import settingsitems.Toggle
import app.tutorial.ActionButtonImage
import app.ui.description.ToggleDescription
import app.ui.text.AppText
import app.ui2.AppIcon
import app.ui2.ScreenContainer
import app.util3.toTestTagSuffix
import com.apollographql.apollo.api.json.JsonNumber
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbebex.miriza.R
import com.jalbebex.miriza.nornelin.NornelinTypes
import com.jalbebex.miriza.ui.anim.AnimationSpeed
import com.jalbebex.miriza.ui.screens.tutorials.syletia.ImageTheme
import com.jalbebex.miriza.ui.screens.tutorials.syletia.config.CustomButton
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import java.util.Collections
import java.util.Objects
import java.util.TreeMap
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

const val INITIAL_VALUE = 0

/**
 * Walks the value recursively. Maps become JSON objects and lists become arrays, with each element
 * written through this same function. Any type not listed, such as Float, Short or Set, throws
 * IllegalStateException through error(), so a nested unsupported value aborts the write partway
 * through.
 */
fun JsonWriter.writeAny(value: Any?) {
  when (value) {
    null -> nullValue()
    is Map<*, *> -> {
      beginObject()
      value.forEach { (key, entryValue) ->
        name(key.toString())
        writeAny(entryValue)
      }
      endObject()
    }
    is List<*> -> {
      beginArray()
      value.forEach { element -> writeAny(element) }
      endArray()
    }
    is Boolean -> this.value(value)
    is Int -> this.value(value)
    is Long -> this.value(value)
    is Double -> this.value(value)
    is JsonNumber -> this.value(value)
    is String -> this.value(value)
    else -> error("Cannot write $value of class '${value::class}' to Json")
  }
}

@Composable
internal fun TutorialPagerButton(
  button: CustomButton?,
  buttonPageOverlays: Map<Int, Any>,
  pagerState: PagerState,
  modifier: Modifier,
) {
  // Renders nothing without a button. Otherwise it uses the first entry, in the map's iteration
  // order, whose value is a CustomButtonOverlay. The index becomes -1 when no entry matches.
  if (button == null) return
  val buttonOverlayIndex = buttonPageOverlays.entries.find { (_, value) ->
    value is CustomButtonOverlay
  }?.key ?: -1

  val isActionButtonActionsOverlay = pagerState.currentPage == buttonOverlayIndex

  // Fades with distance from the overlay page. For example, with the overlay on page 2 and the
  // pager at page 1 with offset 0.4, the position is 1.4 and the distance is 0.6, so alpha is 0.4.
  // At any distance of 1 or more the alpha is 0.
  val alpha = if (buttonOverlayIndex >= 0) {
    val pageOffset = pagerState.currentPage + pagerState.currentPageOffsetFraction
    val currentPage = abs(pageOffset - buttonOverlayIndex)
    (1 - if (currentPage > 1) 1f else currentPage).coerceIn(0f, 1f)
  } else {
    0f
  }

  // When no overlay was found the lookup uses key -1, so the image is null unless the map really
  // has a -1 entry.
  val customButtonTheme = buttonPageOverlays[buttonOverlayIndex]
  val customButtonOverlay = customButtonTheme as? CustomButtonOverlay
  val image = customButtonOverlay?.imageByTheme?.get(
    if (SupportTheme.darkTheme) ImageTheme.DARK else ImageTheme.LIGHT
  )
  ActionButtonImage(
    button,
    isActionButtonActionsOverlay,
    image,
    modifier.alpha(alpha),
  )
}

@Composable
fun LockIcon() {
  AppIcon(
    painterResource(
      id = R.drawable.ic_lock,
    ),
    Modifier.size(
      SupportTheme.dimensions.iconSize
    ),
    false,
  )
}

@Composable
fun DeviceSettingsScreen(viewModel: BluetoothPermissionViewModel = hiltViewModel()) {
  // rememberUpdatedState lets the effect and the event handler below use the latest Context
  // without restarting them.
  val uiState by viewModel.uiState.collectAsState()
  val context by rememberUpdatedState(LocalContext.current)
  // Keyed on Unit, so the permission state is refreshed once each time this screen enters
  // composition. The dispose block does nothing.
  DisposableEffect(Unit) {
    viewModel.refreshPermissionState(context)
    onDispose { }
  }

  // Each emitted Intent is launched as an activity from the current context.
  ObserveAsEvents(viewModel.events) { intent: Intent ->
    context.startActivity(intent)
  }

  ScreenContainer(isScrollable = true) {
    DeviceSettingsContent(uiState)
  }
}

@Composable
fun AnimatedToggleRow(
  enabled: Boolean,
  visible: Boolean,
) {
  AnimatedContainer(
    visible = visible,
    animationSpeed = AnimationSpeed.MEDIUM,
  ) {
    // Shows the toggle row content inside an AnimatedContainer that animates at medium speed
    // whenever visible changes.
    ToggleRowContent(enabled)
  }
}

@Composable
fun SettingsToggle(
  toggle: Toggle,
  modifier: Modifier = Modifier,
  onClick: (Toggle) -> Unit,
) {
  val title: String = toggle.title
  // Local copy of the switch position so the UI flips at once. The effect below resets it whenever
  // a toggle that is not equal to the previous one arrives.
  var state: Boolean by remember { mutableStateOf(toggle.state) }
  LaunchedEffect(toggle) {
    state = toggle.state
  }
  // Updates the local state first, then passes the toggle itself to the callback. The callback
  // receives the Toggle, not the new Boolean value.
  val onToggle: (Boolean) -> Unit = { checked ->
    state = checked
    onClick(toggle)
  }

  // Only the appearance is dimmed to half opacity. Clicks on the row and the switch are still
  // handled.
  val alpha = if (toggle.displayAsEnabled) 1f else 0.5f
  val horizontalPadding = SupportTheme.dimensions.horizontalPadding
  Column(
    modifier = Modifier.padding(horizontal = horizontalPadding),
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .composed {
          // The whole row toggles with no ripple. It calls onToggle with the negated current
          // state, the same path the Switch takes.
          clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
          ) { onToggle(!state) }
        },
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      AppText(
        Modifier
          .weight(1f, true)
          .alpha(alpha)
          .testTag("card_item_settings_item_title_${title.toTestTagSuffix()}"),
        false,
        SupportTheme.colors.text.primary.regular,
        toggle.enableStatus,
        null,
        title,
      )
      Spacer(Modifier.width(SupportTheme.dimensions.iconSpacing))
      // The lock icon and its extra spacing appear only when the lock status reports locked.
      if (toggle.lockStatus.isLocked()) {
        LockIcon()
        Spacer(Modifier.width(SupportTheme.dimensions.lockIconSpacing))
      }
      Switch(
        checked = state,
        onCheckedChange = onToggle,
        modifier = Modifier
          .testTag("card_item_settings_item_switch_button_${title.toTestTagSuffix()}")
          .alpha(alpha),
        colors = SwitchDefaults.colors(
          checkedThumbColor = CheckedThumbColor,
        ),
      )
    }
    // The spacer and description appear only when a description is present. They get the same
    // dimming as the title.
    toggle.description?.let { description ->
      Spacer(Modifier.height(SupportTheme.dimensions.descriptionSpacing))
      ToggleDescription(
        description,
        title.toTestTagSuffix(),
        Modifier.alpha(alpha),
      )
    }
  }
}

suspend fun ProducerScope<*>.awaitCloseInContext(action: () -> Unit) {
  // Must run in the producer's own coroutine: the Job in the current context has to be this scope.
  check(kotlin.coroutines.coroutineContext[Job] === this) {
    "awaitClose() can only be invoked from the producer context"
  }
  try {
    // Suspends until the channel closes or the coroutine is cancelled. In either case the finally
    // block runs the action. SendChannel allows only one invokeOnClose handler, so a second
    // registration on the same channel throws.
    suspendCancellableCoroutine<Unit> { continuation ->
      invokeOnClose { continuation.resume(Unit) }
    }
  } finally {
    action.invoke()
  }
}

/**
 * Checks bounds first, then order. With size 4, the range 2..5 throws IndexOutOfBoundsException,
 * while 3..1 throws IllegalArgumentException. Equal indices pass and describe an empty range.
 */
fun checkStartEndIndex(startIndex: Int, endIndex: Int, size: Int) {
  if (startIndex < 0 || endIndex > size) {
    throw IndexOutOfBoundsException(
      "startIndex: $startIndex, endIndex: $endIndex" +
        ", size: $size",
    )
  }
  if (startIndex > endIndex) {
    throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
  }
}

/**
 * Applies the same rules as checkStartEndIndex with from/to naming. For example, from 0 to size is
 * accepted.
 */
fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
  if (fromIndex < 0 || toIndex > size) {
    throw IndexOutOfBoundsException(
      "fromIndex: $fromIndex, toIndex: $toIndex" +
        ", size: $size",
    )
  }
  if (fromIndex > toIndex) {
    throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
  }
}

/**
 * Whether the point lies inside this rectangle, edges included.
 */
fun Rect.contains(x: Float, y: Float): Boolean {
  // Comparisons with NaN are false, so a NaN coordinate is never inside.
  return x <= this.right && this.left <= x &&
    y <= this.bottom && this.top <= y
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun DrawScope.drawLayer(graphicsLayer: GraphicsLayer) {
  // Draws the layer onto the current canvas and passes the draw context's own layer as parent. The
  // suppression allows access to members that are otherwise not visible.
  graphicsLayer.draw(drawContext.canvas, drawContext.graphicsLayer)
}

/**
 * Returns the chain of migrations from [start] to [end], or null if no such path exists.
 */
@Suppress("UNCHECKED_CAST")
fun RoomDatabase.MigrationContainer.findMigrationPath(start: Int, end: Int): List<Migration>? {
  // Greedy search over a map from each source version to a TreeMap of target versions.
  val migrations = getMigrations()
  // The same start and end version gives an empty path, not null.
  if (start == end) {
    return emptyList()
  }
  val upgrade = end > start
  val result = ArrayList<Migration>()
  var current = start
  // When upgrading, it moves up until it reaches end. When downgrading, it moves down.
  while (if (upgrade) current < end else current > end) {
    // A version with no outgoing migrations ends the search with null.
    val targetNodes = migrations[current] as TreeMap<Int, Migration>? ?: return null
    // Upgrading scans targets from highest to lowest, so the biggest jump that does not pass end
    // wins. Downgrading scans from lowest to highest, so it picks the lowest target at or above
    // end. Example: with 1→2, 1→3 and 3→4, going from 1 to 4 takes 1→3 and then 3→4.
    val keySet = if (upgrade) targetNodes.descendingKeySet() else targetNodes.keys
    var found = false
    for (targetVersion in keySet) {
      val shouldAddToPath = if (upgrade) {
        targetVersion in (current + 1)..end
      } else {
        targetVersion in end until current
      }
      if (shouldAddToPath) {
        // The key comes from the same TreeMap's key set.
        result.add(targetNodes[targetVersion]!!)
        current = targetVersion
        found = true
        break
      }
    }
    // No target lies in range from this version, so no path exists.
    if (!found) {
      return null
    }
  }
  return result
}

/**
 * Follows each nested graph's start destination down to the first non-graph. If a start
 * destination cannot be found, the sequence stops and that graph itself is returned.
 */
fun lastItem(graph: NavGraph): NavDestination =
  generateSequence<NavDestination>(graph) { destination ->
    (destination as? NavGraph)?.let { it.findNode(it.startDestinationId) }
  }.last()

fun createCoreComponent(
  activity: ComponentActivity,
  delegateFactory: ViewModelProvider.Factory,
): HiltViewModelFactory {
  // Reads the view-model keys and component builder from the activity's Hilt entry point, then
  // wraps the delegate factory with them.
  val entryPoint = EntryPoints.get(activity, HiltViewModelFactory.ActivityCreatorEntryPoint::class.java)
  return HiltViewModelFactory(
    entryPoint.viewModelKeys,
    Objects.requireNonNull(delegateFactory),
    entryPoint.viewModelComponentBuilder,
  )
}

fun getEmojiConsistencySet(): Set<IntArray> {
  return try {
    // Looks up the platform method by reflection. A missing class or method, any thrown error, a
    // null result, or a result that is not a Set all yield an empty set.
    Class.forName("android.text.EmojiConsistency")
      .getMethod("getEmojiConsistencySet")
      .invoke(null)
      ?.let { emojiConsistencySet ->
        (emojiConsistencySet as Set<*>).all { emoji -> emoji is IntArray }.let { allAreValid ->
          if (!allAreValid) {
            // This return leaves the whole function, since let is inline. One element that is not
            // an IntArray discards the entire set.
            return Collections.emptySet()
          }
        }

        @Suppress("UNCHECKED_CAST")
        emojiConsistencySet as Set<IntArray>
      }
      ?: Collections.emptySet()
  } catch (e: Throwable) {
    Collections.emptySet()
  }
}

/**
 * Returns the [Key] that this KeyEvent represents.
 */
public val KeyEvent.key: Key
  get() = Key(keyCode)

/**
 * Returns the [KeyEventType] that this KeyEvent represents.
 */
public val KeyEvent.type: KeyEventType
  get() =
    when (action) {
      // Any other action, such as ACTION_MULTIPLE, maps to Unknown.
      KeyEvent.ACTION_DOWN -> KeyEventType.KeyDown
      KeyEvent.ACTION_UP -> KeyEventType.KeyUp
      else -> KeyEventType.Unknown
    }

/**
 * Shifts first, then keeps the low five bits, so the result is always 0 to 31. Example: data 224
 * with shift 5 gives 7.
 */
fun extractBits(data: Int, shift: Int): Int = data shr shift and 0x1F

fun DatabaseConfiguration.shouldCopy(fromVersion: Int, toVersion: Int): Boolean {
  // Downgrades that may be destructive never copy.
  if (fromVersion > toVersion && allowDestructiveMigrationOnDowngrade) {
    return false
  }
  val notRequiredFrom = migrationNotRequiredFrom
  // Otherwise a copy is needed only when migrations are required and the start version is not
  // exempt. Example: from 3 to 5 with 3 in the exemption set returns false.
  return requireMigration && (notRequiredFrom == null || !notRequiredFrom.contains(fromVersion))
}

/**
 * Create a [Color] whose alpha is this [Color]'s alpha multiplied with [alpha]
 */
@Stable
public fun Color.scaleAlpha(alpha: Float): Color {
  // NaN or any factor of 1 or more leaves the color unchanged. Otherwise the alphas multiply, so
  // 0.8 scaled by 0.5 gives 0.4.
  return if (alpha.isNaN() || alpha >= 1) this else copy(alpha = this.alpha * alpha)
}

fun nullString(
  key: String,
  bundle: Bundle,
) {
  // Stores an explicit null, so the key is present in the Bundle even though its value is null.
  bundle.putString(key, null)
}

fun Bundle.putDeepLinkIntent(intent: Intent?) {
  // Writes the intent under a fixed navigation key. A null intent is stored as a null entry.
  putParcelable("android-support-nav:controller:deepLinkIntent", intent)
}

fun Bundle.bundleValue(
  key: String,
  value: Bundle,
) {
  putBundle(key, value)
}

fun stringValue(
  key: String,
  value: String,
  bundle: Bundle,
) {
  bundle.putString(key, value)
}

fun Bundle.putStringList(
  key: String,
  list: List<String>,
) {
  // An ArrayList is handed over as is. Any other list is copied into a new ArrayList, since
  // putStringArrayList needs that type.
  putStringArrayList(
    key,
    if (list is ArrayList) {
      list
    } else {
      ArrayList(list)
    },
  )
}

@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.ignoreDuplicates(): Modifier =
  semantics(mergeDescendants = false) {
    // Exposes test tags as resource ids to view-based tooling. Setting mergeDescendants to false
    // keeps children as separate semantics nodes.
    testTagsAsResourceId = true
  }

/**
 * All or nothing: the first item whose type is not an exact NornelinTypes constant name fails the
 * whole call. The failure message includes every input item and keeps the original exception as
 * its cause. An empty list succeeds with an empty result.
 */
fun translateLegacyItems(items: List<LegacyNornelinValue>): Result<List<NornelinItem>> {
  val nornelinItems = ArrayList<NornelinItem>()
  for (item in items) {
    val nornelinItem = try {
      NornelinItem(
        key = NornelinTypes.valueOf(item.type),
        value = item.value,
        item.label,
      )
    } catch (ex: IllegalArgumentException) {
      return Result.failure(
        IllegalArgumentException(
          "Couldn't translate legacy NornelinValueTypes to NornelinItems. " +
            "Legacy items: $items",
          ex,
        ),
      )
    }
    nornelinItems.add(nornelinItem)
  }
  return Result.success(nornelinItems)
}
