/*
 * Gathers small helpers used across the UI: device update checks, null-tolerant JSON mapping,
 * Compose permission state, geometry math, host canonicalization with IPv6 decoding, Cache-Control
 * parsing, resource closing, tenant invite rows, and pager-driven fades. The pager helpers form
 * one path: offsetForPage gives how far the pager sits from a page, fadeFraction turns that into
 * opacity, and EntranceAnimation either passes it through or replays a 0-to-1 animation when the
 * page settles, feeding TitleText or DescriptionText. canonicalizeHost relies on decodeIpv6 for
 * any host containing a colon.
 */
package app.ui.util

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animate
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.times
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.MutableMultiplePermissionsState
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.PermissionsLifecycleCheckerEffect
import com.google.accompanist.permissions.PreviewMultiplePermissionsState
import com.google.accompanist.permissions.PreviewPermissionState
import com.google.accompanist.permissions.findActivity as findHostActivity
import com.jalbebex.miriza.R
import com.jalbebex.miriza.hubnative.devicemanager.ComponentType
import com.jalbebex.miriza.hubnative.devicemanager.HubDeviceType
import devicelist.HubDevice
import firmware.SetId
import app.firmware.toVersion
import app.firmware.toVersionOrNull
import app.onboarding.PagerScreen
import app.storage.StorageResource
import app.tenant.TenantInvite
import app.tenant.TenantInviteEvent
import app.tenant.TenantInviteListState
import app.text.toTestTag
import app.ui.components.AppAnnotatedText
import app.ui.components.AppButton
import app.ui.components.AppDivider
import app.ui2.AppScaffold as AppScreen
import app.ui.components.AppText
import app.ui.components.LoadingIndicator
import app.ui.theme.appColors
import theme.appDimensions
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.internal.parseHexDigit
import okhttp3.internal.toNonNegativeInt
import okio.Buffer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Returns false when the device is disconnected or the renbeVex component has no update data;
 * otherwise returns that data's updateAvailable flag.
 */
internal fun HubDevice.isCaseUpdateAvailable(): Boolean {
    if (!isConnected) return false
    val components = componentsData
    val update = components.renbeVex?.updateData ?: return false
    return update.updateAvailable
}

/**
 * Same check as the case variant, read from the chargeStand component's update data.
 */
internal fun HubDevice.isStandUpdateAvailable(): Boolean {
    if (!isConnected) return false
    val components = componentsData
    val update = components.chargeStand?.updateData ?: return false
    return update.updateAvailable
}

/**
 * A null receiver gives an empty list. Otherwise every key's value must be a JSON object, or
 * getJSONObject throws JSONException. Each object is passed with its key to transform, in the
 * order keys() yields them.
 */
@Throws(JSONException::class)
inline fun <R> JSONObject?.mapJsonObject(
    transform: (JSONObject, String) -> R
): List<R> {
    if (this == null) return emptyList()
    val result = mutableListOf<R>()
    val keys = keys()
    while (keys.hasNext()) {
        val key = keys.next()
        val itemObject = getJSONObject(key)
        result.add(transform(itemObject, key))
    }
    return result
}

/**
 * A null receiver gives an empty list, and every element must be a JSON object or JSONException is
 * thrown. Null results from transform are dropped, so three elements with a null for the second
 * yield two items.
 */
