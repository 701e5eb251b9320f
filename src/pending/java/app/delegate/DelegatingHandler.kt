/*
 * Holds one delegate object and an integer type code, and implements many callback, adapter and
 * helper interfaces over them. Each secondary constructor picks the pair: a settings provider with
 * 22, a logger with 8, a search field with 3, spring values with 15, or a bare code that builds
 * its own delegate. Every method casts delegate to the type it expects, and only a() and f()
 * branch on type. A handler built by one constructor must therefore be called only through the
 * methods written for that delegate, or the cast throws ClassCastException.
 */
package app.delegate

import android.content.IntentFilter
import android.os.Parcel
import android.util.Log
import androidx.appcompat.widget.SearchView
import c1.y0_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.google.android.gms.tasks.Tasks
import com.microsoft.azure.sdk.iot.provisioning.device.internal.exceptions.ProvisioningDeviceClientException
import com.microsoft.azure.sdk.iot.provisioning.security.exceptions.SecurityProviderException
import com.jalbebex.miriza.cloud.data.DeviceRegistered
import com.jalbebex.miriza.cloud.iot.dpsregistration.DpsRegistrationManager
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSettingValue
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import logging.LensLogger
import me.g_2
import app.delegate.b_2
import oe.n_2
import com.google.android.gms.common.api.internal.RemoteCall
import r4.v_2
import r4.y_2
import rb.h4_2
import rb.u0_2
import settings.SettingDefinitionsProvider
import u.a0_2
import u.c0_2
import u.q_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.OnSuccessListener
import app.multi.r_2

/**
 * delegate is a var so that secondary constructors can replace the null they pass up once the
 * primary constructor has run; type never changes after construction.
 */
