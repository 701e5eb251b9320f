/*
 * Stores one untyped value together with an integer kind, and each method casts that value to the
 * single type it needs. A method therefore works only on an instance whose value matches its cast,
 * and otherwise fails with ClassCastException. The secondary constructors and defaultValue decide
 * what the value starts as. The methods cover several separate jobs: releasing a latch from task
 * callbacks, wrapping a JSON adapter in object brackets, and parsing long digit arrays into
 * BigDecimal by recursive splitting. They also parse a settings JSON object, keep a status per
 * w1_2 source, and start and expire sessions through an s3_2 store.
 */
package app.adapters

import android.app.ActivityManager
import android.graphics.Region
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.calbedor.command.CommandHandler
import app.calbedor.command.NornelinSettingCommand
import app.calbedor.command.DeviceCommand
import app.calbedor.command.DeviceSettingCommand
import app.calbedor.command.SettingCommand
import app.devicesettings2.RulesCache
import app.devicetype.PIDVersion
import app.support3.SupportHelpers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import coil.target.Target
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSettingValue
import com.jalbebex.miriza.persistence.model.dao.DeviceDao
import java.math.BigDecimal
import java.util.EnumMap
import java.util.LinkedList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLEngine
import org.json.JSONObject
import rawcommand.rawCommands
import rb.l1_2
import rb.s3_2
import rb.w1_2
import u.a0_2
import u.r_2

/**
 * The value is shared by every method, and kind only steers toString and the choice made in
 * defaultValue. Callers must pair each instance with the methods whose cast matches its value.
 */
