/*
 * Packs many unrelated roles into one class: each constructor records a numeric kind and stores
 * its collaborators in the two untyped fields delegate and state. Each method then casts those
 * fields to the types its own role expects. The roles include a WebSocket response handler that
 * parses negotiated extensions, list snapping math, a bitmap memory cache with a second cache for
 * large bitmaps, a slot reuse policy, a database connection opener, text edit batching, loader
 * dumping, firmware update selection and several thin forwarding wrappers. A method only works on
 * an instance built by a constructor that stored matching types; on any other instance its casts
 * fail. toString is the only member that branches on kind.
 */
package app.multi

import app.coroutines.q3_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.ViewModelStore
import app.analytics.AnalyticsEventLogger
import app.calbedor.SessionCommands
import app.renbevex.ChargeStandInfoReader
import app.renbevex.PartitionInfo
import app.renbevex.StackVersion
import app.cloud.repository.CloudRepository
import app.devicetype.DeviceId
import dfu.UpdateRules
import app.service.flow.LoginManager
import appinfo.AppInfo
import cloudkeys.ReleaseNotesKeyBuilder
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.z3_2
import com.jalbebex.miriza.analytics.model.AnalyticsScreenName
import com.jalbebex.miriza.cloud.data.ReleaseNotes
import com.jalbebex.miriza.deviceupdate.utils.UpdateType
import com.jalbebex.miriza.lens.dfu.exception.MissingFirmwareDataException
import com.jalbebex.miriza.lens.model.DeviceType
import com.jalbebex.miriza.logger.DFUNotCriticalError
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import connection.DeviceConnection
import firmware.FirmwareVersion
import firmware.SetId
import io.reactivex.exceptions.CompositeException
import java.io.File
import java.io.IOException
import java.io.PrintWriter
import java.nio.channels.FileChannel
import java.nio.channels.spi.AbstractInterruptibleChannel
import java.util.Locale
import l2.a2_2
import l2.z1_2
import logging.LogDispatcher
import o2.i1_2
import rb.s3_2
import releasenotes.ReleaseNotesConfig
import requests.DeviceRequest
import requests.IdentityRequest
import requests.StackRequest
import settings.SettingValue
import updatecheck.UpdateChecker
import updates.FirmwareSummary

class MultiDispatcher : a7.i_2, v5.b_2, b0.l_2, or.e_2, uo.l_2<Any?>, a2_2, i1_2, ub.f_2<Any?, Any?> {
  /**
   * Numeric tag set by each constructor; only toString reads it, to choose between the kind 5, 16
   * and 26 text forms.
   */
  @JvmField
  val kind: Int
  /**
   * First collaborator of the active role; most methods cast it to one fixed type, and
   * applyEditCommands also replaces it with each result it builds.
   */
  @JvmField
  var delegate: Any? = null
  /**
   * Second collaborator or scratch storage of the active role, such as the bitmap cache, the list
   * used as a stack by put, or the reused location array.
   */
  @JvmField
  var state: Any? = null

  constructor(calbedorClient: SessionCommands, lensLogger: LogDispatcher) {
    kind = 14
    this.state = lensLogger
    this.delegate = calbedorClient
  }

  /**
   * Kind 13 keeps the text view in state; delegate is whatever ce.a returns for this instance and
   * 2.
   */
  constructor(view: TextView) {
    kind = 13
    this.delegate = ce.a(this, 2)
    this.state = view
  }

  /**
   * Kind 26 starts with an empty entry list in delegate, which add fills and toString prints after
   * the simple class name of state.
   */
  constructor(state: Any?) {
    kind = 26
    qa.y_2.g(state)
    this.state = state
    this.delegate = ArrayList<Any?>()
  }

  constructor(loginController: LoginManager, analyticsEventLogger: AnalyticsEventLogger) {
    kind = 15
    this.delegate = loginController
    this.state = analyticsEventLogger
  }

  constructor(context: Context) {
    kind = 20
    this.delegate = context
    this.state = null
  }

  constructor(state: ReleaseNotesConfig, cloud: CloudRepository) {
    kind = 18
    this.delegate = state
    this.state = cloud
  }

  constructor(processor: f6.d_2, workTaskExecutor: p6.b_2) {
    kind = 9
    this.delegate = processor
    this.state = workTaskExecutor
  }

  /**
   * Kind 22 keeps the float array as the scratch buffer for transformToWindow, and a two-element
   * int array in state to receive window coordinates.
   */
  constructor(floats: FloatArray) {
    kind = 22
    this.delegate = floats
    this.state = IntArray(2)
  }

