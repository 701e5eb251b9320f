/*
 * Converts device-related model objects to text columns for Room and back, mostly as JSON through
 * the Gson instance passed to the constructor. Each stored type has a pair of methods: one writes
 * a String and the other reads it back, and Room chooses the pair by parameter and return types.
 * Most pairs store null as the JSON text "null", and their readers turn a NULL column into null or
 * an empty list. The map, model image list and hardware revision pairs work differently: they
 * store "" or the plain value, and their readers turn empty text back into null.
 */
package com.jalbebex.miriza.persistence.model.db

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.jalbebex.miriza.persistence.model.StorageComponentVersion
import com.jalbebex.miriza.persistence.model.StorageConnectionInfo
import com.jalbebex.miriza.persistence.model.StorageDeviceAppSupportTable
import com.jalbebex.miriza.persistence.model.StorageDeviceBatteryStatus
import com.jalbebex.miriza.persistence.model.StorageFirmwareVersion
import com.jalbebex.miriza.persistence.model.StorageGenesSerialVersion
import com.jalbebex.miriza.persistence.model.StorageHardwareModelImage
import com.jalbebex.miriza.persistence.model.StorageHardwareRevision
import com.jalbebex.miriza.persistence.model.StorageLockedSetting
import com.jalbebex.miriza.persistence.model.StoragePIDVersion
import com.jalbebex.miriza.persistence.model.StorageParentDevice
import com.jalbebex.miriza.persistence.model.StoragePartitionInfo
import com.jalbebex.miriza.persistence.model.StoragePolyDeviceSettingPolicy
import com.jalbebex.miriza.persistence.model.StorageProductInfo
import com.jalbebex.miriza.persistence.model.StorageSetID
import com.jalbebex.miriza.persistence.model.StorageStackVersion
import com.jalbebex.miriza.persistence.model.StorageTattooBuildCode
import com.jalbebex.miriza.persistence.model.StorageTattooSerialNumber
import com.jalbebex.miriza.persistence.model.earbuds.StorageComponentsInfo

@ProvidedTypeConverter
class LensTypeConverter(private val gson: Gson) {

    /**
     * Gson writes a null version as the text "null" rather than leaving the column NULL.
     * stringToPIDVersion reads that text back as null, so null survives the round trip.
     */
    @TypeConverter
    fun pidVersionToString(version: StoragePIDVersion?): String {
        return gson.toJson(version)
    }

