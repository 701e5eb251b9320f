/*
 * Gathers static helpers for several unrelated jobs: reading length-prefixed fields from a Parcel,
 * validating name/value header pairs, packing two floats into one long, and bridging Compose text
 * state to ExtractedText. Every Parcel field starts with an int header whose upper 16 bits hold
 * the field size. Nullable readers treat size 0 as null, read the value, then move to start + size
 * so the next header is found. A full object read follows this order: readObjectHeader gives the
 * end, fields are read or skipped, then checkEnd confirms the position. The composables build a
 * device-finder card that shows either playback controls or last-known details, and an instance
 * method creates workers by reflection after an abstract check.
 */
package app.util4

import app.coroutines.w2_2
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateFormat
import android.util.Log
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.work.WorkerParameters
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.screens.tutorials.syletia.config.Interactions
import common.CloseButton
import common.RawResAnimation
import components.ThemedDivider
import components.ThemedText
import findmydevice.Headset
import interactions.InteractionsList
import interactions.UserGuideAction
import java.lang.reflect.InvocationTargetException
import nodes.ListenerApplier
import nodes.ListenerNode
import androidx.compose.foundation.interaction.Interaction
import section.SectionState
import theme.LocalDarkTheme
import theme.themeColors
import theme.themeDimens
import tutorial.TutorialItemContent
import tutorial.UserDatabaseWebLinkAction
import tutorialitems.TutorialItem

abstract class ComposeParcelUtils {
    companion object {

        /**
         * Only the end of the whole string is tested, so "file.PDF" matches but "file.pdf?x=1"
         * does not.
         */
        @JvmStatic
        fun isPdfUrl(url: String): Boolean {
            return Regex("\\.pdf$", RegexOption.IGNORE_CASE).containsMatchIn(url)
        }

        /**
         * Takes alternating names and values, trims each entry and validates each pair, then wraps
         * the trimmed array. For example ("Accept", " text/html ") is stored as "Accept",
         * "text/html".
         */
        @JvmStatic
        fun headersOf(vararg namesAndValues: String): or.l_2 {
            // An odd count means a name has no value, so the call fails with
            // IllegalArgumentException before anything is copied.
            require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }
            @Suppress("UNCHECKED_CAST")
            val trimmed = namesAndValues.clone() as Array<String>
            for (index in trimmed.indices) {
                // Java callers can still pass null elements despite the non-null type, so each
                // entry is checked before trim() would dereference it.
                @Suppress("SENSELESS_COMPARISON")
                require(trimmed[index] != null) { "Headers cannot be null" }
                trimmed[index] = trimmed[index].trim()
            }
            // Validation runs after trimming, so surrounding spaces or tabs never cause a name to
            // be rejected; the step of 2 makes index always a name and index + 1 its value.
            for (index in trimmed.indices step 2) {
                val name = trimmed[index]
                val value = trimmed[index + 1]
                checkName(name)
                checkValue(value, name)
            }
            return or.l_2(trimmed)
        }

        // Vertical orientation reads the low 32 bits of the packed size, otherwise the high 32 bits.
        @JvmStatic
        fun mainAxisSize(item: h0.p_2, orientation: w2_2): Int {
            // With o = 0x00000064_000000C8, Vertical gives 200 (low half) and any other
            // orientation gives 100 (high half).
            return (if (orientation == w2_2.Vertical) item.o and 0xFFFFFFFFL else item.o shr 32).toInt()
        }

        @JvmStatic
        fun readBoolean(parcel: Parcel, header: Int): Boolean {
            // The field must be exactly 4 bytes, and any nonzero int counts as true, not just 1.
            checkFieldSize(parcel, header, 4)
            return parcel.readInt() != 0
        }

        @JvmStatic
        fun readByte(parcel: Parcel, header: Int): Byte {
            checkFieldSize(parcel, header, 4)
            // A byte is stored as a whole int, and toByte keeps only the low 8 bits, so 0x1FF
            // reads back as -1.
            return parcel.readInt().toByte()
        }