  /**
   * The input method manager is looked up from the view's context only on the first
   * getInputMethodManager call; LazyThreadSafetyMode.NONE means the lazy value adds no locking.
   */
  constructor(view: View) {
    kind = 0
    this.delegate = view
    this.state = lazy(LazyThreadSafetyMode.NONE) {
      (delegate as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
  }

  /**
   * flag is not stored; kind, state and delegate are taken exactly as given.
   */
  constructor(kind: Int, state: Any?, delegate: Any?, flag: Boolean) {
    this.kind = kind
    this.state = state
    this.delegate = delegate
  }

  /**
   * Leaves delegate and state null, so any method that casts them to a non-null type fails until
   * they are assigned.
   */
  constructor(kind: Int) {
    this.kind = kind
  }

  constructor(kind: Int, delegate: Any?, state: Any?) {
    this.kind = kind
    this.delegate = delegate
    this.state = state
  }

  /**
   * Kind 23 stores the name in state and the value in delegate; marker is not kept.
   */
  constructor(name: String, value: i4_2, marker: lq.m_2?) {
    kind = 23
    this.state = name
    this.delegate = value
  }

  /**
   * Kind 28 keeps only the source, in state; delegate stays null.
   */
  constructor(source: s3_2) {
    kind = 28
    this.state = source
  }

  constructor(updateChecker: UpdateChecker, lensLogger: LogDispatcher) {
    kind = 6
    this.delegate = updateChecker
    this.state = lensLogger
  }

  constructor(calbedorClient: SessionCommands, reader: ChargeStandInfoReader) {
    kind = 29
    this.delegate = calbedorClient
    this.state = reader
  }

  /**
   * The lookup key joins the default-key prefix with the qualified class name of c5.d_2; a class
   * without a qualified name, such as a local or anonymous one, is rejected before the lookup.
   */
  constructor(lifecycleOwner: androidx.lifecycle.x_2, store: ViewModelStore) {
    kind = 5
    this.delegate = lifecycleOwner
    val extras = z4.a.b
    val provider = z4.f_2(store, c5.d_2.s, extras)
    val modelClass = c5.d_2::class
    val className = modelClass.qualifiedName
    if (className == null) {
      throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    }
    this.state = provider.b(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className) as c5.d_2
  }

  /**
   * Kind 1: state is the size-bounded cache built from maxSize and this instance, and delegate is
   * the cache that d hands bitmaps to when they exceed that cache's limit.
   */
  constructor(maxSize: Int, weakCache: a7.h_2) {
    kind = 1
    this.delegate = weakCache
    this.state = a7.f_2(maxSize, this)
  }

  constructor(connectionManager: androidx.room.c0_2, actual: v5.b_2) {
    kind = 2
    this.state = connectionManager
    this.delegate = actual
  }

  /**
   * Kind 12: state is the per-content-type counter map that e clears and refills on each call.
   */
  constructor(contentFactory: i0.w_2) {
    kind = 12
    this.delegate = contentFactory
    r.p0_2.a
    this.state = r.f0_2<Any?>()
  }

  /**
   * Kind 8: type is not stored; state is the list that put treats as a stack, and delegate is the
   * map used while that list is empty.
   */
  constructor(type: Class<*>?, map: MutableMap<Any?, Any?>) {
    kind = 8
    this.state = ArrayList<Any?>()
    this.delegate = map
  }

  // Reads the negotiated Sec-WebSocket-Extensions before starting the socket loop
  override fun a(call: sr.h_2, response: or.v_2) {
    // The delegate first checks the response, then the exchange yields its streams. An IOException
    // there is reported to the delegate's c, the response goes to pr.b_2.d, the exchange is ended
    // with true, true and null, and no header parsing happens.
    val exchange = response.B
    val streams: sr.j = try {
      (delegate as bs.g_2).a(response, exchange)
      exchange!!.i()
    } catch (e: IOException) {
      (delegate as bs.g_2).c(e)
      pr.b_2.d(response)
      if (exchange != null) {
        exchange.b(true, true, null)
      }
      return
    }
    val headers = response.u
    val size = headers.size()
    // Every flag starts false and both window sizes start null, so a response without the header
    // yields a result with all options off and no close.
    var perMessageDeflate = false
    var clientNoContextTakeover = false
    var serverNoContextTakeover = false
    var unknownValues = false
    var clientMaxWindowBits: Int? = null
    var serverMaxWindowBits: Int? = null
    // Header names match case-insensitively, and every matching header feeds the same flags, so a
    // permessage-deflate in a second header also counts as a repeat.
    for (i in 0 until size) {
      if (lq.w_2.I(headers.d(i), "Sec-WebSocket-Extensions", true)) {
        val header = headers.f(i)
        var pos = 0
        // Each pass handles one extension token: the inner loop reads its ';'-separated parameters
        // up to extensionEnd, while any other token marks unknownValues and parsing resumes just
        // after its first ';'.
        l1@ while (pos < header.length) {
          val extensionEnd = pr.b_2.h(header, ',', pos, 0, 4)
          val extensionTokenEnd = pr.b_2.f(header, ';', pos, extensionEnd)
          val extensionToken = pr.b_2.z(header, pos, extensionTokenEnd)
          var next = extensionTokenEnd + 1
          if (extensionToken.equals("permessage-deflate", ignoreCase = true)) {
            // A repeated permessage-deflate entry is recorded as unknown, but its parameters are
            // still parsed.
            if (perMessageDeflate) {
              unknownValues = true
            }
            l2@ while (true) {
              pos = next
              while (pos < extensionEnd) {
                next = pr.b_2.f(header, ';', pos, extensionEnd)
                var equals = pr.b_2.f(header, '=', pos, next)
                val name = pr.b_2.z(header, pos, equals)
                // A parameter without '=' gets a null value; with '=', the text after it, up to
                // the next ';', goes through lq.p_2.l0.
                val value: String?
                if (equals < next) {
                  equals++
                  value = lq.p_2.l0(pr.b_2.z(header, equals, next))
                } else {
                  value = null
                }
                next++
                if (name.equals("client_max_window_bits", ignoreCase = true)) {
                  // A repeat marks unknown. A missing or unconvertible value leaves the size null
                  // and falls through to mark the parameter unknown, while a converted size
                  // restarts the parameter loop at next.
                  if (clientMaxWindowBits != null) {
                    unknownValues = true
                  }
                  if (value != null) {
                    clientMaxWindowBits = lq.w_2.Q(value)
                  } else {
                    clientMaxWindowBits = null
                  }
                  if (clientMaxWindowBits != null) {
                    continue@l2
                  }
                } else {
                  // The no-context-takeover parameters take no value: a value or a repeat marks
                  // unknown, but the flag is still set.
                  if (name.equals("client_no_context_takeover", ignoreCase = true)) {
                    if (clientNoContextTakeover) {
                      unknownValues = true
                    }
                    if (value != null) {
                      unknownValues = true
                    }
                    pos = next
                    clientNoContextTakeover = true
                    continue
                  }
                  if (name.equals("server_max_window_bits", ignoreCase = true)) {
                    if (serverMaxWindowBits != null) {
                      unknownValues = true
                    }
                    if (value != null) {
                      serverMaxWindowBits = lq.w_2.Q(value)
                    } else {
                      serverMaxWindowBits = null
                    }
                    if (serverMaxWindowBits != null) {
                      continue@l2
                    }
                  } else if (name.equals("server_no_context_takeover", ignoreCase = true)) {
                    if (serverNoContextTakeover) {
                      unknownValues = true
                    }
                    if (value != null) {
                      unknownValues = true
                    }
                    pos = next
                    serverNoContextTakeover = true
                    continue
                  }
                }
                // Reached for unrecognised parameter names and for window-bits parameters without
                // a usable number.
                pos = next
                unknownValues = true
              }
              // Reached only once pos passes extensionEnd, so the deflate flag is set after its
              // whole parameter list is read.
              perMessageDeflate = true
              continue@l1
            }
          }
          pos = next
          unknownValues = true
        }
      }
    }
    // Example: "permessage-deflate; client_no_context_takeover; server_max_window_bits=10" gives
    // deflate true, client no-takeover true, server bits converted from "10" and no unknown
    // values. The result is stored on the delegate before the check below, so it is kept even when
    // the socket is then closed.
    val extensions = bs.h_2(perMessageDeflate, clientMaxWindowBits, clientNoContextTakeover, serverMaxWindowBits, serverNoContextTakeover, unknownValues)
    (delegate as bs.g_2).d = extensions
    // Because && binds tighter than ||, code 1010 is sent when any unknown value was seen, when
    // client_max_window_bits was given at all, or when server_max_window_bits was given and the
    // check built from 8, 15 and 1 rejects it. The delegate's o collection is cleared under its
    // own lock before b is called.
    if (unknownValues || (clientMaxWindowBits != null || serverMaxWindowBits != null && !iq.e_2(8, 15, 1).b(serverMaxWindowBits))) {
      val webSocket = delegate as bs.g_2
      synchronized(webSocket) {
        webSocket.o.clear()
        webSocket.b(1010, "unexpected Sec-WebSocket-Extensions in response header")
      }
    }
    // Start-up still runs after a 1010 close; any exception while naming, starting or signalling
    // is reported through the delegate's c.
    try {
      val name = pr.b_2.g + " WebSocket " + ((state as com.auth0.android.request.internal.a).c as or.n_2).g()
      (delegate as bs.g_2).d(name, streams)
      ((delegate as bs.g_2).a_2.p as uq.m_2).P(Unit)
      (delegate as bs.g_2).e()
      return
    } catch (e: Exception) {
      (delegate as bs.g_2).c(e)
      return
    }
  }

  override fun b(o: Any?) {
    (delegate as uo.l_2<Any?>).b(o)
  }

  override fun c(disposable: vo.b_2) {
    (delegate as uo.l_2<Any?>).c(disposable)
  }

  /**
   * Shortens the decay distance by the average visible item size, keeping its sign and never
   * crossing zero. Example: decayOffset -500 with item sizes 100, 120 and 140 averages 120 and
   * yields -380. Integer division drops remainders, and an empty list leaves the offset unchanged.
   */
  override fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float {
    val abs = Math.abs(decayOffset)
    val layoutInfo = (delegate as g0.w_2).c()
    val empty = (layoutInfo.k as List<*>).isEmpty()
    var averageSize = 0
    if (!empty) {
      val items = layoutInfo.k
      val size = (items as List<*>).size
      val iterator = (items as Iterable<*>).iterator()
      while (iterator.hasNext()) {
        averageSize += (iterator.next() as g0.p_2).m
      }
      averageSize /= size
    }
    val remaining = abs - averageSize
    val clamped = if (remaining < 0.0f) 0.0f else remaining
    return Math.signum(decayOffset) * clamped
  }

  /**
   * Measures each item's distance from its snap point: item.l minus the position snapPosition
   * picks from layout size, item size, paddings, a_2 and n. Items that are i0.c0_2 with c() true
   * are skipped.
   */
  override fun calculateSnapOffset(velocity: Float): Float {
    val listState = delegate as g0.w_2
    val items = listState.c().k
    val snapPosition = state as b0.n_2
    val size = (items as Collection<*>).size
    var direction = 0
    var closestAfter = Float.POSITIVE_INFINITY
    var closestBefore = Float.NEGATIVE_INFINITY
    for (index in 0 until size) {
      val item = (items as List<*>)[index] as g0.p_2
      val measuredItem: i0.c0_2? = if (item is i0.c0_2) item else null
      if (measuredItem == null || !measuredItem.c()) {
        val layoutSize = vb.b_2.Q(listState.c())
        val beforeContentPadding = -listState.c().l
        val afterContentPadding = listState.c().p
        val itemSize = item.m
        val offset = item.l.toFloat() - snapPosition.position(layoutSize, itemSize, beforeContentPadding, afterContentPadding, item.a_2, listState.c().n)
        // closestBefore ends as the largest offset at or below zero and closestAfter as the
        // smallest at or above zero; an offset of exactly 0 feeds both.
        if (offset <= 0.0f && offset > closestBefore) {
          closestBefore = offset
        }
        if (offset >= 0.0f && offset < closestAfter) {
          closestAfter = offset
        }
      }
    }
    val density = (listState.f.value as g0.o_2).i
    // Velocities whose magnitude is below the threshold that density converts from b0.k_2.a_2 keep
    // direction 0; faster ones pick 1 when positive and 2 otherwise.
    if (!(Math.abs(velocity) < density.T(b0.k_2.a_2))) {
      if (velocity > 0.0f) {
        direction = 1
      } else {
        direction = 2
      }
    }
    // 0: nearest item, 1: forward, 2: backward
    if (direction == 0) {
      // Example: offsets -30 and 50 snap to -30 when slow, 50 on a fast positive fling and -30 on
      // a fast negative one; equal magnitudes prefer closestAfter.
      if (Math.abs(closestAfter) <= Math.abs(closestBefore)) {
        closestBefore = closestAfter
      }
    } else if (direction != 1) {
      if (direction != 2) {
        closestBefore = 0.0f
      }
    } else {
      closestBefore = closestAfter
    }
    // An infinite result means no item lay on the chosen side, which includes an empty list, so
    // the snap offset falls back to 0.
    if (closestBefore == Float.POSITIVE_INFINITY || closestBefore == Float.NEGATIVE_INFINITY) {
      return 0.0f
    }
    return closestBefore
  }

  /**
   * Sizes the bitmap with wa.a.c and reads the cache limit under the cache's c lock. Bitmaps
   * within the limit replace the entry in state. Larger ones are first removed from state, so no
   * older entry stays behind, and are then passed with their size to the delegate cache.
   */
  override fun d(key: a7.b_2, bitmap: Bitmap, map: Map<*, *>) {
    val size = wa.a.c(bitmap)
    val cache = state as a7.f_2
    val maxSize = synchronized(cache.c) {
      cache.a_2
    }
    if (size <= maxSize) {
      (state as a7.f_2).d(key, a7.e_2(bitmap, map, size))
      return
    }
    (state as a7.f_2).e(key)
    (delegate as a7.h_2).s(key, bitmap, map, size)
  }

  // Keeps at most seven reusable slots per content type
  override fun e(slotIds: z1_2) {
    // The counts are cleared first, so each call starts from zero. Iteration follows the set's
    // internal chain: a slot's next index is bits 31 to 61 of its metadata word, and Int.MAX_VALUE
    // ends the chain.
    val counts = state as r.f0_2<Any?>
    counts.a()
    val set = slotIds.q as r.h0_2<*>
    val elements = set.b
    val metadata = set.c
    var index = set.e
    while (index != Int.MAX_VALUE) {
      // next is read before a possible removal, so dropping the current slot does not lose the
      // rest of the chain. Example: nine slots of one content type keep the first seven visited
      // and remove the last two.
      val next = (metadata[index] shr 31 and 0x7fffffffL).toInt()
      val slotId = elements[index]
      val contentType = (delegate as i0.w_2).b(slotId)
      val found = counts.d(contentType)
      var count: Int
      if (found >= 0) {
        count = counts.c[found]
      } else {
        count = 0
      }
      if (count == 7) {
        slotIds.remove(slotId)
      } else {
        count++
        counts.h(count, contentType)
      }
      index = next
    }
  }

  override fun f(call: sr.h_2, e1: IOException) {
    (delegate as bs.g_2).c(e1)
  }

  /**
   * Two slots count as equal when the factory reports the same content type for both, whatever
   * their identities.
   */
  override fun g(o: Any?, o1: Any?): Boolean {
    val factory = delegate as i0.w_2
    return factory.b(o) == factory.b(o1)
  }

  /**
   * false deletes every cached report: files in the file store accepted by pc.m_2.r, and the
   * contents of three report directories. It then calls controller.q.b with null and returns
   * z3_2.z(null). true goes on to the sending path.
   */
  override fun h(o: Any?): ub.n_2<Any?> {
    val send = o as Boolean
    val controller = state as pc.m_2
    if (!send) {
      if (Log.isLoggable("FirebaseCrashlytics", 2)) {
        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
      }
      val fileStore = controller.g
      val filter = pc.m_2.r
      for (file in vc.c_2.f((fileStore.c as File).listFiles(filter)) as List<File>) {
        file.delete()
      }
      val reportStore = (controller.m_3.b as vc.a).b
      vc.a.a(vc.c_2.f((reportStore.e as File).listFiles()))
      vc.a.a(vc.c_2.f((reportStore.f as File).listFiles()))
      vc.a.a(vc.c_2.f((reportStore.g as File).listFiles()))
      controller.q.b(null)
      return z3_2.z(null)
    }
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
    }
    // The sending path calls b(null) on the data-collection object's i, then returns delegate.h
    // with controller.e.a and a callback built from this instance and 7.
    val booleanValue = send
    val dataCollection = controller.b
    if (!booleanValue) {
      throw IllegalStateException("An invalid data collection token was used.")
    }
    (dataCollection.i as ub.g_2).b(null)
    return (delegate as ub.n_2<Any?>).h(controller.e.a, n8.c_2(this, 7))
  }

  /**
   * fs first goes through v1.e0_2.d, then the chain of view transforms is multiplied into it.
   */
  override fun i(view: View, fs: FloatArray) {
    v1.e0_2.d(fs)
    transformToWindow(view, fs)
  }

  /**
   * Entries are stored as "name=value"; for example, add(3, "width") gives "width=3", and toString
   * for kind 26 joins the entries in insertion order.
   */
  fun add(
    value: Any?,
    name: String
  ) {
    (delegate as ArrayList<String>).add("$name=$value")
  }

  // Opens the connection while holding the database lock
  override fun k(fileName: String): v5.a {
    var path = fileName
    val manager = state as androidx.room.c0_2
    // ":memory:" is passed through as is; any other name is resolved by the context's
    // getDatabasePath.
    if (path != ":memory:") {
      path = manager.c.a.getDatabasePath(path).absolutePath
    }
    // The second argument is true only for a file database when manager.a_2 and manager.b are both
    // false. The mutex in lock.a is always taken, while lock.b may be null, in which case the
    // file-lock steps are skipped.
    val lock = n5.b_2(path, !manager.a_2 && !manager.b && path != ":memory:")
    val mutex = lock.a
    mutex.lock()
    try {
      val fileLock = lock.b
      if (fileLock != null) {
        try {
          // A failure of C() is rethrown as IllegalStateException naming the resolved path, with
          // the cause kept.
          fileLock.C()
        } catch (e: Throwable) {
          throw IllegalStateException("Unable to open database '" + path
              + "'. Was a proper path / name used in Room's database builder?", e)
        }
      }
      try {
        // In this method manager.b is raised only around c0_2.a, so finding it set means an open
        // was requested while that call was still running.
        if (manager.b) {
          throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
        }
        val connection = (delegate as v5.b_2).k(path)
        // While manager.a_2 is false, the connection goes through c0_2.a with manager.b raised,
        // and the finally clears it even if that throws. Otherwise each open sets synchronous to
        // NORMAL under write-ahead logging and FULL in every other mode, then runs c0_2.b and the
        // onOpen callback.
        if (!manager.a_2) {
          try {
            manager.b = true
            androidx.room.c0_2.a(manager, connection)
          } finally {
            manager.b = false
          }
        } else {
          if (manager.c.g == androidx.room.f0_2.WRITE_AHEAD_LOGGING) {
            dc.a.n("PRAGMA synchronous = NORMAL", connection)
          } else {
            dc.a.n("PRAGMA synchronous = FULL", connection)
          }
          androidx.room.c0_2.b(connection)
          manager.d.onOpen(connection)
        }
        return connection
      } finally {
        // The file channel is closed and its reference cleared on every exit, failures included,
        // before the outer finally releases the mutex.
        if (fileLock != null) {
          val channel: AbstractInterruptibleChannel? = fileLock.q as FileChannel?
          if (channel != null) {
            try {
              channel.close()
            } finally {
              fileLock.q = null
            }
          }
        }
      }
    } finally {
      mutex.unlock()
    }
  }

  /**
   * Reads only from state; the delegate cache that d fills with oversized bitmaps is not
   * consulted, and a hit is copied into a new a7.c_2 of the entry's a and b.
   */
  override fun l(key: a7.b_2): a7.c_2? {
    val entry = (state as a7.f_2).c(key) as a7.e_2?
    if (entry != null) {
      return a7.c_2(entry.a, entry.b)
    }
    return null
  }

  /**
   * Levels 40 and above call h(-1). Levels 10 to 19 call h with half of d read under the cache's c
   * lock, e.g. 800 becomes 400. All other levels change nothing.
   */
  override fun m(i: Int) {
    if (i >= 40) {
      (state as a7.f_2).h(-1)
      return
    }
    if (10 <= i && i < 20) {
      val cache = state as a7.f_2
      val size = synchronized(cache.c) {
        cache.d
      }
      cache.h(size / 2)
      return
    }
  }

  /**
   * Applies each command in order to the buffer in state. If one throws, the message records
   * buffer length, composition and selection, lists the batch through pp.n_2.l0 with limit 60 and
   * a formatter that holds the failing command, and rethrows as RuntimeException with the original
   * cause. Commands applied before the failure are not undone here.
   */
  fun applyEditCommands(list: List<*>): d3.w_2 {
    var appliedSelection: y2.n0_2? = null
    var lastCommand: d3.g_2? = null
    try {
      val size = list.size
      lastCommand = null
      for (i in 0 until size) {
        lastCommand = list[i] as d3.g_2
        lastCommand.a(state as d3.h_2)
      }
    } catch (e: Exception) {
      val builder = StringBuilder()
      val length = (state as d3.h_2).a_2.d()
      val composition = (state as d3.h_2).c().toString()
      val buffer = state as d3.h_2
      builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
          + ", selection=" + y2.n0_2.i(y2.e0_2.b(buffer.b, buffer.c)) + "):")
      builder.append('\n')
      pp.n_2.l0(list, builder, q3_2(14, lastCommand, this), 60)
      val message = builder.toString()
      throw RuntimeException(message, e)
    }
    // The result combines the buffer's text, the selection from its b and c, and its composition,
    // and is stored in delegate so the next batch compares against it. When y2.n0_2.h is true for
    // the previous value's b, newSelection is rebuilt from f and g of the selection instead of
    // taking selectionRange.a_2.
    val buffer = state as d3.h_2
    val text = buffer.a_2.toString()
    val annotatedText = y2.g_2(text)
    val currentBuffer = state as d3.h_2
    val selection = y2.e0_2.b(currentBuffer.b, currentBuffer.c)
    val selectionRange = y2.n0_2(selection)
    if (!y2.n0_2.h((delegate as d3.w_2).b)) {
      appliedSelection = selectionRange
    }
    val newSelection = if (appliedSelection != null) appliedSelection.a_2 else y2.e0_2.b(y2.n0_2.f(selection), y2.n0_2.g(selection))
    val composition = (state as d3.h_2).c()
    val value = d3.w_2(annotatedText, newSelection, composition)
    delegate = value
    return value
  }