@Throws(JSONException::class)
inline fun <R : Any> JSONArray?.mapJsonArray(transform: (JSONObject) -> R?): List<R> {
    if (this == null) return emptyList()
    val result = mutableListOf<R>()
    for (index in 0 until length()) {
        val itemObject = getJSONObject(index)
        transform(itemObject)?.let {
            result.add(it)
        }
    }
    return result
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberPermissionStates(
    permissions: List<String>
): MultiplePermissionsState {

    val onPermissionsResult: (Map<String, Boolean>) -> Unit = remember { { } }

    // Preview and inspection have no host activity or launchers, so every permission is reported
    // as granted there.
    if (LocalInspectionMode.current) {
        return PreviewMultiplePermissionsState(
            permissions.map {
                PreviewPermissionState(it, PermissionStatus.Granted)
            }
        )
    }

    val context = LocalContext.current
    val activity = context.findHostActivity()

    // States are rebuilt only when the permissions list changes, and each one wraps the current
    // context and host activity.
    val states =
        remember(permissions) {
            permissions.map {
                MutablePermissionState(it, context, activity)
            }
        }

    // Each state gets its own single-permission launcher, keyed by permission name so a launcher
    // stays with its permission if the list order changes. The launcher is attached while in
    // composition and cleared on dispose.
    states.forEach { state ->
        key(state.permission) {
            val launcher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.RequestPermission(),
                onResult = {
                    state.refreshPermissionStatus()
                }
            )
            DisposableEffect(launcher) {
                state.launcher = launcher
                onDispose {
                    state.launcher = null
                }
            }
        }
    }

    // Refreshes the states' statuses on host lifecycle events, so a grant made outside the app is
    // picked up when the user returns.
    PermissionsLifecycleCheckerEffect(states)

    val permissionStates = remember(permissions) {
        MutableMultiplePermissionsState(states)
    }

    // A combined request updates all states from the result map at once and then passes that map
    // to onPermissionsResult.
    val permissionsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        onResult = { result ->
            permissionStates.updatePermissionsStatus(result)
            onPermissionsResult(result)
        }
    )

    DisposableEffect(permissionStates, permissionsLauncher) {
        permissionStates.launcher = permissionsLauncher
        onDispose {
            permissionStates.launcher = null
        }
    }

    return permissionStates
}

/**
 * Unwraps ContextWrapper layers through baseContext until a ComponentActivity appears. The result
 * is null when the chain ends at a context that is neither, as an application context does.
 */
fun Context.findActivity(): ComponentActivity? {
    if (this is ComponentActivity) {
        return this
    }
    if (this is ContextWrapper) {
        return baseContext.findActivity()
    }
    return null
}

/**
 * offsetForPage(currentPage) equals currentPageOffsetFraction, so alpha follows the swipe: 0 gives
 * 1, 0.25 gives 0.5, and 0.5 gives 0. The read happens inside composed, so the modifier recomposes
 * as the pager moves.
 */
internal fun Modifier.withPagerScroll(pagerState: PagerState): Modifier {

    return composed {
        val offset = pagerState.offsetForPage(pagerState.currentPage)
        Modifier.graphicsLayer {
            alpha = fadeFraction(offset)
        }
    }
}

/**
 * Math.round rounds halves upward, so 1.5 becomes 2 and -1.5 becomes -1.
 */
internal fun Rect.toIntBounds() = IntRect(
    left = Math.round(left),
    top = Math.round(top),
    right = Math.round(right),
    bottom = Math.round(bottom)
)

/**
 * Offset (10, 20) with size (30, 40) gives left 10, top 20, right 40, bottom 60.
 */
internal fun intRectOf(offset: IntOffset, size: IntSize): IntRect {
    return IntRect(
        left = offset.x,
        top = offset.y,
        right = offset.x + size.width,
        bottom = offset.y + size.height
    )
}

/**
 * Fraction 0 returns start and 1 returns stop, and values outside 0..1 extrapolate. For (0, 0) to
 * (10, 20) at 0.5 the result is (5, 10).
 */
internal fun lerpOffset(start: Offset, stop: Offset, fraction: Float): Offset {
    return Offset(
        (stop.x - start.x) * fraction + start.x,
        (stop.y - start.y) * fraction + start.y
    )
}

/**
 * Euclidean distance, so (0, 0) to (3, 4) gives 5.
 */
internal fun distanceBetween(start: Offset, end: Offset): Float {
    return sqrt((start.x - end.x).pow(2) + (start.y - end.y).pow(2))
}

/**
 * All four edges count as inside, unlike Compose's Rect.contains, which excludes the right and
 * bottom edges.
 */
internal fun Rect.containsPoint(x: Float, y: Float): Boolean {
    return x <= right && left <= x && y <= bottom && top <= y
}

/**
 * The comparison is case-sensitive, so anything but exactly "GET" or "HEAD", including "get",
 * counts as unsafe.
 */
fun isUnsafeMethod(method: String): Boolean {
    return method != "GET" && method != "HEAD"
}

