/*
 * Collects unrelated top-level helpers. Two Compose UI pieces render Markdown into a platform
 * TextView and draw a themed icon button. Index and null precondition checks throw standard
 * exceptions with the offending values in the message. A touch-sample feeder and a polynomial
 * least-squares fit handle numeric work, and packed two-float Longs are rounded. Other helpers
 * drain a Reader and convert lists and iterables into persistent collection types. None of these
 * functions read the mutable top-level fields, so calls need no particular order.
 */
package app.ui.navigation

import android.os.Build
import android.widget.TextView
import androidx.compose.foundation.layout.d_2
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.room.o0_2
import androidx.room.y_2
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import config.Settings
import content.FeedbackContent
import content.PrivacyContent
import io.noties.markwon.Markwon
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.ext.tasklist.TaskListPlugin
import io.noties.markwon.image.coil.CoilImagesPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.util.Arrays
import kotlin.coroutines.CoroutineContext
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import markdown.LinkStylePlugin
import markdownstyle.BlockColorPlugin
import app.navigation2.NavigationViewModel
import scaffold.ScreenHeader
import app.navigation4.FeedbackScreen
import app.navigation4.PrivacyScreen
import app.devicecontent.SupportTheme
import app.nav.TopBarController

@JvmField
var sharedState: SharedState? = null

@JvmField
var flag: Boolean = false

@JvmField
var settings: Settings? = null

const val NONE: Int = 0

/**
 * Composable function that renders a Markdown-formatted text block.
 * It supports images, tables, task lists and links besides the basic formatting.
 *
 * @param markdown The input Markdown string.
 * @param modifier The modifier to be applied to the layout.
 * @param color The color of the text.
 * @param maxLines The maximum number of lines to display.
 * @param style The base text style to apply.
 * @param linkifyMask The kinds of text that are turned into links.
 * @param extendedSyntax Whether the optional syntax plugin is used.
 * @param blockBackgroundColor Background color handed to the block color plugin.
 * @param blockTextColor Text color handed to the block color plugin.
 * @param linkColor Color handed to the link style plugin.
 * @param blockColorsEnabled Flag handed to the block color plugin.
 */
@Composable
fun MarkdownText(
    markdown: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle,
    linkifyMask: Int = 7,
    extendedSyntax: Boolean = true,
    blockBackgroundColor: Color = Color.Gray,
    blockTextColor: Color = color,
    linkColor: Color = Color.Blue,
    blockColorsEnabled: Boolean = true
) {
    val contentColor = LocalContentColor.current
    val context = LocalContext.current
    // With no keys, remember builds the Markwon instance on first composition only. Later changes
    // to the colors, linkifyMask, extendedSyntax, style or linkColor do not rebuild it.
    val markwon = remember {
        // Animated images are decoded natively from API 28 on
        val imageLoader = ImageLoader.Builder(context)
            .components {
                if (Build.VERSION.SDK_INT >= 28) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }
            .build()
        val builder = Markwon.builder(context)
            .usePlugin(
                BlockColorPlugin(
                    blockBackgroundColor.toArgb(),
                    blockTextColor.toArgb(),
                    blockColorsEnabled
                )
            )
            .usePlugin(ko.c_2())
            .usePlugin(CoilImagesPlugin.create(context, imageLoader))
            .usePlugin(bo.e_2(2))
            .usePlugin(TablePlugin.create(context))
            .usePlugin(LinkifyPlugin.create(linkifyMask))
            .usePlugin(TaskListPlugin.create(context))
        // The optional plugin is registered between the task-list plugin and bo.e_2(0), so plugin
        // order differs between the two modes.
        if (extendedSyntax) {
            builder.usePlugin(bo.e_2(1))
        }
        builder.usePlugin(bo.e_2(0))
            .usePlugin(LinkStylePlugin(linkColor, style))
            .build()
    }
    AndroidView(
        factory = { ctx ->
            TextView(ctx).apply {
                // The color falls back in turn: the explicit color, then style.color, then the
                // ambient content color. It is set only in the factory, so a later color change
                // does not reach an existing view.
                setTextColor(color.takeOrElse { style.color.takeOrElse { contentColor } }.toArgb())
                this.maxLines = maxLines
            }
        },
        modifier = modifier,
        update = { textView ->
            textView.maxLines = maxLines
            markwon.setMarkdown(textView, markdown)
        }
    )
}