  /**
   * Prints nothing when state's q holds no entries. For each entry it prints the key from q.d,
   * then its loader's listener and flags, its callbacks and its data. mId is printed as 0, mArgs
   * as null, and waiting and mProcessingChange as false, as fixed values.
   */
  fun dump(s: String, writer: PrintWriter) {
    val viewModel = state as c5.d_2
    if (viewModel.q.f() > 0) {
      writer.print(s)
      writer.println("Loaders:")
      val innerPrefix = s + "    "
      var index = 0
      while (index < viewModel.q.f()) {
        val info = viewModel.q.g(index) as c5.a
        writer.print(s)
        writer.print("  #")
        writer.print(viewModel.q.d(index))
        writer.print(": ")
        writer.println(info.toString())
        writer.print(innerPrefix)
        writer.print("mId=")
        writer.print(0)
        writer.print(" mArgs=")
        var data: Any? = null
        writer.println(null as Any?)
        writer.print(innerPrefix)
        writer.print("mLoader=")
        writer.println(info.l)
        val loader = info.l
        val loaderPrefix = innerPrefix + "  "
        writer.print(loaderPrefix)
        writer.print("mId=")
        writer.print(0)
        writer.print(" mListener=")
        writer.println(loader.a_2)
        if (loader.b || loader.e) {
          writer.print(loaderPrefix)
          writer.print("mStarted=")
          writer.print(loader.b)
          writer.print(" mContentChanged=")
          writer.print(loader.e)
          writer.print(" mProcessingChange=")
          writer.println(false)
        }
        if (loader.c || loader.d) {
          writer.print(loaderPrefix)
          writer.print("mAbandoned=")
          writer.print(loader.c)
          writer.print(" mReset=")
          writer.println(loader.d)
        }
        if (loader.g != null) {
          writer.print(loaderPrefix)
          writer.print("mTask=")
          writer.print(loader.g)
          writer.print(" waiting=")
          writer.println(false)
        }
        if (loader.h != null) {
          writer.print(loaderPrefix)
          writer.print("mCancellingTask=")
          writer.print(loader.h)
          writer.print(" waiting=")
          writer.println(false)
        }
        if (info.n != null) {
          writer.print(innerPrefix)
          writer.print("mCallbacks=")
          writer.println(info.n)
          val callbacks = info.n
          val callbacksPrefix = innerPrefix + "  "
          writer.print(callbacksPrefix)
          writer.print("mDeliveredData=")
          writer.println(callbacks!!.q)
        }
        writer.print(innerPrefix)
        writer.print("mData=")
        val value = info.e
        // When info.e is the very object at androidx.lifecycle.g0_2.k, data stays null, so that
        // object itself is not printed.
        if (value !== androidx.lifecycle.g0_2.k) {
          data = value
        }
        val builder = StringBuilder(64)
        b4.c_2.a(data, builder)
        // The closing brace is appended after b4.c_2.a has written data into builder.
        writer.println(builder.append("}").toString())
        writer.print(innerPrefix)
        writer.print("mStarted=")
        writer.println(info.c > 0)
        index++
      }
    }
  }