/**
 * A colon marks an IPv6 literal, with brackets optional, which is reformatted into compressed hex
 * groups. Any other host goes through IDN to ASCII, is lowercased, and is rejected if it holds
 * control, non-ASCII, space or URL delimiter characters. Every failure returns null.
 */
fun String.canonicalizeHost(): String? {

    if (contains(":")) {
        val inetAddress = (if (startsWith("[") && endsWith("]")) {
            decodeIpv6(this, 1, length - 1)
        } else {
            decodeIpv6(this, 0, length)
        }) ?: return null

        val address = inetAddress.address

        // Sixteen bytes means decodeIpv6 produced a genuine IPv6 address, which is re-encoded
        // below.
        if (address.size == 16) {
            // Find the longest run of zero groups (at least two) to shorten with "::".
            var longestRunOffset = -1
            // Offsets and lengths count bytes, so the minimum run of 4 means two zero groups. In
            // 2001:db8:0:0:0:0:0:1 the run starts at byte 4 with length 10.
            var longestRunLength = 0
            var i = 0
            while (i < address.size) {
                val currentRunOffset = i
                while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                    i += 2
                }
                val currentRunLength = i - currentRunOffset
                if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                    longestRunOffset = currentRunOffset
                    longestRunLength = currentRunLength
                }
                i += 2
            }
            val result = Buffer()
            var i2 = 0
            while (i2 < address.size) {
                // At the run start a single ':' is written, and the next group adds its own
                // leading ':' to form "::". A run reaching byte 16 needs a second ':' here, so an
                // all-zero address becomes "::".
                if (i2 == longestRunOffset) {
                    result.writeByte(':'.code)
                    i2 += longestRunLength
                    if (i2 == 16) {
                        result.writeByte(':'.code)
                    }
                } else {
                    if (i2 > 0) {
                        result.writeByte(':'.code)
                    }
                    // Both bytes are masked to stop sign extension, and the group is written
                    // without leading zeros, so 0x0db8 prints as db8.
                    val group = ((address[i2].toInt() and 0xff) shl 8) or (address[i2 + 1].toInt() and 0xff)
                    result.writeHexadecimalUnsignedLong(group.toLong())
                    i2 += 2
                }
            }
            return result.readUtf8()
        }
        if (address.size != 4) {
            throw AssertionError("Invalid IPv6 address: '$this'")
        }
        return inetAddress.hostAddress
    }

    try {
        // IDN.toASCII throws IllegalArgumentException for labels it cannot convert, which the
        // catch below turns into null. Locale.US keeps lowercasing free of locale-specific case
        // rules.
        val result = IDN.toASCII(this).lowercase(Locale.US)
        if (result.isEmpty()) return null

        for (element in result) {
            if (element.code <= 0x1f || element.code >= 0x7f || element in " #%/:?@[\\]") {
                return null
            }
        }

        return result
    } catch (_: IllegalArgumentException) {
    }
    return null
}

/**
 * Parses input[pos, limit) into 16 bytes. b is the next byte to write, compress is the byte index
 * just after "::", and groupOffset is where the last hex group began, kept for the case where that
 * group proves to be the first IPv4 octet. Malformed input returns null.
 */