/**
 * Icon button sized by the theme dimensions.
 *
 * @param icon Drawable resource of the icon.
 * @param label Content description of the button.
 * @param description Content description of the icon.
 * @param modifier The modifier applied to the icon.
 * @param onClick Called when the button is clicked.
 */
@Composable
fun NavigationIconButton(
    icon: Int,
    label: String,
    description: String?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The button's modifier starts from a fresh Modifier, so the caller's modifier reaches only
    // the Icon. The label becomes the button's semantics description and the description becomes
    // the icon's.
    IconButton(
        onClick = onClick,
        modifier = d_2.o(Modifier, SupportTheme.dimensions.iconButtonSize)
            .semantics { contentDescription = label }
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = description,
            modifier = modifier
        )
    }
}

/**
 * For each sample position, the Long returned by u1.b_2.f carries one Float's bits in its upper 32
 * bits, fed to the x tracker, and another in its lower 32 bits, fed to the y tracker. Historical
 * entries are added first, then the event's own position at its uptime.
 */
fun updateVelocityTrackers(strategy: h8.d_2, event: h2.s_2, timestamp: Long) {
    val yTracker = strategy.c as i2.c_2
    val xTracker = strategy.b as i2.c_2
    val value = h2.r_2.a(event)
    val uptime = event.b
    if (value) {
        xTracker.d.fill(null)
        xTracker.e = 0
        yTracker.d.fill(null)
        yTracker.e = 0
        strategy.a = 0L
    }
    // No samples are added for an event where h2.r_2.c is true; such an event only takes part in
    // the gap check below.
    if (!h2.r_2.c(event)) {
        val historical = event.k ?: emptyList()
        for (index in 0 until historical.size) {
            val pair = historical[index] as h2.c_2
            val time = pair.a
            val touchRelatedLocation = u1.b_2.f(pair.c, timestamp)
            xTracker.a(time, Float.fromBits((touchRelatedLocation shr 32).toInt()))
            yTracker.a(time, Float.fromBits((touchRelatedLocation and 4294967295L).toInt()))
        }
        val touchRelatedLocation2 = u1.b_2.f(event.l, timestamp)
        xTracker.a(uptime, Float.fromBits((touchRelatedLocation2 shr 32).toInt()))
        yTracker.a(uptime, Float.fromBits((touchRelatedLocation2 and 4294967295L).toInt()))
    }
    // A release long after the last move resets the tracking
    if (h2.r_2.c(event) && uptime - strategy.a > 40L) {
        xTracker.d.fill(null)
        xTracker.e = 0
        yTracker.d.fill(null)
        yTracker.e = 0
        strategy.a = 0L
    }
    // This must stay last so that the next call's gap check compares against this event.
    strategy.a = uptime
}

/**
 * Valid element indices are 0 until size; for size 3, index 3 throws.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * Only the first size slots are inspected. If size exceeds the array length and no null comes
 * first, the array access throws instead.
 */
fun checkNotNullElements(size: Int, elements: Array<Any?>) {
    var i = 0
    while (i < size) {
        if (elements[i] == null) {
            throw NullPointerException("at index $i")
        }
        i++
    }
}

fun checkNotNull(value: Any?, message: String) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

/**
 * Unlike checkElementIndex, index == size passes, so an insertion position at the end is accepted.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * Bounds are checked before ordering, and an empty range with fromIndex == toIndex passes. (3, 1,
 * 5) throws IllegalArgumentException, while (5, 3, 2) throws IndexOutOfBoundsException first.
 */
fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/**
 * Compares `current` with `s`, also when `current` is wrapped in one pair of outer parentheses.
 *
 * @param current The actual value.
 * @param s The expected value.
 * @return `true` if the values match, otherwise `false`.
 */