  /**
   * Turns an error into a value: the state's mapper c receives the error, and its result reaches
   * the observer through b instead of onError. A mapper that throws leads to e6.c0_2.A on the
   * second error and to onError with a CompositeException of both errors. A null result leads to
   * onError with a NullPointerException whose cause is the original error.
   */
  override fun onError(e1: Throwable) {
    val observer = delegate as uo.l_2<Any?>
    val mapper = (state as fp.d_2).c
    val value = try {
      mapper.apply(e1)
    } catch (e2: Throwable) {
      e6.c0_2.A(e2)
      observer.onError(CompositeException(e1, e2))
      return
    }
    if (value == null) {
      val error = NullPointerException("Value supplied was null")
      error.initCause(e1)
      observer.onError(error)
      return
    }
    observer.b(value)
  }

  /**
   * languageOverride is parsed as a decimal Int and throws NumberFormatException when it is not
   * numeric; without it, the partition id selects the language. Full and short components are
   * matched by variant, and the language component by type and id, ignoring case; a missing one
   * throws NullPointerException naming the id.
   */
  fun getUpdateComponents(
    rules: UpdateRules,
    firmwareVersion: FirmwareVersion?,
    requiresFullUpdate: Boolean,
    partitionInfo: PartitionInfo,
    languageOverride: String?
  ): List<*> {
    val languageId: Int = if (languageOverride != null) languageOverride.toInt() else partitionInfo.partitionId
    val components = rules.components
    val fullComponent = components.firstOrNull { "full".equals(it.variant, ignoreCase = true) }
    val shortComponent = components.firstOrNull { "short".equals(it.variant, ignoreCase = true) }
    val languageComponent = components.firstOrNull { "lang".equals(it.type, ignoreCase = true) && it.languageId == languageId }
    if (fullComponent == null) {
      throw NullPointerException("Neo: Missing full component for language id: $languageId")
    }
    if (shortComponent == null) {
      throw NullPointerException("Neo: Missing short component for language id: $languageId")
    }
    if (languageComponent == null) {
      throw NullPointerException("Neo: Missing language component for language id: $languageId")
    }
    val languageOutdated: Boolean
    // With no override, the language version is read as hexadecimal and compared with the
    // installed one: "1A" is 26, outdated against 25 and current against 26. Any override forces a
    // language update. Firmware is outdated when the installed build, or 0 without a version, is
    // below the full version read as decimal.
    if (languageOverride == null) {
      val languageVersion = languageComponent.version!!
      languageOutdated = languageVersion.toInt(16) > partitionInfo.languageVersion
    } else {
      languageOutdated = true
    }
    val installedBuild = if (firmwareVersion != null) firmwareVersion.build else 0
    val fullVersion = fullComponent.version!!
    val firmwareOutdated = installedBuild < fullVersion.toInt()
    val type: UpdateType
    // Example: requiresFullUpdate true with current firmware yields UNKNOWN whatever the language
    // state, and UNKNOWN is logged as a non-critical DFU error before the list is returned.
    // requiresFullUpdate false with current firmware but an outdated language yields LANG.
    if (!requiresFullUpdate && !firmwareOutdated && !languageOutdated) {
      type = UpdateType.NONE
    } else if (requiresFullUpdate && firmwareOutdated) {
      if (languageOutdated) {
        type = UpdateType.FULL_FW_AND_LANG
      } else {
        type = UpdateType.FULL
      }
    } else if (!requiresFullUpdate && firmwareOutdated) {
      if (languageOutdated) {
        type = UpdateType.SHORT_FW_AND_LANG
      } else {
        type = UpdateType.SHORT
      }
    } else if (languageOutdated && !requiresFullUpdate) {
      type = UpdateType.LANG
    } else {
      type = UpdateType.UNKNOWN
    }
    if (type == UpdateType.UNKNOWN) {
      (state as LogDispatcher).log(LogScope.USER_SCOPE, LogType.DFU, null,
          DFUNotCriticalError("UpdateRules data (firmware, csr, language version) doesn't correspond to necessary data for device update!"))
    }
    return ya.e_2.r(type, fullComponent, shortComponent, languageComponent)
  }