fun decodeIpv6(input: String, pos: Int, limit: Int): InetAddress? {

    val address = ByteArray(16)
    var b = 0
    var compress = -1
    var groupOffset = -1
    var i = pos

    while (i < limit) {
        if (b == address.size) {
            return null
        }
        // "::" stands for at least one zero group, so b skips two bytes and compress marks where
        // the tail to be shifted starts. A second "::" is rejected.
        if (i + 2 <= limit && input.startsWith("::", i)) {
            if (compress != -1) {
                return null
            }
            i += 2
            b += 2
            compress = b
            if (i == limit) {
                break
            }
        } else if (b != 0) {
            if (input.startsWith(":", i)) {
                i++
            } else if (input.startsWith(".", i)) {
                // The previous group starts an embedded IPv4 address: re-read it as dotted decimal.
                val start = b - 2
                var addressOffset = start
                // Parsing restarts at groupOffset and overwrites the two bytes of that group. Four
                // octets therefore land at start through start+3.
                var position = groupOffset
                while (position < limit) {
                    if (addressOffset == address.size) {
                        return null
                    }
                    if (addressOffset != start) {
                        if (input[position] != '.') {
                            return null
                        }
                        position++
                    }
                    var value = 0
                    var digitEnd = position
                    while (digitEnd < limit) {
                        val c = input[digitEnd]
                        if (c < '0' || c > '9') {
                            break
                        }
                        // Rejects leading zeros, so "01" fails while a lone "0" is accepted.
                        if (value == 0 && position != digitEnd) {
                            return null
                        }
                        value = value * 10 + c.code - '0'.code
                        if (value > 255) {
                            return null
                        }
                        digitEnd++
                    }

                    if (digitEnd - position == 0) {
                        return null
                    }
                    address[addressOffset] = value.toByte()
                    addressOffset++
                    position = digitEnd
                }
                if (addressOffset != b + 2) {
                    return null
                }
                b += 2
                break
            } else {
                return null
            }
        }
        groupOffset = i

        var value = 0
        i = groupOffset
        while (i < limit) {
            val digit = input[i].parseHexDigit()
            if (digit == -1) {
                break
            }
            value = (value shl 4) + digit
            i++
        }

        val groupLength = i - groupOffset
        // A group needs one to four hex digits, so an empty group or "12345" fails.
        if (groupLength == 0 || groupLength > 4) {
            return null
        }
        address[b] = (value ushr 8 and 0xff).toByte()
        address[b + 1] = (value and 0xff).toByte()
        b += 2
    }

    // Without "::" all 16 bytes must be filled. Otherwise the bytes after compress move to the end
    // and the gap is zero-filled: for "::1", bytes 2 and 3 move to 14 and 15 and bytes 2 to 13 are
    // zeroed.
    if (b != address.size) {
        if (compress == -1) {
            return null
        }
        System.arraycopy(address, compress, address, address.size - (b - compress), b - compress)
        Arrays.fill(address, compress, (address.size - b) + compress, 0.toByte())
    }

    return InetAddress.getByAddress(address)
}