        @JvmStatic
        fun readFloat(parcel: Parcel, header: Int): Float {
            checkFieldSize(parcel, header, 4)
            return parcel.readFloat()
        }

        @JvmStatic
        fun readNullableFloat(parcel: Parcel, header: Int): Float? {
            // The size is read before the null check because size 0 is how an absent value is
            // encoded; any other size must be exactly 4.
            val size = readFieldSize(parcel, header)
            if (size == 0) {
                return null
            }
            checkSize(parcel, size, 4)
            return parcel.readFloat()
        }

        /**
         * Decodes the size, remembers the position just after it, reads the binder, then moves to
         * start + size. The field's full extent is skipped even if readStrongBinder consumed a
         * different amount. Size 0 returns null without moving the position.
         */
        @JvmStatic
        fun readBinder(parcel: Parcel, header: Int): IBinder? {
            val size = readFieldSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val binder = parcel.readStrongBinder()
            parcel.setDataPosition(dataPosition + size)
            return binder
        }

        @JvmStatic
        fun readInt(parcel: Parcel, header: Int): Int {
            checkFieldSize(parcel, header, 4)
            return parcel.readInt()
        }

        @JvmStatic
        fun readNullableInt(parcel: Parcel, header: Int): Int? {
            val size = readFieldSize(parcel, header)
            if (size == 0) {
                return null
            }
            checkSize(parcel, size, 4)
            return parcel.readInt()
        }

        @JvmStatic
        fun readLong(parcel: Parcel, header: Int): Long {
            // Longs take 8 bytes, so a field written with a 4-byte size fails here rather than
            // reading into the next header.
            checkFieldSize(parcel, header, 8)
            return parcel.readLong()
        }

        // The size sits in the upper 16 bits of the header; 0xffff there means it follows as a separate int.
        @JvmStatic
        fun readFieldSize(parcel: Parcel, header: Int): Int {
            // For header 0x00040002 the upper bits give size 4. For 0xFFFF0002 all upper bits are
            // set, so the real size is read from the next int, which also moves the position 4
            // bytes.
            if ((header and -0x10000) != -0x10000) {
                return (header shr 16) and 0xFFFF
            }
            return parcel.readInt()
        }