  override fun q(): Boolean {
    return (delegate as v5.b_2).q()
  }

  /**
   * The first call creates the manager from the view's context; later calls return the same
   * instance.
   */
  fun getInputMethodManager(): InputMethodManager {
    return (state as Lazy<*>).value as InputMethodManager
  }

  /**
   * The logout_initiated event, with the screen name, user type and action, is logged before
   * logout is called, so it is recorded even if logout then fails.
   */
  suspend fun logout(
    name: AnalyticsScreenName
  ): Enum<*> {
    val logger = state as AnalyticsEventLogger
    val bundle = Bundle()
    bundle.putString("screen_name", name.screenName)
    bundle.putString("user_type", "authorized_user")
    bundle.putString("action", "log_out")
    logger.logEvent("logout_initiated", bundle, true)
    return (delegate as LoginManager).logout()
  }

  /**
   * Only kinds 5, 16 and 26 have their own text; kind 16 reads both fields as strings, and every
   * other kind uses the default Object text. Kind 5 ends with "}}".
   */
  override fun toString(): String {
    when (kind) {
      5 -> {
        val builder = StringBuilder(128)
        builder.append("LoaderManager{")
        builder.append(Integer.toHexString(System.identityHashCode(this)))
        builder.append(" in ")
        b4.c_2.a(this.delegate as androidx.lifecycle.x_2, builder)
        return builder.append("}}").toString()
      }
      16 -> return "CssProperty{key='${this.delegate as String}', value='${this.state as String}'}"
      // Example: a state of class Size with entries "width=3" and "height=4" gives "Size{width=3,
      // height=4}".
      26 -> {
        val builder = StringBuilder(100)
        builder.append(this.state!!.javaClass.simpleName).append('{')
        val entries = this.delegate as ArrayList<String>
        val size = entries.size
        for (i in 0 until size) {
          builder.append(entries[i])
          if (i < size - 1) {
            builder.append(", ")
          }
        }

        return builder.append('}').toString()
      }
      else -> return super.toString()
    }
  }