class VariantHolder(@JvmField var value: Any?, @JvmField val kind: Int) :
    Observer<LifecycleOwner?>,
    g.b_2<Any?>,
    Target,
    u.q_2,
    OnSuccessListener<Any?>,
    OnCanceledListener,
    OnFailureListener,
    wb.c_2,
    Adapter<Any?> {

    /**
     * For example, VariantHolder(17) holds a fresh CountDownLatch(1), so the first onSuccess,
     * onCanceled or onFailure call releases every thread waiting on it.
     */
    constructor(kind: Int) : this(defaultValue(kind), kind)

    /**
     * Reads the a field through two casts and passes it to vb.l_2. It only works when value is an
     * n8.c_2 whose q is an ac.c_2.
     */
    override fun a(): Any {
        val context = ((value as n8.c_2).q as ac.c_2).a
        return vb.l_2(context)
    }

    /**
     * Success, cancellation and failure each count the latch down, so waiters are
     * released whatever the outcome.
     */
    override fun onSuccess(result: Any?) {
        (value as CountDownLatch).countDown()
    }

    override fun onCanceled() {
        (value as CountDownLatch).countDown()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
        // The wrapped adapter always runs between beginObject() and endObject() on the same reader,
        // and toJson() brackets writes the same way.
        reader.beginObject()
        // The wrapped adapter reads only the object's contents. If it throws, endObject() is
        // skipped and the reader is left inside the object.
        val result = (value as Adapter<Any?>).fromJson(reader, customScalarAdapters)
        reader.endObject()
        return result
    }

    /**
     * Answers results in request order: pollFirst removes the oldest record even when its fragment
     * is then not found, so such a result is logged and dropped rather than retried.
     */
    override fun e(activityResult: Any?) {
        val result = activityResult as g.a
        val pendingResult = value as r4.y_2
        val requestRecord = pendingResult.C.pollFirst() as r4.v_2?
        if (requestRecord == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }
        val resultWho = requestRecord.p
        val requestCode = requestRecord.q
        val fragment = pendingResult.c.W(resultWho)
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $resultWho")
            return
        }
        // The fragment receives the request code saved with the record plus the p and q fields of
        // the incoming result.
        fragment.r(requestCode, result.p, result.q)
    }

    /**
     * A null owner always passes. The exception is thrown only for a non-null owner while
     * fragment.m0 is set.
     */
    override fun onChanged(tag: LifecycleOwner?) {
        val fragment = value as r4.j
        if (tag != null && fragment.m0) {
            throw IllegalStateException(
                "Fragment " + fragment + " did not return a View from onCreateView() or this was called before onCreateView()."
            )
        }
    }

    override fun onFailure(exception: Exception) {
        (value as CountDownLatch).countDown()
    }

    /**
     * The index is ignored, so every index returns the same stored value.
     */
    override fun get(index: Int): a0_2 {
        return value as a0_2
    }

    /**
     * Load errors and, below, load start are no-ops; only onSuccess(Drawable) acts on the image.
     */
    override fun onError(errorDrawable: Drawable?) {
    }

    /**
     * Sets b first so the queued tasks can see the new device info. Each task then runs in FIFO
     * order, the queue is emptied, and c is cleared.
     */
    fun setUncaughtHandler(deviceInfo: n6.m_2) {
        val settingsController = value as da.j
        settingsController.b = deviceInfo
        val queue = (settingsController.d as LinkedList<xa.f_2>)
        for (task in queue) {
            task.b()
        }
        queue.clear()
        settingsController.c = null
    }

    override fun onStart(placeHolderDrawable: Drawable?) {
    }

    /**
     * The drawable passes through productArtRequest.g, is wrapped in s6.d_2, and is handed to
     * productArtRequest.h.
     */
    override fun onSuccess(imageArt: Drawable) {
        val productArtRequest = value as s6.h_2
        productArtRequest.h(s6.d_2(imageArt?.let(productArtRequest::g)))
    }

    /**
     * The parameter value shadows the field, so the wrapped adapter has to be read through
     * this.value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        val adapter = this.value as Adapter<Any?>
        writer.beginObject()
        adapter.toJson(writer, customScalarAdapters, value)
        writer.endObject()
    }

    fun handleUncaughtException(
        settingsDataFetcher: da.j,
        thread: Thread,
        ex: Throwable
    ) {
        val controller = value as pc.m_2
        // Holding the controller's monitor for the whole handling means concurrent uncaught
        // exceptions are processed one at a time.
        synchronized(controller) {
            val message = "Handling uncaught exception \"$ex\" from thread ${thread.name}"
            // Level 3 is Log.DEBUG, so the message is logged only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            wr.d_2.O()
            val timestamp = System.currentTimeMillis()
            val initialSettings = controller.e.a

            val task = pc.k_2(
                controller,
                timestamp,
                ex,
                thread,
                settingsDataFetcher,
            )

            // Chain the handling task onto the worker's tail task and keep it as the new tail
            val future = synchronized(initialSettings.q) {
                // Reading and replacing the tail under lock q keeps two appenders from chaining
                // onto the same old tail.
                val next = initialSettings.r.c(initialSettings.p, of.a(task, 13))
                initialSettings.r = next
                next
            }
            // Failures while waiting on the future are logged and not rethrown, and a
            // TimeoutException gets its own message.
            try {
                pc.x_2.a(future)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    /**
     * Example "-12.5e3": the sign gives neg with offset 1 and the point sits at index 3. One
     * fraction digit gives scale 1, and the exponent 3 turns that into scale -2. The integer part
     * 12 shifted by 3 gives 12000 and the fraction 5 shifted by 2 gives 500. Their sum is 12500,
     * which at scale -2 and negated becomes -1.25E+4.
     */
    fun toBigDecimal(maxDigits: Int): BigDecimal {
        val array = value as CharArray
        val originalLen = array.size
        var len: Int = originalLen
        var expIndex = -1
        var scale = 0
        var ptIndex = -1
        var neg = false
        var hasSign = false
        var offset = 0
        var expNeg = false
        // A single pass records the positions of the sign, point and exponent marker. Characters
        // after the point but before the marker count toward scale.
        for (i in 0 until len) {
            when (array[i]) {
                '-' -> {
                    if (expIndex < 0) {
                        if (hasSign) {
                            throw NumberFormatException("Multiple signs in number")
                        }
                        hasSign = true
                        neg = true
                        offset = i + 1
                    } else {
                        if (expNeg) {
                            throw NumberFormatException("Multiple signs in exponent")
                        }
                        expNeg = true
                    }
                }
                '+' -> {
                    if (expIndex < 0) {
                        if (hasSign) {
                            throw NumberFormatException("Multiple signs in number")
                        }
                        hasSign = true
                        offset = i + 1
                    } else {
                        if (expNeg) {
                            throw NumberFormatException("Multiple signs in exponent")
                        }
                        expNeg = true
                    }
                }
                '.' -> {
                    if (ptIndex >= 0) {
                        throw NumberFormatException("Multiple decimal points")
                    }
                    ptIndex = i
                }
                'e', 'E' -> {
                    if (expIndex >= 0) {
                        throw NumberFormatException("Multiple exponent markers")
                    }
                    expIndex = i
                }
                else -> {
                    if (ptIndex >= 0 && expIndex == -1) {
                        ++scale
                    }
                }
            }
        }
        var expPart = 0
        if (expIndex >= 0) {
            // The exponent text, including any sign, is parsed by String.toInt. expNeg only serves
            // to reject a second sign.
            expPart = String(array, expIndex + 1, originalLen - expIndex - 1).toInt()
            // The subtraction is done in Long so the range check can catch a scale beyond Int
            // before toInt narrows it.
            val accessedScale = scale.toLong() - expPart
            if (accessedScale > Int.MAX_VALUE.toLong() || accessedScale < Int.MIN_VALUE.toLong()) {
                throw NumberFormatException("Scale out of range: $accessedScale while adjusting scale ${scale.toLong()} to exponent $expPart")
            }
            scale = accessedScale.toInt()
            // Cutting len at the marker keeps the exponent characters out of the digit ranges
            // below.
            len = expIndex
        }
        var decimal: BigDecimal
        if (ptIndex >= 0) {
            // The integer digits run from just after the sign up to the point and are shifted by
            // the full exponent.
            val _int = ptIndex - offset
            decimal = toBigDecimalRange(offset, _int, expPart, maxDigits)
            // The fraction digits are shifted by expPart - _frac so they land after the point. For
            // "1.50", 50 shifted by -2 gives 0.50.
            val _frac = len - ptIndex - 1
            decimal = decimal.add(
                toBigDecimalRange(
                    ptIndex + 1,
                    _frac,
                    expPart - _frac,
                    maxDigits
                )
            )
        } else {
            decimal = toBigDecimalRange(offset, len - offset, expPart, maxDigits)
        }
        // The result gets the scale the text implies, so "1.50" keeps scale 2 instead of the scale
        // of the summed pieces.
        if (scale != 0) {
            decimal = decimal.setScale(scale)
        }
        // The sign is applied last because every digit range starts after it.
        return if (neg) decimal.negate() else decimal
    }

    fun parseSettings(settingsJson: JSONObject): xc.b_2 {
        // getInt throws JSONException when settings_version is absent. Only version 3 gets the
        // full transform 11, and any other version logs an error and falls back to 10.
        val settingsVersion = settingsJson.getInt("settings_version")
        val settingsJsonTransform = if (settingsVersion != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version $settingsVersion. Using default settings values.",
                null
            )
            v3.n_2(10)
        } else {
            v3.n_2(11)
        }

        val valueFlag = value as oo.c_2

        return when (settingsJsonTransform.p) {
            // Transform 10 ignores the JSON and builds defaults from the stored oo.c_2 value.
            10 -> v3.n_2.w(valueFlag)
            else -> {

                settingsJson.optInt("settings_version", 0)
                // Each optional field falls back to the default shown when it is missing or of the
                // wrong type.
                val cacheDuration = settingsJson.optInt("cache_duration", 3600)
                val onDemandUploadRatePerMinute = settingsJson.optDouble("on_demand_upload_rate_per_minute", 10.0)
                val onDemandBackoffBase = settingsJson.optDouble("on_demand_backoff_base", 1.2)
                val onDemandBackoffStepDurationSeconds = settingsJson.optInt("on_demand_backoff_step_duration_seconds", 60)

                val sessionJson = if (settingsJson.has("session")) {
                    settingsJson.getJSONObject("session")
                } else {
                    JSONObject()
                }
                val maxCustomExceptionEvents = sessionJson.optInt("max_custom_exception_events", 8)
                val sessionData = fs.a(maxCustomExceptionEvents)
                // Unlike session, which falls back to an empty object, a missing features object
                // makes getJSONObject throw.
                val featuresJson = settingsJson.getJSONObject("features")
                val collectReports = featuresJson.optBoolean("collect_reports", true)
                val collectAnrs = featuresJson.optBoolean("collect_anrs", false)
                val collectBuildIds = featuresJson.optBoolean("collect_build_ids", false)

                val featureFlagData = xc.a(collectReports, collectAnrs, collectBuildIds)
                // Without expires_at, expiry is now plus cache_duration seconds. The default 3600
                // adds 3,600,000 ms, and multiplying by 1000L keeps the product in Long.
                val expiresAt = if (settingsJson.has("expires_at")) {
                    settingsJson.optLong("expires_at")
                } else {
                    System.currentTimeMillis() + cacheDuration * 1000L
                }
                xc.b_2(
                    expiresAt,
                    sessionData,
                    featureFlagData,
                    onDemandUploadRatePerMinute,
                    onDemandBackoffBase,
                    onDemandBackoffStepDurationSeconds
                )

            }
        }
    }

    /** Parses chars [offset, offset + len) shifted by scale, halving runs longer than maxDigits. */
    fun toBigDecimalRange(offset: Int, len: Int, scale: Int, maxDigits: Int): BigDecimal {
        if (len > maxDigits) {
            // The left half is shifted by the length of the right half so that the sum rebuilds
            // the number. Example "123456" with maxDigits 4: "123" moved right 3 gives 123000,
            // plus "456" gives 123456. Each half is split again until it fits.
            val _halfScale = len / 2
            return toBigDecimalRange(offset, _halfScale, scale + len - _halfScale, maxDigits)
                .add(toBigDecimalRange(offset + _halfScale, len - _halfScale, scale, maxDigits))
        }
        // An empty range occurs for text like ".5" or "5." and contributes zero.
        if (len == 0) {
            return BigDecimal.ZERO
        }
        return BigDecimal(value as CharArray, offset, len).movePointRight(scale)
    }

    override fun toString(): String {
        when(kind) {
            18 -> return "DefaultSslEngineFacade [_sslEngine=${value as SSLEngine}]"
            // Produces "1" followed by each source's status p in w1_2 declaration order, with
            // UNSET standing in for sources that are not in the map.
            7 -> {
                val currentStatuses = StringBuilder("1")
                w1_2.values().forEach { sourceElement ->
                    val status = (value as EnumMap<w1_2, rb.h_2>).getOrElse(sourceElement) { rb.h_2.UNSET }
                    currentStatuses.append(status.p)
                }
                return currentStatuses.toString()
            }
            else -> return super.toString()
        }
    }

    fun detectForegroundStart() {
        val store = value as s3_2
        store.w()
        val measurement = store.q as l1_2
        val sessionStore = measurement.t
        l1_2.k(sessionStore)
        // The session flag B is set only when sessionStore.G accepts the current time. A session
        // starts only when, in addition, the process importance equals IMPORTANCE_FOREGROUND
        // (100).
        if (sessionStore.G(System.currentTimeMillis())) {
            l1_2.k(measurement.t)
            measurement.t.B.b(true)
            val processInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(processInfo)
            if (processInfo.importance == 100) {
                l1_2.m(measurement.u)
                measurement.u.D.b("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    fun isLoggingEnabled(): Boolean {
        val logger = (value as l1_2).u
        l1_2.m(logger)
        // The check is made at level 3, Log.DEBUG, using the tag returned by the logger's G().
        return Log.isLoggable(logger.G(), 3)
    }

    fun checkSessionExpiry(elapsed: Long) {
        val store = value as s3_2
        store.w()
        store.A()
        val measurement = store.q as l1_2
        val sessionStore = measurement.t
        l1_2.k(sessionStore)
        // When G accepts the elapsed value, B is set and measurement.r().B() runs. F is then
        // updated whether or not G accepted it.
        if (sessionStore.G(elapsed)) {
            l1_2.k(sessionStore)
            sessionStore.B.b(true)
            measurement.r().B()
        }
        l1_2.k(sessionStore)
        sessionStore.F.b(elapsed)
        // B may also have been set earlier, for example by detectForegroundStart, so any pending
        // flag starts a session here.
        if (sessionStore.B.a()) {
            startSession(elapsed)
        }
    }

    fun setSourceStatus(source: w1_2, status: Int) {
        // Unknown codes map to UNSET. For example, 30 becomes INITIALIZATION and 5 becomes UNSET.
        val statusCode = when (status) {
            -30 -> rb.h_2.TCF
            -20 -> rb.h_2.API
            -10 -> rb.h_2.MANIFEST
            0 -> rb.h_2.API
            30 -> rb.h_2.INITIALIZATION
            else -> rb.h_2.UNSET
        }
        (value as EnumMap<w1_2, rb.h_2>).put(source, statusCode)
    }

    fun startSession(timestamp: Long) {
        val store = value as s3_2
        store.w()
        val measurement = store.q as l1_2
        // Nothing is recorded when measurement.a() is false.
        if (!measurement.a()) return
        val sessionStore = measurement.t
        l1_2.k(sessionStore)
        sessionStore.F.b(timestamp)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        l1_2.m(measurement.u)
        measurement.u.D.c(elapsedRealtime, "Session started, time")
        // The session id is the timestamp in whole seconds, so 12_345_678 becomes 12_345. It is
        // stored as the _sid property and sent in the _s event.
        val sessionId = timestamp / 1000
        l1_2.l(measurement.B)
        measurement.B.H(timestamp, sessionId, "auto", "_sid")
        l1_2.k(sessionStore)
        sessionStore.G.b(sessionId)
        // Clearing B means a later checkSessionExpiry starts no new session until something sets
        // the flag again.
        sessionStore.B.b(false)
        val bundle = Bundle()
        bundle.putLong("_sid", sessionId)
        l1_2.l(measurement.B)
        measurement.B.E(timestamp, bundle, "auto", "_s")
        // The extra _ssr event is sent only when L.i() is non-empty, and TextUtils.isEmpty also
        // treats null as empty.
        val withFfr = sessionStore.L.i()
        if (!TextUtils.isEmpty(withFfr)) {
            val bundle = Bundle()
            bundle.putString("_ffr", withFfr)
            l1_2.l(measurement.B)
            measurement.B.E(timestamp, bundle, "auto", "_ssr")
        }
    }

    fun putStatus(source: w1_2, status: rb.h_2) {
        (value as EnumMap<w1_2, rb.h_2>).put(source, status)
    }

    companion object {
        @JvmStatic
        fun parseBigDecimal(chars: CharArray): BigDecimal {
            val len = chars.size
            try {
                // Texts under 500 characters go straight to the BigDecimal constructor. Longer
                // ones are split into chunks of at most len/10 digits, so 1000 characters give
                // chunks of at most 100.
                return if (len < 500) {
                    BigDecimal(chars)
                } else {
                    VariantHolder(chars, 16).toBigDecimal(len / 10)
                }
            } catch (e: NumberFormatException) {
                // Every NumberFormatException is rethrown with the full text, and this fallback
                // reason is used when the original has no message.
                val typeDesc = e.message ?: "Not a valid number representation"
                throw NumberFormatException(
                    "Value \"${String(chars)}\" can not be represented as `java.math.BigDecimal`, reason: $typeDesc"
                )
            }
        }

        /**
         * Kind 7 starts as an empty status map, kind 17 as a single-count latch, and kind 22 as
         * null. Kind 3 is the raw command table.
         */
        private fun defaultValue(kind: Int): Any? = when (kind) {
            3 -> rawCommands()
            7 -> EnumMap<w1_2, rb.h_2>(w1_2::class.java)
            // Kind 13 gets an insertion-ordered set and kind 19 an empty Region, while unlisted
            // kinds fall back to ne.a(rr.d_2.h).
            13 -> LinkedHashSet<Any?>()
            17 -> CountDownLatch(1)
            19 -> Region()
            22 -> null
            else -> ne.a(rr.d_2.h)
        }

        /**
         * Builds the arc segments between consecutive time points.
         * @param types arc mode per segment; 1 and 2 set the start direction, 3 flips it, 0, 4 and 5 select the other arc shapes
         */
        private fun buildSplines(
            types: IntArray,
            offsets: FloatArray,
            offsets1: Array<FloatArray>,
        ): Array<Array<r_2>?> {
            // lastSplineType persists across segments, so a run of type 3 alternates modes 2, 1, 2
            // from the starting value 1. Unlisted types keep the previous splineMode.
            var lastSplineType = 1
            var splineMode = 1
            // n time points give n - 1 segments, and offsets1 must hold one row for every time
            // point.
            val size = offsets.size - 1
            val offsets2 = arrayOfNulls<Array<r_2>>(size)
            for (i2 in 0 until size) {
                when (types[i2]) {
                    0 -> splineMode = 3
                    1 -> {
                        lastSplineType = 1
                        splineMode = lastSplineType
                    }
                    2 -> {
                        lastSplineType = 2
                        splineMode = lastSplineType
                    }
                    3 -> {
                        lastSplineType = if (lastSplineType != 1) 1 else 2
                        splineMode = lastSplineType
                    }
                    4 -> splineMode = 4
                    5 -> splineMode = 5
                }
                val f2 = offsets1[i2]
                val f3 = offsets1[i2 + 1]
                val f4 = offsets[i2]
                val f5 = offsets[i2 + 1]
                // Builds one r_2 per coordinate pair. With 4 values per row, the pairs are
                // (f2[0],f2[1])→(f3[0],f3[1]) and (f2[2],f2[3])→(f3[2],f3[3]), both spanning f4 to
                // f5.
                offsets2[i2] = Array(f2.size / 2 + f2.size % 2) { i3 ->
                    r_2(
                        splineMode,
                        f4,
                        f5,
                        f2[i3 * 2],
                        f2[i3 * 2 + 1],
                        f3[i3 * 2],
                        f3[i3 * 2 + 1]
                    )
                }
            }
            return offsets2
        }
    }

    /**
     * The component argument is not kept; only the measurement is stored, under kind 9.
     */
    constructor(component: rb.a2_2, measurement: l1_2) : this(measurement, 9)

    /**
     * The incoming map is copied into a new EnumMap, so later changes to the caller's map do not
     * reach this holder.
     */
    constructor(value: EnumMap<w1_2, rb.h_2>) : this(EnumMap<w1_2, rb.h_2>(w1_2::class.java).apply { putAll(value) }, 7)

    constructor(deviceDao: DeviceDao) : this(deviceDao, 11)

    constructor(rulesProvider: RulesCache) : this(rulesProvider, 21)

    /**
     * The splines are built once at construction and stored as the value under kind 14.
     */
    constructor(
        colors: IntArray,
        stops: FloatArray,
        choreo: Array<FloatArray>,
    ) : this(buildSplines(colors, stops, choreo), 14)

    /**
     * Kind 23 holds the adapter that fromJson and toJson wrap in object brackets.
     */
    constructor(wrappedAdapter: Adapter<Any?>) : this(wrappedAdapter, 23)
}
