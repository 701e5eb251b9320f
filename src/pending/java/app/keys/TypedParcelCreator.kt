/*
 * Turns a Parcel back into one of thirty value types, picked by the integer given at construction,
 * and allocates arrays of the matching type. Types 0, 1, 2, 14, 16, 18, 20, 22 and 25 read a bare
 * string, an int, or the key-and-map layout directly. The rest read a sized object, whose fields
 * each start with an int header. For those, a loop reads headers up to the object's end offset,
 * dispatches on the field id and hands unknown ids to skipField, then calls checkNoOverread with
 * that end. Fields missing from the parcel keep their starting defaults of null, false or 0 when
 * the object is built.
 */
package app.keys

import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver

import fido.Algorithm
import fido.Attachment
import fido.AttestationConveyance
import fido.AttestationData
import fido.BatteryInfo
import fido.BoolValueMapContinuationB
import fido.BuildRules
import fido.ChargeCaseFlag
import fido.ClientExtension
import fido.CountContinuation
import fido.CredentialDescriptor
import fido.CredentialMessage
import fido.CredentialOptions
import fido.DeviceInfoIdContinuation
import fido.DownloadJob
import fido.EventOccurredContinuation
import fido.GenesFetcher
import fido.HealthPresenter
import fido.NoArgs
import fido.PeerDeviceSettingData
import fido.StatusFlowCollector
import fido.AvailableSoftwareAdapter
import fido.EdgeAdapter
import fido.HardwareModelAdapter
import fido.SettingItemsContinuation
import fido.TimestampRecord
import fido.UserPresence
import fido.DeviceStatusController

import com.google.android.gms.fido.common.Transport
import com.google.android.gms.fido.common.Transport.UnsupportedTransportException
import com.google.android.gms.fido.fido2.api.common.Attachment.UnsupportedAttachmentException
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference.UnsupportedAttestationConveyancePreferenceException
import com.google.android.gms.fido.fido2.api.common.COSEAlgorithmIdentifier.UnsupportedAlgorithmIdentifierException
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType.UnsupportedPublicKeyCredTypeException
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement.UnsupportedResidentKeyRequirementException
import com.google.android.gms.fido.fido2.api.common.TokenBinding.UnsupportedTokenBindingStatusException
import com.google.android.gms.fido.fido2.api.common.zzbc

import bytes.ByteSlice

import app.util4.ComposeParcelUtils