fun parseCacheControl(headers: Headers): CacheControl {

    var noCache = false
    var noStore = false
    var maxAgeSeconds = -1
    var sMaxAgeSeconds = -1
    var isPrivate = false
    var isPublic = false
    var mustRevalidate = false
    var maxStaleSeconds = -1
    var minFreshSeconds = -1
    var onlyIfCached = false
    var noTransform = false
    var immutable = false
    var headerValue: String? = null
    var canUseHeaderValue = true
    for (index in 0 until headers.size) {
        val name = headers.name(index)
        val value = headers.value(index)
        if (name.equals("Cache-Control", ignoreCase = true)) {
            if (headerValue == null) {
                headerValue = value
            } else {
                canUseHeaderValue = false
            }
        } else if (name.equals("Pragma", ignoreCase = true)) {
            canUseHeaderValue = false
        } else {
            continue
        }
        // A token ends at '=', ',' or ';'.
        var pos = 0
        while (pos < value.length) {
            var endOfToken: Int = pos
            while (endOfToken < value.length) {
                if ("=,;".indexOf(value[endOfToken]) >= 0) {
                    break
                }
                endOfToken++
            }
            val token = value.substring(pos, endOfToken).trim()
            val parameter: String?
            if (endOfToken == value.length || value[endOfToken] == ',' || value[endOfToken] == ';') {
                endOfToken += 1
                pos = endOfToken
                parameter = null
            } else {
                // Spaces and tabs after '=' are skipped before the value starts.
                endOfToken++
                while (endOfToken < value.length && (value[endOfToken] == ' ' || value[endOfToken] == '\t')) {
                    endOfToken++
                }
                // A quoted parameter runs to the next double quote, or to the end of the value when
                // none follows, and may contain commas.
                if (endOfToken < value.length && value[endOfToken] == '\"') {
                    val parameterStart = endOfToken + 1
                    val closingQuote = value.indexOf('\"', parameterStart).let { if (it < 0) value.length else it }
                    parameter = value.substring(parameterStart, closingQuote)
                    pos = closingQuote + 1
                } else {
                    // An unquoted value runs to the next ',' or ';' and is trimmed.
                    val parameterStart: Int = endOfToken
                    pos = parameterStart
                    while (pos < value.length) {
                        if (",;".indexOf(value[pos]) >= 0) {
                            break
                        }
                        pos++
                    }
                    parameter = value.substring(parameterStart, pos).trim()
                }
            }
            if ("no-cache".equals(token, ignoreCase = true)) {
                noCache = true
            } else if ("no-store".equals(token, ignoreCase = true)) {
                noStore = true
            } else if ("max-age".equals(token, ignoreCase = true)) {
                maxAgeSeconds = parameter.toNonNegativeInt(-1)
            } else if ("s-maxage".equals(token, ignoreCase = true)) {
                sMaxAgeSeconds = parameter.toNonNegativeInt(-1)
            } else if ("private".equals(token, ignoreCase = true)) {
                isPrivate = true
            } else if ("public".equals(token, ignoreCase = true)) {
                isPublic = true
            } else if ("must-revalidate".equals(token, ignoreCase = true)) {
                mustRevalidate = true
            } else if ("max-stale".equals(token, ignoreCase = true)) {
                // A max-stale with no usable value defaults to Integer.MAX_VALUE, which means any
                // staleness, whereas max-age, s-maxage and min-fresh default to -1.
                maxStaleSeconds = parameter.toNonNegativeInt(Integer.MAX_VALUE)
            } else if ("min-fresh".equals(token, ignoreCase = true)) {
                minFreshSeconds = parameter.toNonNegativeInt(-1)
            } else if ("only-if-cached".equals(token, ignoreCase = true)) {
                onlyIfCached = true
            } else if ("no-transform".equals(token, ignoreCase = true)) {
                noTransform = true
            } else if ("immutable".equals(token, ignoreCase = true)) {
                immutable = true
            }
        }
    }

    return CacheControl(
        noCache = noCache,
        noStore = noStore,
        maxAgeSeconds = maxAgeSeconds,
        sMaxAgeSeconds = sMaxAgeSeconds,
        isPrivate = isPrivate,
        isPublic = isPublic,
        mustRevalidate = mustRevalidate,
        maxStaleSeconds = maxStaleSeconds,
        minFreshSeconds = minFreshSeconds,
        onlyIfCached = onlyIfCached,
        noTransform = noTransform,
        immutable = immutable,
        headerValue = (if (canUseHeaderValue) headerValue else null)
    )
}

/**
 * A null resource is ignored. When cause is present, a failure in close is attached to it as
 * suppressed, so the original exception stays the one thrown. Without cause, close exceptions
 * propagate.
 */
