/*
 * A Runnable that chooses one action by its interaction code and casts view to whatever type that
 * action needs, so the code and the object passed in must match or run fails with a
 * ClassCastException. Most branches are one call, while the input, font-loading and
 * content-capture branches hold more logic. The two private helpers serve codes 16 and 17: each
 * clears a marked value under a lock and then notifies a RecordDispatcher outside it. Several
 * branches wrap work in Trace sections, which must be opened and closed in pairs on every path, so
 * they end in finally or catch blocks.
 */
package androidx.compose.material.ripple

import app.coroutines.TaggedWrapper
import location.CallbackAction
import android.content.Context
import android.graphics.Typeface
import android.os.Trace
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import b2.OutOfFrameAction
import cluster.MessageHandler
import c1.ReferenceHolder
import com.google.android.gms.internal.measurement.e5_2
import d.Dispatcher
import d.PendingAction
import d3.InputConnectionHolder
import d3.SoftKeyboardEvent
import e6.ErrorReporter
import ea.ConnectionRegistry
import f6.MetadataReader
import fa.ConnectionSource
import i7.Releasable
import k.ContextMenuInflater
import firebase.adapters.FontRequestWorker
import app.cloud.ConnectionStore
import o2.AndroidOwnerView
import o2.LayoutOwner
import app.auth.util.DelegateHolder
import op.EmptyResult
import op.LazyValue
import q1.ContentCaptureEvent
import q1.ContentCaptureEventType
import q1.ContentCaptureManager
import r4.ActionHolder
import events.EventRecord
import events.RecordDispatcher
import ts.TransportClient
import uq.ResultHolder
import device.mapper.TypefaceFactory
import vc.PendingRecord
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import java.util.function.IntConsumer

/**
 * Runnable that performs one of several actions on [view], chosen by [interaction].
 */
class a(@JvmField val view: Any?, @JvmField val interaction: Int) : Runnable {

    /**
     * Delivers the marked value at most once per marking. If the mark is not set, nothing is sent.
     */
    private fun flushPendingValue() {
        val provider = view as PendingRecord
        val pending = provider.pending as AtomicMarkableReference<String?>
        var flushed = false
        var reference: String? = null
        // Testing and clearing the mark inside one lock on the reference means two runs racing
        // here cannot both see it set.
        synchronized(pending) {
            if (pending.isMarked) {
                reference = pending.reference
                pending.set(reference, false)
                flushed = true
            }
        }
        // The dispatcher is called after the lock is released, so its callback never runs while
        // holding pending.
        if (flushed) {
            (provider.dispatcher as RecordDispatcher).notifyFlush(provider.key, reference)
        }
    }

    /**
     * Clears pendingRef first. Then, under sync's monitor, it takes a snapshot of the marked
     * event's entries and clears the mark, and it notifies the dispatcher only when a snapshot was
     * taken.
     */
    private fun flushPendingMap() {
        val sync = view as ReferenceHolder
        var map: Map<*, *>? = null
        (sync.pendingRef as AtomicReference<Any?>).set(null)
        synchronized(sync) {
            val marked = sync.markedEvent as AtomicMarkableReference<EventRecord>
            if (marked.isMarked) {
                val event = marked.reference
                synchronized(event) {
                    // Copying into a new HashMap while holding the event's lock keeps later
                    // changes to event.entries out of the snapshot, and the unmodifiable wrapper
                    // stops the receiver from changing it.
                    map = Collections.unmodifiableMap(HashMap(event.entries))
                }
                // Keeps the stored event and resets only the mark.
                marked.set(marked.reference, false)
            }
        }
        // map is still null when nothing was marked, so no notification goes out.
        map?.let {
            val record = sync.pendingRecord as PendingRecord
            (record.dispatcher as RecordDispatcher)
                .notifyMap(record.key, it, sync.tag)
        }
    }

