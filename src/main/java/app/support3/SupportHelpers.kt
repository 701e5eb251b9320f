/*
 * Groups small stateless helpers: log tags and level-gated logging, reading a whole stream,
 * TextView padding and line spacing set from font metrics, conversion of a TextFieldValue to
 * ExtractedText, binary search over a sorted ArrayList, argument checks, and list and lazy
 * factories. logDebug, logError and getTag all go through tagFor, so every tag gets the same
 * prefix and the same length rule. The object also holds mutable renderer fields that
 * initializeRenderer reads and writes, and the object itself does no locking around them.
 */
package app.support3

import androidx.compose.ui.text.input.TextFieldValue
import android.os.Build
import android.text.Spanned
import android.util.Log
import android.view.inputmethod.ExtractedText
import android.widget.TextView
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.lang.reflect.Method
import java.util.Collections

/**
 * List, log, text and lazy helpers that many generated classes share; the members that still call
 * minified library internals wait in SupportHelpersRest (src/pending).
 */
object SupportHelpers {
    /**
     * Before API 26, Log rejects tags longer than 23 characters, so the prefixed tag is cut there.
     * For example, a 20-character class name gives a 29-character tag, and only its first 23
     * characters are kept.
     */
    @JvmStatic
    fun tagFor(className: String): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            "TRuntime.$className"
        } else {
            val tag = "TRuntime.$className"
            if (tag.length > 23) tag.substring(0, 23) else tag
        }

    const val RENDERER_NONE: Int = 0
    /**
     * Becomes true once initializeRenderer has stored its delegates. While it is false, every call
     * to initializeRenderer repeats the whole setup.
     */
    @JvmField
    var rendererInitialized: Boolean = false
    /**
     * Starts at 1, which the renderer log prints as LEGACY. It changes only to 2, which prints as
     * LATEST.
     */
    @JvmField
    var rendererType: Int = 1
    @JvmField
    var cachedClass: Class<*>? = null
    @JvmField
    var firstReflectedMethod: Method? = null
    @JvmField
    var secondReflectedMethod: Method? = null
    @JvmField
    var thirdReflectedMethod: Method? = null

    /**
     * Reads until read returns a negative value and returns everything read. The stream is not
     * closed here. The output starts at the larger of 8192 and available(), so a stream reporting
     * 20000 ready bytes begins with room for 20000 bytes.
     */
    @JvmStatic
    fun readAllBytes(inputStream: InputStream): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream(Math.max(8192, inputStream.available()))
        val buffer = ByteArray(8192)
        var read = inputStream.read(buffer)
        while (read >= 0) {
            byteArrayOutputStream.write(buffer, 0, read)
            read = inputStream.read(buffer)
        }
        return byteArrayOutputStream.toByteArray()
    }

    /**
     * True only when the text is Spanned and the span starts exactly at position. Any plain
     * CharSequence gives false.
     */
    @JvmStatic
    public fun isSpanAt(charSequence: CharSequence, span: Any?, position: Int): Boolean {
        return charSequence is Spanned && charSequence.getSpanStart(span) == position
    }

    /**
     * Pads the top so the first baseline lands distance pixels below the view's top. The font top
     * (or the ascent without font padding) is negative, so distance + top is the room left above
     * it. For example, distance 40 with top -30 gives padding 10. When distance does not exceed
     * that magnitude, the padding is left unchanged.
     */
    @JvmStatic
    fun applyFontTopPadding(view: TextView, distance: Int) {
        if (distance < 0) throw IllegalArgumentException()
        // On API 28 and later the work is passed to setFirstBaselineToTopHeight. Only older versions adjust the padding
        // by hand.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.firstBaselineToTopHeight = distance
        } else {
            val fontMetricsInt = view.paint.fontMetricsInt
            val top =
                if (view.includeFontPadding) fontMetricsInt.top else fontMetricsInt.ascent
            if (distance > Math.abs(top)) {
                view.setPadding(
                    view.paddingLeft,
                    distance + top,
                    view.paddingRight,
                    view.paddingBottom
                )
            }
        }
    }

    /**
     * This is the bottom counterpart, with no API branch. The bottom (or descent) is positive, so
     * the padding becomes distance minus it. For example, distance 20 with descent 6 gives padding
     * 14, while a distance of 6 or less leaves the padding as it is.
     */
    @JvmStatic
    fun applyFontBottomPadding(view: TextView, distance: Int) {
        if (distance < 0) throw IllegalArgumentException()
        val fontMetricsInt = view.paint.fontMetricsInt
        val bottom =
            if (view.includeFontPadding) fontMetricsInt.bottom else fontMetricsInt.descent
        if (distance > Math.abs(bottom)) {
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                distance - bottom
            )
        }
    }

    /**
     * getFontMetricsInt(null) returns the font's recommended line spacing in pixels, and the
     * difference becomes extra spacing with multiplier 1. For example, lineHeight 24 over 19 adds
     * 5. An equal value changes nothing, and a negative one throws.
     */
    @JvmStatic
    fun applyLineSpacing(view: TextView, lineHeight: Int) {
        if (lineHeight >= 0) {
            val fontMetricsInt = view.paint.getFontMetricsInt(null)
            if (lineHeight != fontMetricsInt) {
                view.setLineSpacing((lineHeight - fontMetricsInt).toFloat(), 1.0f)
                return
            }
            return
        }
        throw IllegalArgumentException()
    }

    @JvmStatic
    fun throwIndexOverflow(): Nothing {
        throw ArithmeticException("Index overflow has happened.")
    }

    /**
     * The whole text is reported from offset 0. partialStartOffset -1 marks it as a full-text
     * report rather than a partial change. Selection min and max are used, so a reversed selection
     * from 5 to 2 is sent as 2 to 5.
     */
    @JvmStatic
    fun toExtractedText(textFieldValue: TextFieldValue): ExtractedText {
        val extractedText = ExtractedText()
        val str = textFieldValue.text
        extractedText.text = str
        extractedText.startOffset = 0
        extractedText.partialEndOffset = str.length
        extractedText.partialStartOffset = -1
        val selection = textFieldValue.selection
        extractedText.selectionStart = selection.min
        extractedText.selectionEnd = selection.max
        // FLAG_SINGLE_LINE is set from the '\n' test on the text.
        extractedText.flags = if (!textFieldValue.text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
        return extractedText
    }

    /**
     * Always searches the whole list. Because size and size2 are read from the same list, the two
     * range checks cannot throw. It returns the index of an equal element, or -(insertion point +
     * 1) when there is none. For example, searching 4 in [1, 3, 5] ends with i = 2 and returns -3.
     * compareValues puts null before any non-null value.
     */
    @JvmStatic
    fun binarySearchIndex(arrayList: ArrayList<*>, key: Comparable<*>?): Int {
        var i = 0
        val size = arrayList.size
        val size2 = arrayList.size
        if (size < 0) {
            throw IllegalArgumentException("fromIndex (0) is greater than toIndex ($size).")
        }
        if (size > size2) {
            throw IndexOutOfBoundsException("toIndex ($size) is greater than size ($size2).")
        }
        var high = size - 1
        while (i <= high) {
            // The unsigned shift keeps the midpoint right even when i + high overflows Int.
            val mid = (i + high) ushr 1
            // The list must be sorted ascending under compareValues. Otherwise the result is
            // meaningless.
            val comparison = compareValues(arrayList.get(mid) as Comparable<Any>?, key as Comparable<Any>?)
            if (comparison < 0) {
                i = mid + 1
            } else if (comparison <= 0) {
                return mid
            } else {
                high = mid - 1
            }
        }
        return -(i + 1)
    }

    /**
     * The key is checked first, so an entry where both are null gets the key message, which shows
     * the value as null.
     */
    @JvmStatic
    fun requireNonNullEntry(key: Any?, value: Any?) {
        if (key == null) {
            throw NullPointerException("null key in entry: null=$value")
        }
        if (value == null) {
            throw NullPointerException("null value in entry: $key=null")
        }
    }

    /**
     * Zero passes. Only values below zero throw, and the message carries both the name and the
     * value.
     */
    @JvmStatic
    fun requireNonNegative(value: Int, name: String) {
        if (value < 0) {
            throw IllegalArgumentException("$name cannot be negative but was: $value")
        }
    }

    /**
     * An empty list gives -1.
     */
    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.size - 1

    /**
     * message is a java.util.Formatter pattern with one argument, so ("id %s", 7) logs "id 7". The
     * level check uses the same shortened tag that Log.d receives.
     */
    @JvmStatic
    fun logDebug(tag: String, message: String, arg: Any?) {
        val tagFor = tagFor(tag)
        // The message is formatted only when that level is enabled, so disabled
        // logs cost no formatting.
        if (Log.isLoggable(tagFor, Log.DEBUG)) {
            Log.d(tagFor, String.format(message, arg))
        }
    }

    /**
     * Uses the same level gate as logDebug. The message is logged as given, and exception may be
     * null.
     */
    @JvmStatic
    fun logError(tag: String, message: String, exception: Exception?) {
        val tagFor = tagFor(tag)
        if (Log.isLoggable(tagFor, Log.ERROR)) {
            Log.e(tagFor, message, exception)
        }
    }

    /**
     * Non-empty varargs are wrapped by asList, so the list is backed by the vararg array. An empty
     * call returns the shared empty list.
     */
    @JvmStatic
    fun <T> immutableListOf(vararg elements: T): List<T> =
        if (elements.size > 0) {
            elements.asList()
        } else {
            emptyList()
        }

    /**
     * Copies the elements into a new ArrayList, so later changes to the list do not reach the
     * vararg array.
     */
    @JvmStatic
    fun <T> toMutableArrayList(vararg elements: T): ArrayList<T> =
        if (elements.isEmpty()) ArrayList()
        else ArrayList(elements.asList())

    /**
     * Gives the same result as toMutableArrayList.
     */
    @JvmStatic
    fun <T> mutableListOfElements(vararg elements: T): ArrayList<T> =
        if (elements.isEmpty()) ArrayList()
        else ArrayList(elements.asList())

    /**
     * Returns an immutable one-element list, so add and set both fail on it.
     */
    @JvmStatic
    fun <T> singletonListOf(element: T): List<T> =
        Collections.singletonList(element)

    /**
     * Sizes 0 and 1 are replaced by the empty list or a singleton list. Longer lists are returned
     * as the same instance, not copied.
     */
    @JvmStatic
    fun <T> normalizeList(list: List<T>): List<T> =
        when (list.size) {
            0 -> emptyList()
            1 -> singletonListOf(element = list[0])
            else -> list
        }

    /**
     * Delegates to Kotlin's default lazy, whose thread-safety mode is SYNCHRONIZED.
     */
    @JvmStatic
    fun unsafeLazy(
        initializer: () -> Any?
    ): Lazy<Any?> = lazy(initializer)

    /**
     * Alias of immutableListOf.
     */
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = immutableListOf(*elements)

    /**
     * This and varargsToArrayList both route to toMutableArrayList.
     */
    @JvmStatic
    fun <T> arrayListOf(vararg elements: T): ArrayList<T> = toMutableArrayList(*elements)

    @JvmStatic
    fun <T> varargsToArrayList(vararg elements: T): ArrayList<T> = toMutableArrayList(*elements)

    /**
     * Alias of tagFor.
     */
    @JvmStatic
    fun getTag(className: String): String = tagFor(className)
}