fun closeFinally(resource: StorageResource?, cause: Throwable?) {
    if (resource == null) {
        return
    }
    if (cause != null) {
        try {
            resource.close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
        return
    }
    resource.close()
}

/**
 * A click handler with no ripple. The interaction source is remembered inside composed, so each
 * modified element keeps one across recompositions.
 */
fun Modifier.withOnClick(onClick: () -> Unit): Modifier {
    return composed {
        Modifier.clickable(
            onClick = onClick,
            indication = null,
            interactionSource = remember { MutableInteractionSource() }
        )
    }
}

/**
 * Branches on y against visibleItemCount and x, and direction flips each test. At y >=
 * visibleItemCount the result is 0 ascending, or visibleItemCount - y descending, which is zero or
 * negative. Ascending with x 3, y 2 and count 10 passes the second test (10 - 2 > 3) and returns
 * 3. Descending with x 3, y 5 and count 10 fails both middle tests and returns 3.
 */
fun computeScrollOffset(
    isAscending: Boolean,
    x: Int,
    y: Int,
    visibleItemCount: Int
): Int {

    return if (y >= visibleItemCount) {

        if (isAscending) 0 else visibleItemCount - y

    } else if (if (!isAscending) y <= x else visibleItemCount - y > x) {

        if (isAscending) x else x - y

    } else if (if (isAscending) y > x else visibleItemCount - y <= x) {

        if (isAscending) visibleItemCount - y else 0

    } else {

        if (isAscending) x - y else x
    }
}

/**
 * For page == currentPage this reduces to currentPageOffsetFraction, which Compose keeps within
 * -0.5 to 0.5.
 */
fun PagerState.offsetForPage(page: Int): Float {
    return (currentPage - page) + currentPageOffsetFraction
}

/** Opacity for a page at [offset] pages away from the settled position. */
fun fadeFraction(offset: Float): Float {
    if (offset == 0f) {
        return 1f
    }
    // Opacity drops linearly to zero half a page away: 0.2 gives 0.6, and 0.5 or beyond gives 0.
    return max(0f, 1 - abs(offset) * 2)
}

@Composable
fun FadingDescription(
    modifier: Modifier = Modifier,
    color: Color = appColors().description.normal.color,
    description: String,
    offset: Float
) {
    // isCurrent holds only when the offset is exactly 0, the one case in which EntranceAnimation
    // may replay.
    AnimatedDescription(modifier, color, AnnotatedString(description), fadeFraction(offset), offset == 0f)
}

@Composable
fun PagerFadingDescription(
    modifier: Modifier,
    color: Color = appColors().description.normal.color,
    description: AnnotatedString,
    pagerState: PagerState
) {
    // The offset is taken for the current page, so the fade follows the active swipe.
    val offset = pagerState.offsetForPage(pagerState.currentPage)
    EntranceAnimation(fadeFraction(offset), offset == 0f) { fraction ->
        DescriptionText(modifier, color, description, fraction)
    }
}

@Composable
fun AnimatedDescriptionText(
    modifier: Modifier,
    color: Color = appColors().description.normal.color,
    description: String,
    fraction: Float,
    isCurrent: Boolean
) {
    AnimatedDescription(modifier, color, AnnotatedString(description), fraction, isCurrent)
}

@Composable
fun AnimatedDescription(
    modifier: Modifier,
    color: Color,
    description: AnnotatedString,
    fraction: Float,
    isCurrent: Boolean
) {
    EntranceAnimation(fraction, isCurrent) { animatedFraction ->
        DescriptionText(modifier, color, description, animatedFraction)
    }
}

@Composable
fun FadingLabel(textRes: Int, color: Color, offset: Float) {
    EntranceAnimation(fadeFraction(offset), offset == 0f) { fraction ->
        DescriptionText(Modifier, color, AnnotatedString(stringResource(textRes)), fraction)
    }
}

@Composable
fun AnimatedTitle(titleRes: Int, fraction: Float, isCurrent: Boolean) {
    AnimatedTitleText(stringResource(titleRes), fraction, isCurrent)
}

@Composable
fun AnimatedTitleText(
    title: String,
    fraction: Float,
    isCurrent: Boolean,
    modifier: Modifier = Modifier
) {
    EntranceAnimation(fraction, isCurrent) { animatedFraction ->
        TitleText(title, animatedFraction, modifier)
    }
}

@Composable
fun PagerTitle(title: String, pagerState: PagerState, modifier: Modifier) {
    val offset = pagerState.offsetForPage(pagerState.currentPage)
    AnimatedTitleText(title, fadeFraction(offset), offset == 0f, modifier)
}

@Composable
fun ScreenTitle(screen: PagerScreen, offset: Float) {
    AnimatedTitle(screen.titleRes, fadeFraction(offset), offset == 0f)
}

@Composable
fun EntranceAnimation(
    fraction: Float,
    isCurrent: Boolean,
    content: @Composable (Float) -> Unit
) {
    // previousFraction holds the previous composition's fraction, so a replay fires only on a jump
    // from 0 straight to 1. If a swipe settles through an intermediate fraction such as 0.6, there
    // is no replay. While isAnimating is true, the incoming fraction is ignored.
    val previousFraction = remember { mutableStateOf(0f) }
    val isAnimating = remember { mutableStateOf(false) }
    // Replays the entrance from zero when the page just became fully visible.
    if (fraction == 1f && isCurrent && previousFraction.value == 0f || isAnimating.value) {
        isAnimating.value = true
        val animatedFraction = remember { mutableStateOf(0f) }
        // Runs once each time the animated branch enters composition, driving 0 to 1 with
        // animate's default spec. It then clears isAnimating so later compositions pass fraction
        // through. Leaving the branch drops animatedFraction, so the next replay starts from 0
        // again.
        LaunchedEffect(Unit) {
            animate(0f, 1f) { value, _ ->
                animatedFraction.value = value
            }
            isAnimating.value = false
        }
        content(animatedFraction.value)
    } else if (!isAnimating.value) {
        content(fraction)
    }
    // Recorded after content, so the next composition compares against this one.
    previousFraction.value = fraction
}

@Composable
fun ScreenHeader(
    color: Color = appColors().description.normal.color,
    screen: PagerScreen,
    offset: Float
) {
    // Title and description share one fraction and one isCurrent flag, so they fade and replay
    // together.
    val fraction = fadeFraction(offset)
    AnimatedTitle(screen.titleRes, fraction, offset == 0f)
    Spacer(modifier = Modifier.height(appDimensions().spacingXXLarge))
    AnimatedDescriptionText(Modifier, color, stringResource(screen.descriptionRes), fraction, offset == 0f)
}

@Composable
fun DescriptionText(
    modifier: Modifier,
    color: Color,
    text: AnnotatedString,
    fraction: Float
) {
    val spacing = appDimensions().spacingMedium
    // At fraction 1 the text is opaque and unshifted. At 0 it is invisible and sits spacingMedium
    // lower, and at 0.5 it is half-faded and half-shifted. The shift is applied in graphicsLayer,
    // so layout does not move.
    val offset = (1 - fraction) * spacing
    AppAnnotatedText(
        modifier = modifier
            .alpha(fraction)
            .padding(bottom = spacing)
            .graphicsLayer {
                translationY = offset.toPx()
            },
        color = color,
        textAlign = TextAlign.Center,
        text = text
    )
}

@Composable
fun TenantInviteItem(
    invite: TenantInvite,
    onRejectUserInviteClick: (TenantInvite) -> Unit,
    onAcceptUserInviteClick: (TenantInvite) -> Unit,
    isLoading: Boolean,
    isEnabled: Boolean
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = appDimensions().screenPadding)
    ) {
        AppText(
            modifier = Modifier.fillMaxWidth(),
            color = appColors().title.normal.color,
            text = stringResource(
                R.string.tenant_invite_widget_title,
                invite.inviterName ?: "",
                invite.tenantName
            )
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = appDimensions().spacingMedium),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The loading indicator appears only on the row whose invite is being processed.
            if (isLoading) {
                LoadingIndicator(appDimensions().loaderSize, appDimensions().loaderStrokeWidth)
                Spacer(modifier = Modifier.width(appDimensions().spacingSmall))
            }
            val positiveText = context.getString(R.string.tenant_invite_widget_positive_button)
            AppButton(
                text = positiveText,
                enabled = isEnabled,
                outlined = false,
                onClick = { onRejectUserInviteClick(invite) }
            )
            Spacer(modifier = Modifier.width(appDimensions().spacingMedium))
            AppButton(
                text = stringResource(R.string.tenant_invite_widget_negative_button),
                enabled = isEnabled,
                onClick = { onAcceptUserInviteClick(invite) }
            )
        }
    }
}

@Composable
fun TenantInviteList(state: TenantInviteListState, onClick: (TenantInviteEvent) -> Unit) {
    // While any invite is processing, every row's buttons are disabled, so only one invite is
    // acted on at a time. Dividers go between rows, never after the last one.
    val processingInviteId = state.processingInviteId
    val invites = state.invites
    Column(modifier = Modifier.fillMaxWidth()) {
        invites.forEachIndexed { index, invite ->
            TenantInviteItem(
                invite = invite,
                onRejectUserInviteClick = { onClick(TenantInviteEvent.Reject(it)) },
                onAcceptUserInviteClick = { onClick(TenantInviteEvent.Accept(it)) },
                isLoading = invite.id == processingInviteId,
                isEnabled = processingInviteId == null
            )
            if (index < invites.size - 1) {
                AppDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = appDimensions().spacingXSmall)
                )
            }
        }
    }
}

@Composable
fun TitleText(title: String, alpha: Float, modifier: Modifier) {
    // Padding is applied before alpha, and the fade covers the whole padded text.
    AppText(
        modifier = modifier
            .padding(horizontal = appDimensions().spacingLarge)
            .alpha(alpha),
        color = appColors().subtitle.normal.color,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
        text = title
    )
}