fun matchesRouteTemplate(current: String, s: String?): Boolean {
    if (current == s) return true
    if (current.isEmpty()) return false

    var depth = 0
    var first = true

    // The first character must be '('. Each ')' that returns depth to zero must be the final
    // character, so "(a)(b)" fails at index 2 and "((a)" ends at depth 1.
    for ((index, c) in current.withIndex()) {
        if (first) {
            if (c != '(') return false
            first = false
        }

        when (c) {
            '(' -> depth++
            ')' -> {
                depth--
                if (depth == 0 && index != current.length - 1) {
                    return false
                }
            }
        }
    }

    if (depth == 0) {
        // For "( abc )", the inner text " abc " is trimmed to "abc" and compared with s. A null s
        // never matches here.
        val content = current.substring(1, current.length - 1)
        return content.trim() == s
    }

    return false
}

/**
 * Iterates over a's indices, so b must be at least as long as a.
 */
fun dot(a: FloatArray, b: FloatArray): Float {
    var s = 0f
    for (i in a.indices) s += a[i] * b[i]
    return s
}

suspend fun awaitResult(cursor: y_2, resultKey: String): Unit {
    cursor.b(resultKey, a0.b_2(18))
}

/**
 * An empty collection gives " }". For [a, b], joining gives "\na,\nb\n"; prependIndent adds four
 * spaces to each line, turning the blank first and last lines into four spaces, and "}," is
 * appended.
 */
fun formatCollection(collection: Collection<*>): String {
    if (collection.isEmpty()) {
        return " }"
    }

    val indentedItems =
        collection.joinToString(",\n", "\n", "\n").prependIndent()
    return "$indentedItems},"
}

fun setComposingText(buffer: w0.e_2, selectionStart: Int, selectionEnd: Int, newExtractedText: CharSequence) {
    val min = Math.min(selectionStart, selectionEnd)
    val max = Math.max(selectionStart, selectionEnd)
    if (min < max && newExtractedText.length > 0) {
        newExtractedText[0]
        buffer.javaClass
        throw NullPointerException()
    }
    var length = newExtractedText.length
    if (max > min && length > 0) {
        length--
        newExtractedText[length]
        buffer.javaClass
        throw NullPointerException()
    }
    if (min != max || length != 0) {
        buffer.a(min, max, newExtractedText.subSequence(0, length))
        throw NullPointerException()
    }
    buffer.b(null)
    val cursor = newExtractedText.length + min
    TextRange(cursor, cursor)
    buffer.javaClass
    throw NullPointerException()
}

/**
 * Shifts h right by from and keeps the low five bits, so the result is in 0..31. With h = 992 and
 * from = 5, the result is 31.
 */
fun extractBits(h: Int, from: Int): Int = h shr from and 0x1F

fun buildFlow(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): q3.l_2 {
    val start = CoroutineStart.DEFAULT
    return sc.t1_2.z(ca.b_2(context, start, block))
}

fun solveLeastSquares(
    x: FloatArray,
    y: FloatArray,
    size: Int,
    coefficients: FloatArray
) {
    if (size == 0) {
        k2.a.a("At least one point must be provided")
    }

    // One point fits a constant, two points fit a line and three or more fit a quadratic. Only
    // coefficients[0..degree] are written, so higher slots keep their old values.
    val degree = minOf(2, size - 1)
    val basisSize = degree + 1

    // Vandermonde matrix
    val vandermonde = Array(basisSize) { FloatArray(size) }
    // Row j holds x to the power j, built by multiplying the previous row by x.
    for (i in 0 until size) {
        vandermonde[0][i] = 1f
        for (j in 1 until basisSize) {
            vandermonde[j][i] = vandermonde[j - 1][i] * x[i]
        }
    }

    val beta = Array(basisSize) { FloatArray(size) }
    val upperTriangular = Array(basisSize) { FloatArray(basisSize) }

    // Gram-Schmidt orthogonalization
    for (i in 0 until basisSize) {
        val e = beta[i]
        System.arraycopy(vandermonde[i], 0, e, 0, size)

        for (j in 0 until i) {
            val dot = dot(e, beta[j])
            for (k in 0 until size) {
                e[k] -= beta[j][k] * dot
            }
        }

        // The norm is floored at 1e-6 so that duplicate x values, which make a basis vector
        // vanish, do not cause a division by zero.
        val norm = sqrt(dot(e, e)).coerceAtLeast(1e-6f)
        val invLength = 1.0f / norm
        for (k in 0 until size) {
            e[k] *= invLength
        }

        // R[i][j] is the projection of column j onto basis vector i, zero below the diagonal, so
        // vandermonde equals Q times R.
        val ui = upperTriangular[i]
        for (j in 0 until basisSize) {
            ui[j] = if (j < i) 0f else dot(e, vandermonde[j])
        }
    }

    // Solve upper triangular system
    for (i in degree downTo 0) {
        var acc = dot(beta[i], y)
        val ui = upperTriangular[i]
        for (j in degree downTo i + 1) {
            acc -= ui[j] * coefficients[j]
        }
        coefficients[i] = acc / ui[i]
    }
}