  /**
   * The key comes from the app language and version. A successful result counts only when its
   * notes and chapter list are present and non-empty; otherwise it is replaced by a failure, while
   * a failed fetch is returned unchanged.
   */
  suspend fun loadReleaseNotes(): Result<ReleaseNotes> {
    val keyBuilder = (delegate as ReleaseNotesConfig).keyBuilder as ReleaseNotesKeyBuilder
    val language = AppInfo.language()
    val version = AppInfo.version()
    val key = keyBuilder.build(language, version)
    var result = (state as CloudRepository).getReleaseNotes(key)
    if (result.exceptionOrNull() == null) {
      val notes = result.getOrNull()
      if (notes != null) {
        val chapters = notes.chapters
        if (chapters != null && !chapters.isEmpty()) {
          return result
        }
      }
      result = Result.failure(IllegalStateException("App release notes list is empty"))
    }
    return result
  }

  /**
   * The message is logged only at verbose level, and nothing is forwarded without a "name" string.
   * Missing params become an empty bundle. Params whose "_o" is "clx" go to the delegate and all
   * others go to state; a null receiver drops the event.
   */
  fun onAnalyticsMessage(i: Int, bundle: Bundle) {
    Locale.US
    val s = "Analytics listener received message. ID: " + i + ", Extras: " + bundle
    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
      Log.v("FirebaseCrashlytics", s, null)
    }
    val name = bundle.getString("name")
    if (name != null) {
      var params = bundle.getBundle("params")
      if (params == null) {
        params = Bundle()
      }
      val receiver: nc.b_2? = if ("clx" == params.getString("_o")) this.delegate as k8.a? else this.state as a0.a0_2?
      if (receiver != null) {
        receiver.r(name, params)
      }
    }
  }

  /**
   * state acts as a stack: with no entries, the pair goes into the delegate map; otherwise it goes
   * into the q map of the last element.
   */
  fun put(key: Any?, value: Any?) {
    val stack = state as ArrayList<*>
    if (stack.isEmpty()) {
      (delegate as MutableMap<Any?, Any?>).put(key, value)
      return
    }
    (stack[stack.size - 1] as e9.c0_2).q.put(key, value)
  }

  /**
   * runCatching turns any exception from the reader into a failed Result instead of throwing to
   * the caller.
   */
  suspend fun readPartitionInfo(device: DeviceId, partition: Int): Result<PartitionInfo> {
    return kotlinx.coroutines.coroutineScope {
      runCatching { (state as ChargeStandInfoReader).read(device, partition) }
    }
  }

  /**
   * Builds an o6.k_2 from the processor, the work spec id, false and i, and hands it to the
   * executor's a.
   */
  fun stopWork(workSpecId: f6.i_2, i: Int) {
    (state as p6.b_2).a(o6.k_2(delegate as f6.d_2, workSpecId, false, i))
  }

  /**
   * Recurses to the outermost View ancestor first, so ancestor transforms enter fs before this
   * view's own. Each level adds its negated scroll and then its offset: left and top within its
   * parent, or its window location for the outermost View. A non-identity view matrix is applied
   * last.
   */
  fun transformToWindow(
    view: View,
    fs: FloatArray
  ) {
    // temp is one shared buffer rewritten at every step; each level finishes its recursive call
    // before it reuses the buffer.
    val temp = delegate as FloatArray
    val parent: ViewParent? = view.parent
    if (parent is View) {
      transformToWindow(parent, fs)
      val scrollX = -view.scrollX.toFloat()
      val scrollY = -view.scrollY.toFloat()
      v1.e0_2.d(temp)
      v1.e0_2.h(temp, scrollX, scrollY)
      o2.k0_2.t(fs, temp)
      val left = view.left.toFloat()
      val top = view.top.toFloat()
      v1.e0_2.d(temp)
      v1.e0_2.h(temp, left, top)
      o2.k0_2.t(fs, temp)
    } else {
      // The location array is reused, and getLocationInWindow overwrites both entries on each
      // call.
      val location = state as IntArray
      view.getLocationInWindow(location)
      val scrollX = -view.scrollX.toFloat()
      val scrollY = -view.scrollY.toFloat()
      v1.e0_2.d(temp)
      v1.e0_2.h(temp, scrollX, scrollY)
      o2.k0_2.t(fs, temp)
      val left = location[0].toFloat()
      val top = location[1].toFloat()
      v1.e0_2.d(temp)
      v1.e0_2.h(temp, left, top)
      o2.k0_2.t(fs, temp)
    }
    val matrix: Matrix = view.matrix
    // The identity check skips one conversion and one multiplication for a view without its own
    // transform.
    if (!matrix.isIdentity) {
      v1.o0_2.u(matrix, temp)
      o2.k0_2.t(fs, temp)
    }
  }
}