    override fun run() {
        when (interaction) {
            0 -> RippleHostView.a(view as RippleHostView)
            1 -> {
                val owner = view as ProcessLifecycleOwner
                val registry = owner.u
                // ON_PAUSE goes out only when q is zero and also sets r. ON_STOP needs p to be
                // zero and r set, so a stop is never sent before r has been set.
                if (owner.q == 0) {
                    owner.r = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.p == 0 && owner.r) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.s = true
                }
            }
            2 -> (view as MessageHandler).sendEmptyMessage(1)
            3 -> {
                val rootView = view as View
                (rootView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(rootView, 0)
            }

            4 -> {
                val action = view as PendingAction
                val runnable = action.pendingRunnable
                // A null runnable means nothing is pending. It is cleared only after it runs, so
                // if it throws it stays set.
                if (runnable != null) {
                    runnable.run()
                    action.pendingRunnable = null
                }
            }
            5 -> Dispatcher.dispatchPending(view as Dispatcher)
            6 -> {
                val holder = view as InputConnectionHolder
                val handler = holder.dispatchState
                holder.scheduledAdapterUpdate = null

                val queue = holder.coalescedEventQueue
                val hostView = holder.hostView
                // Another text editor holds focus: drop the queued commands.
                if (!hostView.isFocused) {
                    val activeView = hostView.rootView.findFocus()
                    if (activeView != null && activeView.onCheckIsTextEditor()) {
                        queue.clear()
                        return
                    }
                }

                val current = queue.items
                val count = queue.count
                var restart: Boolean? = null
                var shown: Boolean? = null
                // Folds the queued events, in order, into two tri-state flags. Ordinal 0 sets both
                // to true and ordinal 1 sets both to false. Ordinals 2 and 3 set shown, true only
                // for ShowKeyboard, unless restart is already false. For example, ordinal 1
                // followed by a ShowKeyboard event leaves shown false, while a ShowKeyboard event
                // alone leaves restart null and shown true.
                for (idx in 0 until count) {
                    val event = current[idx] as SoftKeyboardEvent
                    when (event.ordinal) {
                        0 -> {
                            restart = true
                            shown = restart
                        }
                        1 -> {
                            restart = false
                            shown = restart
                        }
                        2, 3 -> if (restart != false) {
                            shown = event == SoftKeyboardEvent.ShowKeyboard
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }

                queue.clear()

                // A requested restart runs before the show or hide call, while a restart that was
                // cancelled runs after it. A null restart skips both.
                if (restart == true) {
                    val tm = (handler.inputMethodManagerLazy as LazyValue<*>).value as InputMethodManager
                    tm.restartInput(handler.ownerView as AndroidOwnerView)
                }

                if (shown != null) {
                    if (shown) {
                        ((handler.softKeyboardHandler as DelegateHolder).delegate as TaggedWrapper)
                            .focusEditorView()
                    } else {
                        ((handler.softKeyboardHandler as DelegateHolder).delegate as TaggedWrapper)
                            .hideKeyboard()
                    }
                }

                if (restart == false) {
                    val tm = (handler.inputMethodManagerLazy as LazyValue<*>).value as InputMethodManager
                    tm.restartInput(handler.ownerView as AndroidOwnerView)
                }
            }

            7 -> {
                val handler = view as ConnectionStore
                val tracker = handler.storages as ConnectionSource
                // Registers a new CallbackAction built from the store with code 12 on the store's
                // connection source.
                val listener = CallbackAction(handler, 12)
                (tracker as ConnectionRegistry).register(listener)
            }

            // The cast is nullable, so a null view does nothing.
            8 -> (view as ResultHolder?)?.setResult(null)
            9 -> (view as Releasable).release()
            10 -> {
                val toolbar = view as Toolbar
                // Each MenuItem held in W is removed by id from the menu that l() returns. Then
                // every ActionHolder in V's list performs its action, and W is replaced by the
                // items j() returns afterwards, minus those it returned before.
                toolbar.W.also { items ->
                    items.forEach { toolbar.l().removeItem((it as MenuItem).itemId) }
                }
                toolbar.l()
                val ownerView = toolbar.j()
                val menuHost = toolbar.V
                ContextMenuInflater(toolbar.context)
                // A CopyOnWriteArrayList iterates over a snapshot, so actions that add or remove
                // holders do not disturb this loop.
                for (holder in menuHost.inputMethodManagerLazy as CopyOnWriteArrayList<ActionHolder>) {
                    holder.action.perform()
                }
                val list = toolbar.j()
                list.removeAll(ownerView)
                toolbar.W = list
            }

            11 -> {
                val spi = view as FontRequestWorker
                synchronized(spi.lock) {
                    // With no callback registered there is nobody to report to, so the fetch is
                    // skipped entirely.
                    if (spi.callback == null) return
                }
                try {
                    val info = spi.fetchFonts()
                    val status = info.resultCode
                    if (status == 2) {
                        synchronized(spi.lock) {}
                    }
                    // Status 2, and any other non-zero status, ends here. The throw is caught
                    // below and reported through onError.
                    if (status != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($status)")
                    }
                    val config: ConnectionStore
                    try {
                        // This outer section is closed once by the catch at the end of this try or
                        // once after it, and each inner section closes itself on both its success
                        // and failure paths.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val fonts = arrayOf(info)
                        Trace.beginSection(ErrorReporter.traceName("TypefaceCompat.createFromFontInfo"))
                        val fontsTypeface: Typeface?
                        try {
                            fontsTypeface = TypefaceFactory.impl.j(spi.context, fonts, 0)
                        } catch (e: Throwable) {
                            Trace.endSection()
                            throw e
                        }
                        Trace.endSection()
                        val buffer = e5_2.u(spi.context, info.uri)
                        // A missing font buffer or a null typeface is reported as an error instead
                        // of building a config.
                        if (buffer == null || fontsTypeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            config = ConnectionStore(fontsTypeface, MetadataReader.read(buffer))
                        } catch (e: Throwable) {
                            Trace.endSection()
                            throw e
                        }
                        Trace.endSection()
                    } catch (e: Throwable) {
                        Trace.endSection()
                        throw e
                    }
                    Trace.endSection()
                    // The callback is read again under the lock and used only if it is still
                    // non-null at delivery time.
                    synchronized(spi.lock) {
                        val cb = spi.callback
                        if (cb != null) {
                            cb.onResult(config)
                        }
                    }
                    spi.release()
                } catch (t: Throwable) {
                    synchronized(spi.lock) {
                        val cb = spi.callback
                        if (cb != null) {
                            cb.onError(t)
                        }
                    }
                    spi.release()
                }
            }

            12 -> {
                val android = view as AndroidOwnerView
                android.hoverExitPending = false
                // The pending flag is cleared first. The !! throws if no hover event was stored,
                // and check() throws unless the stored event's masked action is 10, the hover-exit
                // action named in the message.
                val hoverExitEvent = android.lastHoverEvent!!
                check(hoverExitEvent.actionMasked == 10) {
                    "The ACTION_HOVER_EXIT event was not cleared."
                }
                android.sendHoverEvent(hoverExitEvent)
            }

            13 -> {
                val fn = view as OutOfFrameAction
                Trace.beginSection("AndroidOwner:outOfFrameExecutor")
                // The finally keeps the trace section balanced even if the action throws.
                try {
                    fn.invoke()
                } finally {
                    Trace.endSection()
                }
            }

            14 -> {
                val ownerImpl = view as LayoutOwner
                Trace.beginSection("measureAndLayout")
                try {
                    ownerImpl.root.remeasure(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    ownerImpl.checkSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                // The flag is cleared only after remeasure and the semantics check both complete.
                // If either throws, it stays true.
                ownerImpl.pendingCheck = false
            }

            15 -> {
                val manager = view as ContentCaptureManager
                val shouldCheck = manager.shouldCheckChanges()
                val ownerImpl = manager.ownerView
                if (shouldCheck) {
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        ownerImpl.remeasure(true)
                        val previous = manager.previousIds
                        val elements = previous.elements
                        val metadata = previous.metadata
                        val lastIndex = metadata.size - 2
                        // Walk the occupied slots of the packed set, eight per metadata word.
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var slot = metadata[i]
                                if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Works out to 8 while i < lastIndex and to 7 when i ==
                                    // lastIndex, because (i - lastIndex).inv() is negative only at
                                    // zero. For example, with 3 metadata words, word 0 yields
                                    // slots 0 to 7, word 1 yields slots 8 to 14, and the loop then
                                    // stops.
                                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until slotCount) {
                                        if ((slot and 0xffL) < 128L) {
                                            val id = elements[(i shl 3) + j]
                                            // Each id seen on the previous pass but absent now
                                            // gets a VIEW_DISAPPEAR event, and a signal is sent
                                            // for every such event.
                                            if (!manager.currentViews().contains(id)) {
                                                manager.events.add(
                                                    ContentCaptureEvent(
                                                        id,
                                                        manager.timestamp,
                                                        ContentCaptureEventType.VIEW_DISAPPEAR,
                                                        null
                                                    )
                                                )
                                                manager.eventSignal.send(EmptyResult.instance)
                                            }
                                        }
                                        slot = slot shr 8
                                    }
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            // Appear events are queued after the disappear ones. Then the current
                            // ids become the baseline for the next pass, and the events are
                            // flushed.
                            manager.sendAppearEvents(ownerImpl.semantics.rootNode(), manager.lastSnapshot)
                        } finally {
                            Trace.endSection()
                        }
                        manager.updatePreviousIds(manager.currentViews())
                        manager.flushEvents()
                        // Left true if anything above throws. The enclosing finally only closes
                        // the trace section.
                        manager.changesPending = false
                    } finally {
                        Trace.endSection()
                    }
                }
            }

            16 -> flushPendingValue()
            17 -> flushPendingMap()
            // Marks push registration as done on the client's device status.
            18 -> (view as TransportClient).deviceStatus.isPushRegistered = true
            else -> (view as IntConsumer).accept(2)
        }
    }
}