class DelegatingHandler(
  var delegate: Any?,
  val type: Int
) : OnSuccessListener<Void?>, g.b_2<Map<String, Boolean>>, u0_2, RemoteCall<sa.c_2, com.google.android.gms.tasks.TaskCompletionSource<Void?>>, q_2, SuccessContinuation<xc.b_2?, Void?>,
  wb.c_2<Any?>, Adapter<Any?>, w5.e_2, xs.d_2 {

  /**
   * Type 22 goes with collectSettings and collectAllSettings, which cast delegate to
   * SettingDefinitionsProvider.
   */
  constructor(settingDefinitionsProvider: SettingDefinitionsProvider) : this(settingDefinitionsProvider, 22)

  /**
   * Type 8 goes with registerDevice, which uses the logger both for the registration client and
   * for its error log.
   */
  constructor(lensLogger: LensLogger) : this(lensLogger, 8)

  /**
   * Type 1 builds a TLSv1.2 SSLContext, type 19 leaves delegate null, and every other code stores
   * whatever mb.i_2.x(b_2.p) returns.
   */
  constructor(type: Int) : this(null, type) {
    when (type) {
      1 ->
        try {
          val context = SSLContext.getInstance("TLSv1.2")
          delegate = context
          // Null key and trust managers make the context use the default ones; if init fails, the
          // constructor throws, so the half-built context never escapes.
          context.init(null, null, SecureRandom())
        } catch (e: NoSuchAlgorithmException) {
          // Both checked failures are wrapped the same way, so callers handle one unchecked type.
          throw IllegalStateException("Failed to build the default SSLContext instance", e)
        } catch (e: KeyManagementException) {
          throw IllegalStateException("Failed to build the default SSLContext instance", e)
        }
      19 -> {}
      else -> delegate = mb.i_2.x(b_2.p)
    }
  }

  constructor(editText: SearchView.SearchAutoComplete) : this(null, 3) {
    val helper = n6.e_2()
    helper.p = editText
    val watcher = o4.i_2(editText)
    helper.q = watcher
    editText.addTextChangedListener(watcher)
    // lazily creates the shared editable factory
    if (o4.a.b == null) {
      synchronized(o4.a.a) {
        if (o4.a.b == null) {
          val factory = o4.a()
          try {
            o4.a.c = Class.forName(
              "android.text.DynamicLayout\$ChangeWatcher",
              false,
              o4.a::class.java.classLoader
            )
          } catch (e: Throwable) {
          }
          o4.a.b = factory
        }
      }
    }
    editText.setEditableFactory(o4.a.b)
    delegate = helper
  }

  /**
   * get() returns this same c0_2 for every index, built from the two spring values and 0.01f.
   */
  constructor(dampingRatio: Float, stiffness: Float) : this(c0_2(dampingRatio, stiffness, 0.01f), 15)

  override fun a(): Any? = when (type) {
    // Type 20 expects delegate to be another handler whose own delegate is an ac.c_2, and it
    // registers for install-status broadcasts with that context.
    20 -> {
      val context = ((delegate as DelegatingHandler).delegate as ac.c_2).a
      vb.c_2(
        ne.c_2("AppUpdateListenerRegistry", 2),
        IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS"),
        context
      )
    }
    else -> (delegate as ac.c_2).a
  }

  /**
   * Flag 1 makes the transaction one-way with no reply parcel, and the finally block recycles the
   * parcel even when transact throws. In that case source is never completed.
   */
  override fun accept(client: sa.c_2, source: com.google.android.gms.tasks.TaskCompletionSource<Void?>) {
    val service = client.r() as sa.a
    val request = delegate as qa.m_2?
    val parcel = Parcel.obtain()
    parcel.writeInterfaceToken(service.f)
    fb.a.a
    // Null is written as 0 with no body and a request as 1 followed by its fields, so the receiver
    // reads the flag first.
    if (request == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      request.writeToParcel(parcel, 0)
    }
    try {
      service.e.transact(1, parcel, null, 1)
    } finally {
      parcel.recycle()
    }
    source.setResult(null)
  }

  override fun onSuccess(result: Void?) {
    ((delegate as DelegatingHandler).delegate as com.google.android.gms.tasks.TaskCompletionSource<*>)
      .a.k()
  }

  override fun c(name: String?, status: Int, error: Throwable?, response: ByteArray?, headers: Map<*, *>?) {
    (delegate as h4_2).A(name, status, error, response, headers)
  }

  /**
   * Reads one JSON array and decodes each element with the inner adapter until hasNext is false,
   * so an empty array gives an empty list.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {

    reader.beginArray()

    val list = ArrayList<Any?>()

    while (reader.hasNext()) {
      list.add((delegate as Adapter<Any?>).fromJson(reader, customScalarAdapters))
    }

    reader.endArray()

    return list
  }

  override fun e(result: Map<String, Boolean>) {

    val map = result

    val fragmentManager = delegate as y_2
    val permissions = map.keys.toTypedArray()
    val values = ArrayList(map.values)
    val grantResults = IntArray(values.size)
    for (i in values.indices) {
      // Each true becomes 0 and each false becomes -1, in map order: {A=true, B=false} gives [0,
      // -1].
      grantResults[i] = if (values[i]) 0 else -1
    }
    // pollFirst removes the oldest pending request, so each result consumes one request in order.
    // An empty queue only logs a warning.
    val record = fragmentManager.C.pollFirst() as v_2?
    if (record == null) {
      Log.w("FragmentManager", "No permissions were requested for $this")
      return
    }
    val who = record.p
    val fragment = fragmentManager.c.W(who)
    if (fragment == null) {
      Log.w("FragmentManager", "Permission request result delivered for unknown Fragment $who")
    }
  }

  override fun f(selectable: ys.f_2) {
    // Type 26 drains up to 64 bytes from the selector's source before passing the selectable to
    // ys.d_2.a, and rethrows read errors unchecked. Other types report it to k8.a as expired.
    when (type) {
      26 -> {
        val selector = delegate as ys.d_2
        try {
          selector.B.source().read(ByteBuffer.allocate(64))
        } catch (e: IOException) {
          throw RuntimeException(e)
        }
        ys.d_2.a(selector, selectable)
      }
      else ->
        (delegate as k8.a)
          .j(ss.d_2.SELECTABLE_EXPIRED, selectable)
    }
  }

  /**
   * Each of the three lookups may return null. listOfNotNull drops those and keeps the order, so
   * if only 0x90B is found, the result is one value with an empty string.
   */
  suspend fun collectSettings(deviceInfo: DeviceInfo): List<PolyDeviceSettingValue> {

    val settingPendingSync = (delegate as SettingDefinitionsProvider).findDefinition(deviceInfo, "0x90A")
    val settingRCDevices = (delegate as SettingDefinitionsProvider).findDefinition(deviceInfo, "0x90B")
    val settingNameTTS = (delegate as SettingDefinitionsProvider).findDefinition(deviceInfo, "0x90D")

    return listOfNotNull(
      settingPendingSync,
      settingRCDevices,
      settingNameTTS
    ).map { s -> PolyDeviceSettingValue(s.id, "") }
  }

  /**
   * The index is ignored.
   */
  override fun get(i: Int): a0_2 = delegate as c0_2

  override fun then(settings: xc.b_2?): com.google.android.gms.tasks.Task<Void?> {

    val crashlytics = (delegate as r_2)

    // With no settings, the method only logs and returns an already completed task, and skips the
    // controller steps.
    if (settings == null) {
      Log.w(
        "FirebaseCrashlytics",
        "Received null app settings at app startup. Cannot send cached reports",
        null
      )
      return Tasks.forResult(null)
    }

    val controller = crashlytics.r_3 as pc.m_2
    pc.m_2.a(controller)
    controller.m_3.h(controller.e.a, null)
    controller.q.b(null)

    return Tasks.forResult(null)
  }

  fun applyTransform(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    clipOp: Int
  ) {
    (delegate as us.e_2).c().n(left, top, right, bottom, clipOp)
  }

  fun findCached(): e8.e_2? {
    val owner = delegate as y0_2
    val lock = owner.d as u6.d_2
    // owner.a(true) runs and the lookup is made while holding owner.d, so both happen as one step.
    // A null entry gives a null result.
    val entry = synchronized(lock) {
      owner.a(true)
      lock.z((owner.b as u6.a).a)
    }
    return if (entry != null) e8.e_2(entry) else null
  }

  @Throws(
    ProvisioningDeviceClientException::class,
    SecurityProviderException::class,
    UnsupportedEncodingException::class,
    InterruptedException::class
  )
  fun registerDevice(deviceRegistered: DeviceRegistered): String {

    val registrationClient =
      DpsRegistrationManager(
        delegate as LensLogger,
        deviceRegistered.deviceKey,
        deviceRegistered.deviceId,
        "global.azure-devices-provisioning.net",
        deviceRegistered.idScope
      )

    // authenticate() returns one result that carries the status, the hub URI and any exception.
    val result = registrationClient.authenticate()
    val iotUri = result.iothubUri

    // Both an assigned status and a non-null URI are required. Otherwise the status, URI and
    // exception message are logged before the method throws.
    if (result.status != ue.a.PROVISIONING_DEVICE_STATUS_ASSIGNED || iotUri == null) {
      (delegate as LensLogger).log(
        LogType.CLOUD,
        LogScope.USER_SCOPE,
        "Error while making IoT connection, error code: ${result.status}, uri: $iotUri, exception: ${result.exception?.message}"
      )
      throw IllegalStateException("IoT connection failed!")
    }
    val id = deviceRegistered.deviceId
    val key = deviceRegistered.deviceKey
    // Three semicolon-separated key=value pairs, for example
    // HostName=h;DeviceId=d;SharedAccessKey=k.
    return "HostName=$iotUri;DeviceId=$id;SharedAccessKey=$key"
  }

  // the device's definition settings followed by its update-related settings
  suspend fun collectAllSettings(info: DeviceInfo): List<PolyDeviceSettingValue> {
    val featureList = info.productInfo.featureList
    // Within the update part, 0x2 (when dfu is set) comes before 0x1, and 0x1 carries the current
    // language ID as text.
    val updateSettings = listOfNotNull(
      if (!featureList.dfu) null else PolyDeviceSettingValue("0x2", ""),
      if (featureList.langDfu) {
        PolyDeviceSettingValue("0x1", info.extendedDeviceInfo.currentLanguageID.toString())
      } else {
        null
      }
    )
    return collectSettings(info) + updateSettings
  }

  override fun z() = (delegate as y5.e_2).q

  fun setSize(left: Float, top: Float, right: Float, bottom: Float) {
    with(delegate as us.e_2) {

      val canvas = this.c()

      // f() packs the current size with width in the high 32 bits and height in the low 32 bits.
      // Insets are subtracted, so 100x50 with insets 10, 5, 10, 5 becomes 80x40.
      val width = Float.fromBits((f() shr 32).toInt()) - (right + left)
      val height = Float.fromBits((f() and 0xffffffffL).toInt()) - (bottom + top)

      // width in the high 32 bits, height in the low 32 bits
      val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
      // A NaN fails this test as well, because both comparisons are false for NaN.
      if (!(Float.fromBits((size shr 32).toInt()) >= 0f && Float.fromBits((size and 0xffffffffL).toInt()) >= 0f)) {
        v1.c0_2.a("Width and height must be greater than or equal to zero")
      }

      j(size)

      // Moving the canvas origin by left and top puts drawing at the inset corner of the reduced
      // area.
      canvas.o(left, top)
    }
  }

  fun rotate(pivot: Long, degrees: Float) {
    with((delegate as us.e_2).c()) {

      // The pivot packs x in its high 32 bits and y in its low 32 bits.
      val x: Float = Float.fromBits((pivot shr 32).toInt())
      val y: Float = Float.fromBits((pivot and 0xffffffffL).toInt())

      // The canvas is translated to the pivot, rotated and translated back, so the rotation turns
      // about the pivot rather than the origin. Pivot (10, 20) moves by (10, 20), then by (-10,
      // -20).
      o(x, y)
      c(degrees)
      o(-x, -y)
    }
  }

  fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
    with((delegate as us.e_2).c()) {

      val x: Float = Float.fromBits((pivot shr 32).toInt())
      val y: Float = Float.fromBits((pivot and 0xffffffffL).toInt())

      // The same translate, apply, translate-back order makes scaling keep the pivot point fixed.
      o(x, y)
      b(scaleX, scaleY)
      o(-x, -y)
    }
  }

  fun translate(f: Float, f2: Float) {

    (delegate as us.e_2)
      .c()
      .o(f, f2)
  }

  override fun m(writer: w5.d_2) {

    with(delegate as y5.e_2) {

      // Index 0 is never written. Each tag in s picks a writer call, tags outside 1 to 5 write
      // nothing, and tags 3 and 4 throw if their entry is null.
      for (i in 1 until s.size) {
        when (s[i]) {
          1 -> writer.d(i, this.t[i])
          2 -> writer.f(u[i], i)
          3 -> writer.u(i, v[i]!!)
          4 -> writer.W(i, w[i]!!)
          5 -> writer.g(i)
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, t: Any?) {

    // Each element is encoded with the inner adapter inside one array, so an empty list writes [].
    t as List<Any?>

    writer.beginArray()

    t.forEach {
      (delegate as Adapter<Any?>).toJson(writer, customScalarAdapters, it)
    }

    writer.endArray()
  }

  companion object {

    @JvmStatic
    fun createFromConnectionString(connectionString: String): me.b_2 {

      me.b_2.d
      val config = g_2(connectionString)
      val client = me.b_2()
      val connection = me.a(config)
      client.a_2 = connection
      client.b = me.c_2(connection)
      client.c = 1
      val moduleId = connection.k.e as String?
      if (moduleId != null && !moduleId.isEmpty()) {
        throw UnsupportedOperationException(
          "DeviceClient connection string cannot contain module id. Use ModuleClient instead."
        )
      }
      me.b_2.d.F(n_2.b, "Initialized a DeviceClient instance using SDK version {}")

      return client
    }
  }
}