        /**
         * Subtracts amount from both packed halves and clamps each at zero; for halves (10f, 3f)
         * and amount 5f the result holds (5f, 0f).
         */
        @JvmStatic
        fun shrinkPacked(packed: Long, amount: Float): Long {
            val first = Math.max(0.0f, Float.fromBits((packed shr 32).toInt()) - amount)
            val second = Math.max(0.0f, Float.fromBits((packed and 0xFFFFFFFFL).toInt()) - amount)
            // The low half is masked because a negative float's bits sign-extend when widened to
            // Long, which would overwrite the high half.
            return (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        /**
         * Lets a reader pass over a field it does not handle; it works for extended sizes too
         * because readFieldSize consumes the extra int first.
         */
        @JvmStatic
        fun skipField(parcel: Parcel, header: Int) {
            val size = readFieldSize(parcel, header)
            parcel.setDataPosition(parcel.dataPosition() + size)
        }

        @JvmStatic
        fun toHexString(bytes: ByteArray, uppercase: Boolean): String {
            val builder = StringBuilder()
            val letter = if (uppercase) "X" else "x"
            for (b in bytes) {
                // The Formatter adds 256 to negative Byte values for %x, so -1 becomes "ff" (or
                // "FF"), and every byte always gives exactly two characters.
                builder.append(String.format("%02$letter", b))
            }
            return builder.toString()
        }

        // Returns the end position of the object that starts at the current position.
        @JvmStatic
        fun readObjectHeader(parcel: Parcel): Int {
            val header = parcel.readInt()
            val size = readFieldSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            // The low 16 bits of an object header must be the fixed marker 0x4F45; any other value
            // means the position is not at an object start.
            if ((header and 0xFFFF) != 0x4F45) {
                throw SafeParcelReader.ParseException(
                    "Expected object header. Got 0x" + Integer.toHexString(header),
                    parcel
                )
            }
            val end = size + dataPosition
            // end < dataPosition catches int overflow from a huge size, and end > dataSize catches
            // a size longer than the parcel. Size 40 read at position 8 gives end 48, which must
            // not exceed dataSize.
            if (end < dataPosition || end > parcel.dataSize()) {
                throw SafeParcelReader.ParseException(
                    "Size read is invalid start=$dataPosition end=$end",
                    parcel
                )
            }
            return end
        }

        /**
         * Checks a size that is already decoded, for readers that must first look at the size to
         * detect null; checkFieldSize below decodes the size itself.
         */
        @JvmStatic
        fun checkSize(parcel: Parcel, size: Int, expected: Int) {
            if (size != expected) {
                val hex = Integer.toHexString(size)
                throw SafeParcelReader.ParseException("Expected size $expected got $size (0x$hex)", parcel)
            }
        }

        @JvmStatic
        fun checkFieldSize(parcel: Parcel, header: Int, expected: Int) {
            val size = readFieldSize(parcel, header)
            if (size != expected) {
                val hex = Integer.toHexString(size)
                throw SafeParcelReader.ParseException("Expected size $expected got $size (0x$hex)", parcel)
            }
        }

        /**
         * Shows the headset name, a connected label, a hint and a control. The control is a play
         * image, or while playing a clickable animation that stops the tone. showMediaWarning is
         * remembered, so it resets only when the card leaves the composition.
         */
        @Composable
        @JvmStatic
        fun ConnectedHeadsetCard(
            modifier: Modifier,
            headset: Headset,
            isPlaying: Boolean,
            onPlayClick: (Headset) -> Unit,
            onStopClick: (Headset) -> Unit,
            showPlayMediaWarningDialog: () -> Unit,
        ) {
            val showMediaWarning = remember { mutableStateOf(true) }
            // The hint switches to the sending-tone text while a tone plays, so it matches the
            // animation shown below.
            val playPauseDescription =
                if (isPlaying) R.string.sending_tone else R.string.play_button_description

            Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                val name = headset.deviceName

                ThemedText(
                    modifier = Modifier.testTag("find_my_device_expanded_card_connected_headset"),
                    color = themeColors().headline.text.color,
                    fontWeight = c3.s_2.C,
                    text = name,
                )

                ThemedText(
                    modifier = Modifier.testTag("find_my_device_expanded_card_connected_status"),
                    color = themeColors().headline.text.color,
                    fontWeight = c3.s_2.C,
                    text = stringResource(R.string.connected),
                )

                Spacer(modifier = Modifier.height(themeDimens().contentPadding))

                ThemedText(
                    color = themeColors().body.text.color,
                    textAlign = TextAlign.Center,
                    text = stringResource(playPauseDescription),
                )

                Spacer(modifier = Modifier.height(themeDimens().sectionSpacing))

                if (isPlaying) {
                    RawResAnimation(
                        Modifier
                            .clickable(onClick = { onStopClick(headset) })
                            .testTag("find_my_device_stop_tone_button"),
                        R.raw.find_my_device_playing
                    )
                } else {
                    Image(
                        painter = painterResource(R.drawable.ic_play),
                        contentDescription = "play sound",
                        modifier = Modifier
                            .clickable(
                                onClick = {
                                    // The media warning is shown only before the first play.
                                    if (showMediaWarning.value) {
                                        // The flag is cleared before the dialog is requested so a
                                        // fast second tap cannot open it again; onPlayClick still
                                        // runs right after, so the warning does not hold back
                                        // playback.
                                        showMediaWarning.value = false
                                        showPlayMediaWarningDialog()
                                    }
                                    onPlayClick(headset)
                                },
                            )
                            .testTag("find_my_device_play_tone_button"),
                    )
                }

                Spacer(modifier = Modifier.height(themeDimens().bottomSpacing))
            }
        }

        /**
         * Puts a close button above an illustration and picks the light or dark drawable from
         * LocalDarkTheme at composition time.
         */
        @Composable
        @JvmStatic
        fun FindMyDeviceImage(
            modifier: Modifier,
            onCloseClick: () -> Unit,
        ) {
            Column(modifier = modifier) {
                CloseButton(onCloseClick)

                Image(
                    painter = painterResource(
                        if (!LocalDarkTheme.current) R.drawable.find_my_device_light else R.drawable.find_my_device_dark
                    ),
                    contentDescription = "FindMyDevice image",
                    modifier = Modifier
                        .padding(horizontal = themeDimens().imagePadding)
                        .fillMaxSize(),
                )
            }
        }

        /**
         * The weighted Spacer pushes the value to the right edge whatever the label length. The
         * divider is emitted after the Row, not inside it, so the caller's Column places it
         * beneath the row.
         */
        @Composable
        @JvmStatic
        fun InfoRow(
            label: String,
            value: String,
            isBold: Boolean = false,
            modifierLabel: Modifier = Modifier,
            modifierValue: Modifier = Modifier
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(themeDimens().infoRowHeight)
                    .padding(horizontal = themeDimens().sectionSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ThemedText(
                    modifier = modifierLabel,
                    color = themeColors().body.text.color,
                    text = label,
                )

                Spacer(modifier = Modifier.weight(1f))

                ThemedText(
                    modifier = modifierValue,
                    color = themeColors().body.text.color,
                    emphasized = isBold,
                    text = value,
                )
            }
            ThemedDivider()
        }

        /**
         * The three actions are shown independently. The web link needs both userGuide and
         * database set, and null interactions shows none of them, because the null-safe chain
         * makes isNullOrEmpty true.
         */
        @Composable
        @JvmStatic
        fun InteractionsSection(state: Interaction) {
            val interactions: Interactions? = state.interactions
            if (!interactions?.interactionList.isNullOrEmpty()) {
                InteractionsList(state)
            }
            if (interactions?.quickGuide != null) {
                UserGuideAction(state)
            }
            if (interactions?.userGuide != null && interactions.database != null) {
                UserDatabaseWebLinkAction(state)
            }
        }

        @Composable
        @JvmStatic
        fun DeviceDetails(
            modifier: Modifier,
            headset: Headset,
        ) {
            // Address and city fall back to the unknown string separately, so a location with a
            // city but no address still shows the city.
            val address = headset.lastKnownLocation?.address ?: stringResource(R.string.unknown)

            val city = headset.lastKnownLocation?.city ?: stringResource(R.string.unknown)

            Column(
                modifier = modifier,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ThemedText(
                    modifier = Modifier
                        .padding(horizontal = themeDimens().contentPadding)
                        .testTag("find_my_device_address"),
                    color = themeColors().headline.text.color,
                    fontWeight = c3.s_2.C,
                    textAlign = TextAlign.Center,
                    text = address,
                )

                ThemedText(
                    modifier = Modifier
                        .padding(vertical = themeDimens().contentPadding)
                        .testTag("find_my_device_city"),
                    color = themeColors().caption.text.color,
                    fontWeight = c3.s_2.C,
                    textAlign = TextAlign.Center,
                    text = city,
                )

                Spacer(modifier = Modifier.height(themeDimens().detailsSpacing))

                InfoRow(
                    label = headset.deviceName,
                    value = stringResource(
                        if (headset.isConnected) R.string.connected else R.string.disconnected
                    ),
                    isBold = true,
                    modifierLabel = Modifier.testTag("find_my_device_disconnected_headset"),
                    modifierValue = Modifier.testTag("find_my_device_disconnected_headset"),
                )

                // A missing lastConnected gives an empty value, so the row still appears with its
                // label.
                val date =
                    headset.lastConnected?.let { DateFormat.format("MM/dd/yyyy", it).toString() }
                        ?: ""

                InfoRow(
                    label = stringResource(R.string.last_connected),
                    value = date,
                    modifierValue = Modifier.testTag("find_my_device_last_connected_date"),
                )

                // A null batteryLevel gives an empty value; otherwise the percentage string gets
                // the level converted with toInt.
                val battery =
                    headset.batteryLevel?.let { stringResource(R.string.percentage, it.toInt()) } ?: ""

                InfoRow(
                    label = stringResource(R.string.last_known_battery),
                    value = battery,
                )
            }
        }

        /**
         * Nothing is drawn for a null device. Otherwise the image takes the leftover height
         * through weight(1f), and below it the card shows playback controls or last-known details.
         */
        @Composable
        @JvmStatic
        fun FindMyDeviceCard(
            device: Headset?,
            isPlaying: Boolean,
            onPlay: (Headset) -> Unit,
            onStop: (Headset) -> Unit,
            showPlayMediaWarningDialog: () -> Unit,
            onClose: () -> Unit,
        ) {
            Column(modifier = Modifier.padding(horizontal = themeDimens().contentPadding)) {
                if (device != null) {
                    FindMyDeviceImage(
                        modifier = Modifier.weight(1f),
                        onCloseClick = onClose,
                    )

                    Spacer(modifier = Modifier.height(themeDimens().contentPadding))

                    // A device that reports connected while reconnecting still gets the details
                    // view, so play controls appear only for a settled connection.
                    if (device.isConnected && !device.isDeviceReconnecting) {
                        ConnectedHeadsetCard(
                            modifier = Modifier.fillMaxWidth(),
                            headset = device,
                            isPlaying = isPlaying,
                            onPlayClick = onPlay,
                            onStopClick = onStop,
                            showPlayMediaWarningDialog = showPlayMediaWarningDialog,
                        )
                    } else {
                        DeviceDetails(
                            modifier = Modifier.fillMaxWidth(),
                            headset = device,
                        )
                    }
                }
            }
        }

        /**
         * The factory builds the ListenerNode once with the first callbacks. The update block then
         * reassigns node properties, and set runs its block only on insertion or when the value
         * changed since the last composition.
         */
        @Composable
        @JvmStatic
        fun ListenerUpdater(
            onClick: (Any?) -> Unit,
            onLongClick: (Any?) -> Unit,
            onDragStart: (Any?) -> Unit,
            onDrag: (Any?) -> Unit,
            onDragEnd: (Any?) -> Unit,
            onLoaded: (Any?) -> Unit,
        ) {
            ComposeNode<ListenerNode, ListenerApplier>(
                factory = {
                    ListenerNode(onClick, onLongClick, onDragStart, onDrag, onDragEnd, onLoaded)
                },
                update = {
                    set<((Any?) -> Unit)?>(null) { this.onPress = it }
                    set<((Any?) -> Unit)?>(null) { this.onRelease = it }
                    set<((Any?) -> Unit)?>(null) { this.onFocus = it }
                    set<((Any?) -> Unit)?>(null) { this.onBlur = it }
                    set(onClick) { this.onClick = it }
                    set(onLongClick) { this.onLongClick = it }
                    set<((Any?) -> Unit)?>(null) { this.onHover = it }
                    set(onDragStart) { this.onDragStart = it }
                    set(onDrag) { this.onDrag = it }
                    set(onDragEnd) { this.onDragEnd = it }
                    set(onLoaded) { this.onLoaded = it }
                }
            )
        }

        @Composable
        @JvmStatic
        fun ThemedContainer(
            modifier: Modifier,
            localSection: ProvidableCompositionLocal<SectionState>,
            content: @Composable () -> Unit
        ) {
            val contentState = remember { mutableStateOf<Any?>(null) }
            val section = ClickableSection {}

            // Composables inside content that read localSection receive the section created above
            // instead of any outer value.
            CompositionLocalProvider(localSection provides section) {
                Box(modifier = modifier) {
                    content()
                }
            }
        }

        /**
         * Forwards the three TutorialItemContent callbacks to onClick; the second one ignores its
         * argument and always reports the item itself.
         */
        @Composable
        @JvmStatic
        fun TutorialItemEntry(item: TutorialItem, onClick: (Any?) -> Unit) {
            TutorialItemContent(
                item,
                { value -> onClick(value) },
                { onClick(item) },
                { value -> onClick(value) }
            )
        }

        // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            // The mask keeps sign extension out of the high half: -1f has bits 0xBF800000, which
            // widen to 0xFFFFFFFFBF800000, and the mask cuts that back to 0xBF800000.
            return (second.toRawBits().toLong() and 0xFFFFFFFFL) or (high shl 32)
        }