@Throws(IOException::class)
fun readFully(reader: Reader): String {
    val writer = StringWriter() // Collect the content
    val buffer = CharArray(8192) // Read in chunks of 8192 characters
    var read: Int
    // Reading stops only when read returns -1; each chunk is appended with its actual length.
    while (reader.read(buffer).also { read = it } >= 0) {
        writer.write(buffer, 0, read)
    }
    return writer.toString()
}

/**
 * Writes straight to standard error with a fixed prefix.
 */
fun printSlf4jMessage(message: String) {
    System.err.println("SLF4J: $message")
}

/**
 * Each 32-bit half holds a Float's bits, rounded with Math.round (2.5 → 3, -2.5 → -2). The lower
 * half is masked so a negative y does not fill the upper bits: (1.6, -2.4) becomes
 * 0x00000002_FFFFFFFE.
 */
fun roundOffsetPair(packed: Long): Long {
    val x = Math.round(Float.fromBits(packed.shr(32).toInt()))
    val y = Math.round(Float.fromBits(packed.and(0xFFFFFFFF).toInt()))
    return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFF)
}

@Suppress("UNCHECKED_CAST")
fun toPersistentList(list: List<*>): oq.b_2<Any?> {
    (list as? oq.b_2<Any?>)?.let { return it }
    (list as? pq.a<Any?>)?.let { return it }

    val built = (list as? oq.d_2<Any?>)?.let { (it as pq.d_2<Any?>).e() }
    if (built != null) return built

    val empty = pq.g_2.q as pq.g_2<Any?>
    var result: pq.a<Any?> = empty
    val buffer = empty.p
    if (!list.isEmpty()) {
        // Small lists fit into a single buffer, larger ones go through the builder
        if (list.size + buffer.size <= 32) {
            // The empty instance's elements p come first and the list's elements follow in
            // iteration order.
            val elements = Arrays.copyOf(buffer, list.size + buffer.size)
            var index = buffer.size
            for (element in list) {
                elements[index] = element
                index++
            }
            result = pq.g_2(elements)
        } else {
            val builder = pq.d_2(result, null, empty.p, 0)
            builder.addAll(list)
            result = builder.e()
        }
    }
    return result
}

@Suppress("UNCHECKED_CAST")
fun toPersistentSet(iterable: Iterable<*>): oq.c_2<Any?> {
    (iterable as? oq.c_2<Any?>)?.let { return it }

    val built = (iterable as? oq.e_2<Any?>)?.let { (it as sq.c_2<Any?>).d() }
    if (built != null) return built

    val empty = sq.b_2.s as sq.b_2<Any?>
    // An empty collection returns the shared empty instance directly. A non-collection iterable
    // always goes through the builder, even when it yields nothing.
    if (iterable is Collection<*>) {
        if (iterable.isEmpty()) {
            return empty
        }
        val builder = sq.c_2<Any?>(empty)
        builder.addAll(iterable)
        return builder.d()
    }
    val builder = sq.c_2<Any?>(empty)
    builder.addAll(iterable)
    return builder.d()
}