// One creator for several parcelable types; [type] selects which one is read or allocated.
// The low 16 bits of each field header hold the field id.
class TypedParcelCreator(@JvmField val type: Int) : Parcelable.Creator<Any> {
    /**
     * Returns an array of nulls, sized by size, for the type picked by type. The branches line up
     * with those of createFromParcel. A type outside 0 to 28, such as 29 or -1, gets
     * CredentialMessage arrays here and is also read as CredentialMessage there.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (type) {
            0 -> arrayOfNulls<KeyWithExtras>(size)
            1 -> arrayOfNulls<Transport>(size)
            2 -> arrayOfNulls<Attachment>(size)
            3 -> arrayOfNulls<BoolValueMapContinuationB>(size)
            4 -> arrayOfNulls<EventOccurredContinuation>(size)
            5 -> arrayOfNulls<CountContinuation>(size)
            6 -> arrayOfNulls<UserPresence>(size)
            7 -> arrayOfNulls<HealthPresenter>(size)
            8 -> arrayOfNulls<GenesFetcher>(size)
            9 -> arrayOfNulls<NoArgs>(size)
            10 -> arrayOfNulls<DownloadJob>(size)
            11 -> arrayOfNulls<StatusFlowCollector>(size)
            12 -> arrayOfNulls<AvailableSoftwareAdapter>(size)
            13 -> arrayOfNulls<PeerDeviceSettingData>(size)
            14 -> arrayOfNulls<EdgeAdapter>(size)
            15 -> arrayOfNulls<AttestationData>(size)
            16 -> arrayOfNulls<HardwareModelAdapter>(size)
            17 -> arrayOfNulls<BuildRules>(size)
            18 -> arrayOfNulls<SettingItemsContinuation>(size)
            19 -> arrayOfNulls<ClientExtension>(size)
            20 -> arrayOfNulls<AttestationConveyance>(size)
            21 -> arrayOfNulls<ChargeCaseFlag>(size)
            22 -> arrayOfNulls<DeviceStatusController>(size)
            23 -> arrayOfNulls<CredentialOptions>(size)
            24 -> arrayOfNulls<CredentialDescriptor>(size)
            25 -> arrayOfNulls<Algorithm>(size)
            26 -> arrayOfNulls<TimestampRecord>(size)
            27 -> arrayOfNulls<DeviceInfoIdContinuation>(size)
            28 -> arrayOfNulls<BatteryInfo>(size)
            else -> arrayOfNulls<CredentialMessage>(size)
        }
    }

    /**
     * Reads one value of the type chosen by type, starting at the current position of source, and
     * returns it. The caller must have placed source at the start of that value. Every branch
     * either returns a built object or throws.
     */
    override fun createFromParcel(source: Parcel): Any {
        // Loop counter, used only by the type 0 branch.
        var i: Int
        when (type) {
            // Mirror of KeyWithExtras.writeToParcel: the key string, the entry count, then
            // alternating entry keys and values. If a null key, entry key or entry value is read
            // here, the !! fails with a NullPointerException.
            0 -> {
                val string: String = source.readString()!!
                val int: Int = source.readInt()
                // The count doubles as the initial capacity. A negative count makes the
                // LinkedHashMap constructor throw IllegalArgumentException. A count of 0 yields an
                // empty map and skips the loop. With count 2 and pairs (a, 1) then (b, 2), the map
                // keeps a before b.
                val linkedHashMap = LinkedHashMap<String, String>(int)
                i = 0
                while (i < int) {
                    val entryKey: String = source.readString()!!
                    val entryValue: String = source.readString()!!
                    // A key that repeats in the parcel replaces the earlier value, so the map can
                    // end up with fewer entries than the written count. For example, count 3 with
                    // keys a, b, a gives two entries.
                    linkedHashMap.put(entryKey, entryValue)
                    i = i + 1
                }
                return KeyWithExtras(string, linkedHashMap)
            }
            // Enum-style types are stored as a bare string with no field header, and fromString
            // maps the string back. A string it does not support is rethrown wrapped in a
            // RuntimeException. Types 2, 14, 18, 20 and 22 follow the same pattern with their own
            // exception types.
            1 -> {
                val value: String? = source.readString()
                try {
                    return Transport.fromString(value)
                } catch (e: UnsupportedTransportException) {
                    throw RuntimeException(e)
                }
            }
            2 -> {
                val value: String? = source.readString()
                try {
                    return Attachment.fromString(value)
                } catch (e: UnsupportedAttachmentException) {
                    throw RuntimeException(e)
                }
            }
            // Sized object with a single boolean at field id 1. If that field is absent, flag
            // stays false. Types 5, 6 and 21 repeat this layout and differ only in the class they
            // build.
            3 -> {
                var flag: Boolean = false
                // Returns the offset where this object ends. The loop below compares dataPosition
                // against it, so headers are read only while the position is inside the object's
                // span.
                val end: Int = ComposeParcelUtils.readObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    // Converting to Char drops the upper 16 bits, so only the id is compared. For
                    // a header of 0x00040001, the comparison sees 1.
                    if (header.toChar() != '\u0001') {
                        // Unknown ids are skipped rather than rejected, so fields this reader has
                        // no branch for do not stop the read.
                        ComposeParcelUtils.skipField(source, header)
                    } else {
                        // If id 1 appears twice, the later value wins, because each read
                        // overwrites flag.
                        flag = ComposeParcelUtils.readBoolean(source, header)
                    }
                }
                // Runs once the loop stops, meaning dataPosition has reached or passed end. It
                // gets the same end offset, so the object's span can be checked against where
                // reading stopped.
                ComposeParcelUtils.checkNoOverread(source, end)
                return BoolValueMapContinuationB(flag)
            }
            // One long at field id 1. It stays 0 when the field is absent and is passed straight
            // to the constructor.
            4 -> {
                var value: Long = 0L
                val end: Int = ComposeParcelUtils.readObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    if (header.toChar() != '\u0001') {
                        ComposeParcelUtils.skipField(source, header)
                    } else {
                        // If id 1 occurs more than once, only the last long read is kept.
                        value = ComposeParcelUtils.readLong(source, header)
                    }
                }
                ComposeParcelUtils.checkNoOverread(source, end)
                return EventOccurredContinuation(value)
            }
            // Same single-boolean layout as type 3, building CountContinuation instead.
            5 -> {
                var flag: Boolean = false
                val end: Int = ComposeParcelUtils.readObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    if (header.toChar() != '\u0001') {
                        ComposeParcelUtils.skipField(source, header)
                    } else {
                        flag = ComposeParcelUtils.readBoolean(source, header)
                    }
                }
                ComposeParcelUtils.checkNoOverread(source, end)
                return CountContinuation(flag)
            }
            // Same single-boolean layout as types 3 and 5, building UserPresence.
            6 -> {
                var flag: Boolean = false
                val end: Int = ComposeParcelUtils.readObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    if (header.toChar() != '\u0001') {
                        ComposeParcelUtils.skipField(source, header)
                    } else {
                        flag = ComposeParcelUtils.readBoolean(source, header)
                    }
                }
                ComposeParcelUtils.checkNoOverread(source, end)
                return UserPresence(flag)
            }
            // One nullable string at field id 1, which stays null when the field is missing.
            // BuildRules at type 17 reads the same layout.
            7 -> {
                var value: String? = null
                val end: Int = ComposeParcelUtils.readObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    if (header.toChar() != '\u0001') {
                        ComposeParcelUtils.skipField(source, header)
                    } else {
                        value = ComposeParcelUtils.readString(source, header)
                    }
                }
                ComposeParcelUtils.checkNoOverread(source, end)
                return HealthPresenter(value)
            }
            // Three optional byte arrays at ids 1 to 3 and an int at id 4. Each array that is
            // present is wrapped with ByteSlice.of, given its own length. An absent array becomes
            // a null argument, and index defaults to 0.
            8 -> {
                var firstBytes: ByteArray? = null
                var secondBytes: ByteArray? = null
                var thirdBytes: ByteArray? = null
                // Always null. It is what the third argument becomes when id 3 is absent, which
                // matches the null used for the first two arguments.
                val slice: ByteSlice? = null
                var index = 0
                val end: Int = ComposeParcelUtils.readObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    // Dispatching on the id lets fields arrive in any order. Ids read in the order
                    // 1, 4, 2 give the same result as 1, 2, 4, because each branch sets only its
                    // own variable.
                    when (header.toChar()) {
                        '\u0001' ->
                            firstBytes = ComposeParcelUtils.readByteArray(source, header)
                        '\u0002' ->
                            secondBytes = ComposeParcelUtils.readByteArray(source, header)
                        '\u0003' ->
                            thirdBytes = ComposeParcelUtils.readByteArray(source, header)
                        '\u0004' ->
                            index = ComposeParcelUtils.readInt(source, header)
                        else ->
                            ComposeParcelUtils.skipField(source, header)
                    }
                }
                ComposeParcelUtils.checkNoOverread(source, end)
                // For a 5-byte array read at id 1, the first argument is ByteSlice.of(5, that
                // array). Arguments follow id order, with index last.
                return GenesFetcher(
                    if (firstBytes == null) null else ByteSlice.of(firstBytes.size, firstBytes),
                    if (secondBytes == null) null else ByteSlice.of(secondBytes.size, secondBytes),
                    if (thirdBytes == null) slice else ByteSlice.of(thirdBytes.size, thirdBytes),
                    index
                )
            }
            // An optional array of byte arrays at field id 1, read by hand rather than through a
            // single helper. It stays null if the field is absent.
            9 -> {
                var byteArrays: Array<ByteArray?>? = null
                val end: Int = ComposeParcelUtils.readObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    if (header.toChar() != '\u0001') {
                        ComposeParcelUtils.skipField(source, header)
                    } else {
                        // readHeaderSize gives the field's byte length. The position right after
                        // it marks where the field's data starts. A length of 0 means the field
                        // was written as null.
                        val fieldEnd: Int = ComposeParcelUtils.readHeaderSize(source, header)
                        val newPosition: Int = source.dataPosition()
                        if (fieldEnd == 0) {
                            byteArrays = null
                        } else {
                            // count is the number of elements, and each one is read with
                            // createByteArray. The array type allows null elements.
                            val count = source.readInt()
                            val arrays: Array<ByteArray?> = Array(count) {
                                source.createByteArray()
                            }
                            // Jumps to the field's end, measured from its start, instead of
                            // relying on the bytes actually consumed. The next header is then read
                            // at the field boundary. With data starting at 200 and a size of 48,
                            // reading resumes at 248.
                            source.setDataPosition(newPosition + fieldEnd)
                            byteArrays = arrays
                        }
                    }
                }
                ComposeParcelUtils.checkNoOverread(source, end)
                return NoArgs(byteArrays)
            }
            // Request-style object with thirteen optional fields at ids 2 to 14. Id 1 has no
            // branch, so it goes to skipField like any unknown id. Every field starts as null, so
            // the constructor gets null for each field not in the parcel.
            10 -> {
                var peerData: PeerDeviceSettingData? = null
                var attestationData: AttestationData? = null
                var bytes: ByteArray? = null
                var softwareList: ArrayList<AvailableSoftwareAdapter>? = null
                var doubleValue: Double? = null
                var collectors: ArrayList<StatusFlowCollector>? = null
                var descriptor: CredentialDescriptor? = null
                var number: Int? = null
                var clientExtension: ClientExtension? = null
                var firstString: String? = null
                var options: CredentialOptions? = null
                var secondString: String? = null
                var resultReceiver: ResultReceiver? = null
                val end: Int = ComposeParcelUtils.readObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    when (header.toChar()) {
                        '\u0002' ->
                            peerData = ComposeParcelUtils.readParcelable(source, header, PeerDeviceSettingData.CREATOR)
                        '\u0003' ->
                            attestationData = ComposeParcelUtils.readParcelable(source, header, AttestationData.CREATOR)
                        '\u0004' ->
                            bytes = ComposeParcelUtils.readByteArray(source, header)
                        '\u0005' ->
                            softwareList = ComposeParcelUtils.readTypedList(source, header, AvailableSoftwareAdapter.CREATOR)
                        '\u0006' -> {
                            // A nullable double is read by hand. A field size of 0 stands for
                            // null. Otherwise checkFieldSize gets the size together with 8, the
                            // byte width of a double, before the double is read.
                            val size: Int = ComposeParcelUtils.readHeaderSize(source, header)
                            if (size == 0) {
                                doubleValue = null
                            } else {
                                ComposeParcelUtils.checkFieldSize(source, size, 8)
                                doubleValue = source.readDouble()
                            }
                        }
                        '\u0007' ->
                            collectors = ComposeParcelUtils.readTypedList(source, header, StatusFlowCollector.CREATOR)
                        '\u0008' ->
                            descriptor = ComposeParcelUtils.readParcelable(source, header, CredentialDescriptor.CREATOR)
                        '\t' ->
                            number = ComposeParcelUtils.readNullableInt(source, header)
                        '\n' ->
                            clientExtension = ComposeParcelUtils.readParcelable(source, header, ClientExtension.CREATOR)
                        '\u000b' ->
                            firstString = ComposeParcelUtils.readString(source, header)
                        '\f' ->
                            options = ComposeParcelUtils.readParcelable(source, header, CredentialOptions.CREATOR)
                        '\r' ->
                            secondString = ComposeParcelUtils.readString(source, header)
                        '\u000e' ->
                            resultReceiver = ComposeParcelUtils.readParcelable(source, header, ResultReceiver.CREATOR)
                        else ->
                            ComposeParcelUtils.skipField(source, header)
                    }
                }
                ComposeParcelUtils.checkNoOverread(source, end)
                // Arguments are passed in field id order, 2 through 14.
                return DownloadJob(peerData, attestationData, bytes, softwareList, doubleValue, collectors, descriptor, number, clientExtension, firstString, options, secondString, resultReceiver)
            }
            // A string at id 2, a byte array at id 3, and a list of Transport values at id 4, with
            // each list element read by Transport.CREATOR. Id 1 is skipped.
            11 -> {
                var value: String? = null
                var bytes: ByteArray? = null
                var transports: ArrayList<Transport>? = null
                val end: Int = ComposeParcelUtils.readObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    when (header.toChar()) {
                        '\u0002' ->
                            value = ComposeParcelUtils.readString(source, header)
                        '\u0003' ->
                            bytes = ComposeParcelUtils.readByteArray(source, header)
                        '\u0004' ->
                            transports = ComposeParcelUtils.readTypedList(source, header, Transport.CREATOR)
                        else ->
                            ComposeParcelUtils.skipField(source, header)
                    }
                }
                ComposeParcelUtils.checkNoOverread(source, end)
                return StatusFlowCollector(value, bytes, transports)
            }
            // A string at id 2 and a nullable int at id 3. A missing int stays null rather than 0,
            // unlike the plain int that GenesFetcher reads at id 4.
            12 -> {
                var value: String? = null
                var number: Int? = null
                val end: Int = ComposeParcelUtils.readObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    when (header.toChar()) {
                        '\u0002' ->
                            value = ComposeParcelUtils.readString(source, header)
                        '\u0003' ->
                            number = ComposeParcelUtils.readNullableInt(source, header)
                        else ->
                            ComposeParcelUtils.skipField(source, header)
                    }
                }
                ComposeParcelUtils.checkNoOverread(source, end)
                return AvailableSoftwareAdapter(value, number)
            }
            // Three strings at ids 2, 3 and 4, passed to the constructor in that order. Any that
            // are absent stay null.
            13 -> {
                var first: String? = null
                var second: String? = null
                var third: String? = null
                val end: Int = ComposeParcelUtils.readObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    when (header.toChar()) {
                        '\u0002' ->
                            first = ComposeParcelUtils.readString(source, header)
                        '\u0003' ->
                            second = ComposeParcelUtils.readString(source, header)
                        '\u0004' ->
                            third = ComposeParcelUtils.readString(source, header)
                        else ->
                            ComposeParcelUtils.skipField(source, header)
                    }
                }
                ComposeParcelUtils.checkNoOverread(source, end)
                return PeerDeviceSettingData(first, second, third)
            }
            // Same bare-string layout as type 1. A string fromString does not support is rethrown
            // wrapped in a RuntimeException.
            14 -> {
                val value: String? = source.readString()
                try {
                    return EdgeAdapter.fromString(value)
                } catch (e2: UnsupportedPublicKeyCredTypeException) {
                    throw RuntimeException(e2)
                }
            }
            // Three strings and a byte array, each optional. Id 1 has no branch.
            15 -> {
                var bytes: ByteArray? = null
                var serviceId: String? = null
                var display: String? = null
                var typeName: String? = null
                val end: Int = ComposeParcelUtils.readObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    when (header.toChar()) {
                        '\u0002' ->
                            bytes = ComposeParcelUtils.readByteArray(source, header)
                        '\u0003' ->
                            serviceId = ComposeParcelUtils.readString(source, header)
                        '\u0004' ->
                            display = ComposeParcelUtils.readString(source, header)
                        '\u0005' ->
                            typeName = ComposeParcelUtils.readString(source, header)
                        else ->
                            ComposeParcelUtils.skipField(source, header)
                    }
                }
                ComposeParcelUtils.checkNoOverread(source, end)
                // The constructor order differs from the parcel order. The byte array read at id 2
                // is passed last, after the strings from ids 3, 4 and 5.
                return AttestationData(serviceId, display, typeName, bytes)
            }
            16 -> {
                val value: String? = source.readString()
                try {
                    // Unlike the other bare-string types, a null string is replaced by the empty
                    // string before fromString is called.
                    return HardwareModelAdapter.fromString(value ?: "")
                } catch (e3: UnsupportedResidentKeyRequirementException) {
                    throw RuntimeException(e3)
                }
            }
            // Same layout as type 7: one nullable string at id 1.
            17 -> {
                var value: String? = null
                val end: Int = ComposeParcelUtils.readObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    if (header.toChar() != '\u0001') {
                        ComposeParcelUtils.skipField(source, header)
                    } else {
                        value = ComposeParcelUtils.readString(source, header)
                    }
                }
                ComposeParcelUtils.checkNoOverread(source, end)
                return BuildRules(value)
            }
            // Bare string mapped by fromString. An unsupported value is rethrown wrapped in a
            // RuntimeException.
            18 -> {
                val value: String? = source.readString()
                try {
                    return SettingItemsContinuation.fromString(value)
                } catch (e4: UnsupportedTokenBindingStatusException) {
                    throw RuntimeException(e4)
                }
            }
            // Two strings at ids 2 and 3, passed in that order. Id 1 is skipped like any unknown
            // id.
            19 -> {
                var first: String? = null
                var second: String? = null
                val end: Int = ComposeParcelUtils.readObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    when (header.toChar()) {
                        '\u0002' ->
                            first = ComposeParcelUtils.readString(source, header)
                        '\u0003' ->
                            second = ComposeParcelUtils.readString(source, header)
                        else ->
                            ComposeParcelUtils.skipField(source, header)
                    }
                }
                ComposeParcelUtils.checkNoOverread(source, end)
                return ClientExtension(first, second)
            }
            // Bare string mapped by fromString. An unsupported value is rethrown wrapped in a
            // RuntimeException.
            20 -> {
                val value: String? = source.readString()
                try {
                    return AttestationConveyance.fromString(value)
                } catch (e5: UnsupportedAttestationConveyancePreferenceException) {
                    throw RuntimeException(e5)
                }
            }
            // Same single-boolean layout as types 3, 5 and 6, building ChargeCaseFlag.
            21 -> {
                var flag: Boolean = false
                val end: Int = ComposeParcelUtils.readObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    if (header.toChar() != '\u0001') {
                        ComposeParcelUtils.skipField(source, header)
                    } else {
                        flag = ComposeParcelUtils.readBoolean(source, header)
                    }
                }
                ComposeParcelUtils.checkNoOverread(source, end)
                return ChargeCaseFlag(flag)
            }
            22 -> {
                val value: String? = source.readString()
                try {
                    // The exception caught here is zzbc. Like the other fromString failures, it is
                    // rethrown wrapped in a RuntimeException.
                    return DeviceStatusController.fromString(value)
                } catch (e6: zzbc) {
                    throw RuntimeException(e6)
                }
            }
            // Options object made of twelve nested parcelables at ids 2 to 13, each read through
            // the CREATOR of its class. Id 1 is skipped. Every nested value starts as null.
            23 -> {
                var message: CredentialMessage? = null
                var deviceInfoId: DeviceInfoIdContinuation? = null
                var renbeVexFlag: ChargeCaseFlag? = null
                var boolValueMap: BoolValueMapContinuationB? = null
                var eventOccurred: EventOccurredContinuation? = null
                var count: CountContinuation? = null
                var batteryInfo: BatteryInfo? = null
                var healthPresenter: HealthPresenter? = null
                var userPresence: UserPresence? = null
                var noArgs: NoArgs? = null
                var buildRules: BuildRules? = null
                var genesFetcher: GenesFetcher? = null
                val end: Int = ComposeParcelUtils.readObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    when (header.toChar()) {
                        '\u0002' ->
                            message = ComposeParcelUtils.readParcelable(source, header, CredentialMessage.CREATOR)
                        '\u0003' ->
                            deviceInfoId = ComposeParcelUtils.readParcelable(source, header, DeviceInfoIdContinuation.CREATOR)
                        '\u0004' ->
                            renbeVexFlag = ComposeParcelUtils.readParcelable(source, header, ChargeCaseFlag.CREATOR)
                        '\u0005' ->
                            boolValueMap = ComposeParcelUtils.readParcelable(source, header, BoolValueMapContinuationB.CREATOR)
                        '\u0006' ->
                            eventOccurred = ComposeParcelUtils.readParcelable(source, header, EventOccurredContinuation.CREATOR)
                        '\u0007' ->
                            count = ComposeParcelUtils.readParcelable(source, header, CountContinuation.CREATOR)
                        '\b' ->
                            batteryInfo = ComposeParcelUtils.readParcelable(source, header, BatteryInfo.CREATOR)
                        '\t' ->
                            healthPresenter = ComposeParcelUtils.readParcelable(source, header, HealthPresenter.CREATOR)
                        '\n' ->
                            userPresence = ComposeParcelUtils.readParcelable(source, header, UserPresence.CREATOR)
                        '\u000b' ->
                            noArgs = ComposeParcelUtils.readParcelable(source, header, NoArgs.CREATOR)
                        '\f' ->
                            buildRules = ComposeParcelUtils.readParcelable(source, header, BuildRules.CREATOR)
                        '\r' ->
                            genesFetcher = ComposeParcelUtils.readParcelable(source, header, GenesFetcher.CREATOR)
                        else ->
                            ComposeParcelUtils.skipField(source, header)
                    }
                }
                ComposeParcelUtils.checkNoOverread(source, end)
                // Arguments follow id order, 2 through 13. Any nested object not in the parcel is
                // passed as null.
                return CredentialOptions(message, deviceInfoId, renbeVexFlag, boolValueMap, eventOccurred, count, batteryInfo, healthPresenter, userPresence, noArgs, buildRules, genesFetcher)
            }
            // Three strings at ids 2, 4 and 5, plus a nullable boolean at id 3 that is read by
            // hand.
            24 -> {
                var firstString: String? = null
                var flag: Boolean? = null
                var secondString: String? = null
                var thirdString: String? = null
                val end: Int = ComposeParcelUtils.readObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    when (header.toChar()) {
                        '\u0002' ->
                            firstString = ComposeParcelUtils.readString(source, header)
                        '\u0003' -> {
                            // A size of 0 means null.
                            val size: Int = ComposeParcelUtils.readHeaderSize(source, header)
                            if (size == 0) {
                                flag = null
                            } else {
                                // Otherwise the field is checked against 4 bytes, one int.
                                ComposeParcelUtils.checkFieldSize(source, size, 4)
                                // Any nonzero int reads as true, so 2 gives true and 0 gives
                                // false.
                                flag = source.readInt() != 0
                            }
                        }
                        '\u0004' ->
                            secondString = ComposeParcelUtils.readString(source, header)
                        '\u0005' ->
                            thirdString = ComposeParcelUtils.readString(source, header)
                        else ->
                            ComposeParcelUtils.skipField(source, header)
                    }
                }
                ComposeParcelUtils.checkNoOverread(source, end)
                return CredentialDescriptor(firstString, flag, secondString, thirdString)
            }
            25 -> {
                // Read as a bare int with no header. fromInt maps it, and an unsupported value is
                // rethrown wrapped in a RuntimeException.
                val value: Int = source.readInt()
                try {
                    return Algorithm.fromInt(value)
                } catch (e7: UnsupportedAlgorithmIdentifierException) {
                    throw RuntimeException(e7)
                }
            }
            // A long at id 1, defaulting to 0, and three optional byte arrays at ids 2 to 4. All
            // four are passed in id order.
            26 -> {
                var longValue: Long = 0L
                var firstBytes: ByteArray? = null
                var secondBytes: ByteArray? = null
                var thirdBytes: ByteArray? = null
                val end: Int = ComposeParcelUtils.readObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    when (header.toChar()) {
                        '\u0001' ->
                            longValue = ComposeParcelUtils.readLong(source, header)
                        '\u0002' ->
                            firstBytes = ComposeParcelUtils.readByteArray(source, header)
                        '\u0003' ->
                            secondBytes = ComposeParcelUtils.readByteArray(source, header)
                        '\u0004' ->
                            thirdBytes = ComposeParcelUtils.readByteArray(source, header)
                        else ->
                            ComposeParcelUtils.skipField(source, header)
                    }
                }
                ComposeParcelUtils.checkNoOverread(source, end)
                return TimestampRecord(longValue, firstBytes, secondBytes, thirdBytes)
            }
            // A single list of TimestampRecord at id 1, with each element read by
            // TimestampRecord.CREATOR. The list stays null if the field is absent.
            27 -> {
                var records: ArrayList<TimestampRecord>? = null
                val end: Int = ComposeParcelUtils.readObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    if (header.toChar() != '\u0001') {
                        ComposeParcelUtils.skipField(source, header)
                    } else {
                        records = ComposeParcelUtils.readTypedList(source, header, TimestampRecord.CREATOR)
                    }
                }
                ComposeParcelUtils.checkNoOverread(source, end)
                return DeviceInfoIdContinuation(records)
            }
            28 -> {
                val end: Int = ComposeParcelUtils.readObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    if (header.toChar() != '\u0001') {
                        ComposeParcelUtils.skipField(source, header)
                    } else {
                        // Reading id 1 through readBoolean moves the position past that field. The
                        // constructor below takes no arguments.
                        ComposeParcelUtils.readBoolean(source, header)
                    }
                }
                ComposeParcelUtils.checkNoOverread(source, end)
                return BatteryInfo()
            }
            else -> {
                // Fallback for any type not listed above. It reads one string, looked for at id 2
                // rather than id 1 as in the other single-string types, and left null if absent.
                var value: String? = null
                val end: Int = ComposeParcelUtils.readObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    if (header.toChar() != '\u0002') {
                        ComposeParcelUtils.skipField(source, header)
                    } else {
                        value = ComposeParcelUtils.readString(source, header)
                    }
                }
                ComposeParcelUtils.checkNoOverread(source, end)
                return CredentialMessage(value)
            }
        }
    }
}