        /**
         * Reports the whole text as the extracted content: startOffset 0 and partialStartOffset -1
         * mark it as the full text rather than a changed range.
         */
        @JvmStatic
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            val extracted = ExtractedText()
            val text = value.text
            extracted.text = text
            extracted.startOffset = 0
            extracted.partialEndOffset = text.length
            extracted.partialStartOffset = -1
            val selection = value.selection
            // min and max put a backwards selection in order, so a TextRange from 5 to 2 becomes
            // start 2, end 5.
            extracted.selectionStart = selection.min
            extracted.selectionEnd = selection.max
            // Text without a newline, including empty text, is flagged single-line.
            extracted.flags = if (!value.text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
            return extracted
        }

        @Composable
        @JvmStatic
        fun ClickableSection(
            content: @Composable () -> Unit
        ): SectionState {
            // The state is keyed on the content lambda, so a new lambda instance creates a new
            // SectionState in place of the old one.
            val section = remember(content) { SectionState(content) }

            // Keyed on section, so the old state is disposed when the key changes and again when
            // this call leaves the composition.
            DisposableEffect(section) {
                onDispose { section.dispose() }
            }
            return section
        }

        /**
         * A name must be non-empty and made only of visible ASCII from 0x21 to 0x7e, so spaces,
         * control characters and non-ASCII letters fail; "Content Type" fails at index 7.
         */
        @JvmStatic
        fun checkName(name: String) {
            require(name.isNotEmpty()) { "name is empty" }
            for (index in name.indices) {
                val c = name[index]
                require(c in '\u0021'..'\u007e') {
                    pr.b_2.i("Unexpected char %#04x at %d in header name: %s", c.code, index, name)
                }
            }
        }