    @TypeConverter
    fun stringToPIDVersion(json: String?): StoragePIDVersion? {
        if (json == null) return null
        // The anonymous TypeToken subclass keeps the full type at runtime. For single classes it
        // equals the class itself; for the List converters below it is what tells Gson the element
        // type, which erasure would otherwise lose.
        val type = object : TypeToken<StoragePIDVersion>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun connectionInfoListToString(someObjects: List<StorageConnectionInfo>): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun stringToConnectionInfoList(json: String?): List<StorageConnectionInfo> {
        // A NULL column gives an empty list instead of null because the return type does not allow
        // null.
        if (json == null) return emptyList()
        val type = object : TypeToken<List<StorageConnectionInfo>>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun earbudsInfoToString(info: StorageComponentsInfo?): String {
        return gson.toJson(info)
    }

    @TypeConverter
    fun stringToEarbudsInfo(json: String?): StorageComponentsInfo? {
        if (json == null) return null
        val type = object : TypeToken<StorageComponentsInfo>() {}.type
        // Unlike the other readers, this one returns null instead of throwing when the text is
        // malformed or its shape does not fit StorageComponentsInfo. A bad stored value therefore
        // reads as missing info rather than failing the query; any other exception still
        // propagates.
        return try {
            gson.fromJson(json, type)
        } catch (jse: JsonSyntaxException) {
            null
        } catch (cce: ClassCastException) {
            null
        }
    }

    @TypeConverter
    fun setIDToString(someObjects: StorageSetID?): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun stringToSetID(json: String?): StorageSetID? {
        if (json == null) return null
        val type = object : TypeToken<StorageSetID>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun deviceBatteryStatusToString(someObjects: StorageDeviceBatteryStatus?): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun stringToDeviceBatteryStatus(json: String?): StorageDeviceBatteryStatus? {
        if (json == null) return null
        val type = object : TypeToken<StorageDeviceBatteryStatus>() {}.type
        // Here, as in most readers, a JsonSyntaxException from Gson is not caught, so a malformed
        // stored string makes the load fail.
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun productInfoToString(someObjects: StorageProductInfo?): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun stringToProductInfo(json: String?): StorageProductInfo? {
        if (json == null) return null
        val type = object : TypeToken<StorageProductInfo>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun polyDeviceSettingsPolicyToString(items: List<StoragePolyDeviceSettingPolicy>): String {
        return gson.toJson(items)
    }

    @TypeConverter
    fun stringToPolyDeviceSettingsPolicy(json: String?): List<StoragePolyDeviceSettingPolicy> {
        // As with the connection info list, a NULL column reads as an empty list.
        if (json == null) return emptyList()
        val type = object : TypeToken<List<StoragePolyDeviceSettingPolicy>>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun lockedSettingToString(items: List<StorageLockedSetting>): String {
        return gson.toJson(items)
    }

    @TypeConverter
    fun stringToLockedSetting(json: String?): List<StorageLockedSetting> {
        if (json == null) return emptyList()
        val type = object : TypeToken<List<StorageLockedSetting>>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun parentDeviceToString(device: StorageParentDevice?): String {
        return gson.toJson(device)
    }

    @TypeConverter
    fun stringToParentDevice(json: String?): StorageParentDevice? {
        if (json == null) return null
        val type = object : TypeToken<StorageParentDevice>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun listIntToString(list: List<Int>?): String? {
        return gson.toJson(list)
    }

    @TypeConverter
    fun stringToListInt(json: String?): List<Int>? {
        if (json == null)return null
        val type = object : TypeToken<List<Int>>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun stackVersionToString(version: StorageStackVersion?): String {
        return gson.toJson(version)
    }

    @TypeConverter
    fun stringToStackVersion(json: String?): StorageStackVersion? {
        if (json == null) return null
        val type = object : TypeToken<StorageStackVersion>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun genesSerialVersionToString(version: StorageGenesSerialVersion?): String {
        return gson.toJson(version)
    }

    @TypeConverter
    fun stringToGenesSerialVersion(json: String?): StorageGenesSerialVersion? {
        if (json == null) return null
        val type = object : TypeToken<StorageGenesSerialVersion>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun storageDeviceAppSupportTableToString(table: StorageDeviceAppSupportTable?): String? {
        // This is the only JSON writer that returns null for null input, so this column holds SQL
        // NULL instead of the text "null". The reader yields null in both cases.
        if (table == null)return null
        return gson.toJson(table)
    }

    @TypeConverter
    fun stringToDeviceAppSupportTable(json: String?): StorageDeviceAppSupportTable? {
        if (json == null) return null
        val type = object : TypeToken<StorageDeviceAppSupportTable>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun firmwareVersionToString(version: StorageFirmwareVersion?): String {
        return gson.toJson(version)
    }

    @TypeConverter
    fun stringToFirmwareVersion(json: String?): StorageFirmwareVersion? {
        if (json == null) return null
        val type = object : TypeToken<StorageFirmwareVersion>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun componentVersionToString(version: StorageComponentVersion?): String {
        return gson.toJson(version)
    }

    @TypeConverter
    fun stringToComponentVersion(json: String?): StorageComponentVersion? {
        if (json == null) return null
        val type = object : TypeToken<StorageComponentVersion>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun mapToString(map: Map<String, String>?): String {
        // Null and empty maps are both stored as "", so an empty map comes back from stringToMap
        // as null, not as an empty map. For example, mapOf("k" to "v") is stored as {"k":"v"}.
        return if (!map.isNullOrEmpty()) {
            // A new default Gson is built on each call instead of using the injected one, so
            // settings of that instance do not apply to maps.
            Gson().toJson(map)
        } else {
            ""
        }
    }

    @TypeConverter
    fun stringToMap(json: String?): Map<String, String>? {
        // Both "" and NULL give null, matching what mapToString writes for null or empty maps.
        if (json.isNullOrEmpty()) return null
        val type = object : TypeToken<Map<String, String>>() {}.type
        return Gson().fromJson(json, type)
    }

    @TypeConverter
    fun tattooSerialNumberToString(number: StorageTattooSerialNumber?): String {
        return gson.toJson(number)
    }

    @TypeConverter
    fun stringToTattooSerialNumber(json: String?): StorageTattooSerialNumber? {
        if (json == null) return null
        val type = object : TypeToken<StorageTattooSerialNumber>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun tattooBuildCodeToString(code: StorageTattooBuildCode?): String {
        return gson.toJson(code)
    }

    @TypeConverter
    fun stringToTattooBuildCode(json: String?): StorageTattooBuildCode? {
        if (json == null) return null
        val type = object : TypeToken<StorageTattooBuildCode>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun storageHardwareRevisionToString(revision: StorageHardwareRevision?): String? {
        // The revision is stored as its raw value string, not as JSON, so a value of A2 sits in
        // the column as A2 without quotes. A null revision stays SQL NULL.
        return revision?.value
    }

    @TypeConverter
    fun stringToStorageHardwareRevision(json: String?): StorageHardwareRevision? {
        // ifEmpty turns "" into null, so empty text and NULL both give no revision. Any other text
        // is wrapped as it is, with no parsing or checking.
        val nonEmptyValue = json?.ifEmpty { null }
        return nonEmptyValue?.let {
            StorageHardwareRevision(it)
        }
    }

    @TypeConverter
    fun storageHardwareModelImageListToString(list: List<StorageHardwareModelImage>?): String {
        // As with maps, null and empty lists both become "", so an empty list reads back as null.
        // A default Gson is used here as well, not the injected one.
        return if (!list.isNullOrEmpty()) {
            Gson().toJson(list)
        } else {
            ""
        }
    }

    @TypeConverter
    fun stringToStorageHardwareModelImageList(json: String?): List<StorageHardwareModelImage>? {
        // Empty text means no images were stored, so the result is null without trying to parse.
        if (json.isNullOrEmpty()) return null
        val type = object : TypeToken<List<StorageHardwareModelImage>>() {}.type
        // Malformed stored data yields null instead of an exception
        return runCatching { Gson().fromJson<List<StorageHardwareModelImage>>(json, type) }.getOrNull()
    }

    @TypeConverter
    fun partitionInfoToString(someObjects: StoragePartitionInfo?): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun stringToPartitionInfo(json: String?): StoragePartitionInfo? {
        if (json == null) return null
        val type = object : TypeToken<StoragePartitionInfo>() {}.type
        return gson.fromJson(json, type)
    }
}