        // Sensitive headers keep their value out of the error message.
        @JvmStatic
        fun checkValue(value: String, name: String) {
            // An empty value passes because the loop never runs; tab and space are allowed, while
            // 0x7f or any non-ASCII character such as 0xe9 fails.
            for (index in value.indices) {
                val c = value[index]
                require(c == '\t' || c in '\u0020'..'\u007e') {
                    pr.b_2.i("Unexpected char %#04x at %d in %s value", c.code, index, name) +
                        (if (pr.b_2.q(name)) "" else ": $value")
                }
            }
        }

        /**
         * On API 28 and later the public createAsync is used. Older versions reach the non-public
         * Handler(Looper, Callback, boolean) constructor by reflection, with true as the async
         * argument. If reflection fails in any other way, a warning is logged and a plain Handler
         * is returned without the async flag.
         */
        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler.createAsync(looper)
            }
            try {
                return Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    .newInstance(looper, null, true)
            } catch (e: InvocationTargetException) {
                // An exception thrown inside the constructor is unwrapped: RuntimeException and
                // Error are rethrown unchanged, and checked causes are wrapped in a
                // RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            } catch (e: ReflectiveOperationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            }
        }

        /**
         * Follows the same pattern as readBinder: size 0 means null, and after reading, the
         * position moves to the field's start + size.
         */
        @JvmStatic
        fun readBundle(parcel: Parcel, header: Int): Bundle? {
            val size = readFieldSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val bundle = parcel.readBundle()
            parcel.setDataPosition(dataPosition + size)
            return bundle
        }

        @JvmStatic
        fun readByteArray(parcel: Parcel, header: Int): ByteArray? {
            val size = readFieldSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            // createByteArray reads its own length prefix, but the position still moves to start +
            // size so any padding within the field is skipped.
            val bytes = parcel.createByteArray()
            parcel.setDataPosition(dataPosition + size)
            return bytes
        }

        /**
         * The creator reads the object in place. The position is then forced to the field end, so
         * a creator that reads fewer bytes than were written does not shift later fields.
         */
        @JvmStatic
        fun <T : Parcelable> readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? {
            val size = readFieldSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val parcelable = creator.createFromParcel(parcel)
            parcel.setDataPosition(dataPosition + size)
            return parcelable
        }

        @JvmStatic
        fun readString(parcel: Parcel, header: Int): String? {
            val size = readFieldSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val value = parcel.readString()
            parcel.setDataPosition(dataPosition + size)
            return value
        }

        @JvmStatic
        fun readStringList(parcel: Parcel, header: Int): ArrayList<String>? {
            val size = readFieldSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val list = parcel.createStringArrayList()
            parcel.setDataPosition(dataPosition + size)
            return list
        }

        /**
         * The array and list readers rely on the parcel's own element count inside the field,
         * while the header size only controls where reading resumes.
         */
        @JvmStatic
        fun <T> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? {
            val size = readFieldSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val array = parcel.createTypedArray(creator)
            parcel.setDataPosition(dataPosition + size)
            return array
        }

        @JvmStatic
        fun <T> readTypedList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
            val size = readFieldSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val list = parcel.createTypedArrayList(creator)
            parcel.setDataPosition(dataPosition + size)
            return list
        }

        /**
         * Called after the last field, with the value returned by readObjectHeader; a position
         * short of end or past it throws, so partly read or overrun objects are rejected.
         */
        @JvmStatic
        fun checkEnd(parcel: Parcel, end: Int) {
            if (parcel.dataPosition() != end) {
                throw SafeParcelReader.ParseException("Overread allowed size end=$end", parcel)
            }
        }

        // The resolver's return value, when not null, replaces the class as the completer's tag.
        @JvmStatic
        fun createFuture(resolver: q3.j): q3.l_2 {
            // The completer's fields are set before the resolver is called, so the resolver
            // receives a completer already linked to the returned future.
            val completer = q3.i_2()
            completer.c = q3.n_2()
            val future = q3.l_2(completer)
            completer.b = future
            completer.a = resolver.javaClass
            try {
                val tag = resolver.d(completer)
                if (tag != null) {
                    completer.a = tag
                }
                return future
            } catch (e: Exception) {
                future.q.k(e)
                return future
            }
        }
    }

    /**
     * Runs validateWorker first, loads the named class, requires it to be a subclass of e6.u_2,
     * and calls its (Context, WorkerParameters) constructor. Each failure is logged with the class
     * name and then rethrown unchanged.
     */
    fun createWorkerWithDefaultFallback(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): e6.u_2 {

        validateWorker(appContext, workerClassName, workerParameters)

        val workerClass: Class<out e6.u_2>

        try {
            // asSubclass throws ClassCastException for a loaded class of the wrong type, and that
            // failure goes through the same log-and-rethrow path as a missing class.
            workerClass =
                Class.forName(workerClassName).asSubclass(e6.u_2::class.java)
        } catch (t: Throwable) {

            e6.v_2.e().d(e6.e0_2.a, "Invalid class: $workerClassName", t)

            throw t
        }

        val listenableWorker: e6.u_2

        try {
            // The class must declare a constructor with exactly these two parameter types;
            // otherwise NoSuchMethodException is logged and rethrown.
            val constructor = workerClass.getDeclaredConstructor(
                Context::class.java,
                WorkerParameters::class.java
            )

            listenableWorker = constructor.newInstance(appContext, workerParameters)
        } catch (t: Throwable) {

            e6.v_2.e().d(
                e6.e0_2.a,
                "Could not instantiate $workerClassName",
                t
            )

            throw t
        }

        // An instance whose d flag is already set is rejected with IllegalStateException, which
        // names this factory's class and the worker class.
        if (listenableWorker.d) {
            throw IllegalStateException(
                "WorkerFactory (" + javaClass.name + ") returned an instance of a " +
                        "ListenableWorker ($workerClassName) which has already been " +
                        "invoked. createWorker() must always return a new instance of a " +
                        "ListenableWorker."
            )
        }

        return listenableWorker
    }

    /**
     * Subclasses put their checks here; it runs before any class loading, so throwing from it
     * stops creation early.
     */
    abstract fun validateWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    )
}
