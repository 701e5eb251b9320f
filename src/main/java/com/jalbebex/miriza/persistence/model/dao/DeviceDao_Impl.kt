/*
 * Stores and loads device records in the SQLite `device` table through Room, turning each
 * DeviceEntity into one row of 32 columns and back. The insert and update adapters and both
 * queries share one lazily fetched LensTypeConverter. The insert and update adapters bind every
 * column in the same order, while the delete adapter binds only the uid. Write methods wrap an
 * adapter call in an RxJava Completable that runs in a write transaction. Read methods prepare a
 * SELECT, resolve column indexes by name, decode each row through the converter and the
 * device-type mapping functions, and wrap the result in a Single. The converter must be registered
 * with the database before the first statement binds or decodes a structured column.
 */
package com.jalbebex.miriza.persistence.model.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.RxRoom
import io.reactivex.Completable
import io.reactivex.Single
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.Job

import com.jalbebex.miriza.persistence.model.StorageComponentVersion
import com.jalbebex.miriza.persistence.model.StorageConnectionInfo
import com.jalbebex.miriza.persistence.model.StorageDeviceAppSupportTable
import com.jalbebex.miriza.persistence.model.StorageDeviceBatteryStatus
import com.jalbebex.miriza.persistence.model.StorageDeviceType
import com.jalbebex.miriza.persistence.model.StorageFirmwareVersion
import com.jalbebex.miriza.persistence.model.StorageGenesSerialVersion
import com.jalbebex.miriza.persistence.model.StorageHardwareModelImage
import com.jalbebex.miriza.persistence.model.StorageHardwareRevision
import com.jalbebex.miriza.persistence.model.StoragePIDVersion
import com.jalbebex.miriza.persistence.model.StorageParentDevice
import com.jalbebex.miriza.persistence.model.StoragePartitionInfo
import com.jalbebex.miriza.persistence.model.StorageProductInfo
import com.jalbebex.miriza.persistence.model.StorageStackVersion
import com.jalbebex.miriza.persistence.model.StorageTattooBuildCode
import com.jalbebex.miriza.persistence.model.StorageTattooSerialNumber
import com.jalbebex.miriza.persistence.model.db.LensTypeConverter
import com.jalbebex.miriza.persistence.model.earbuds.StorageComponentsInfo
import com.jalbebex.miriza.persistence.model.entity.DeviceEntity

/**
 * Implements DeviceDao over the one RoomDatabase passed in. Apart from that reference and the
 * lazily created converter, every member is a fixed statement adapter or a stateless method, and
 * each call works only on the connection Room hands to its block.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class DeviceDao_Impl(
  private val __db: RoomDatabase,
) : DeviceDao {
  /**
   * Fetched on first use rather than in the constructor, so the database only has to hold the
   * converter by the time the first statement binds or decodes a structured column.
   * getTypeConverter looks the instance up by class. If none was registered, checkNotNull throws
   * IllegalStateException at that first use, and every later access repeats the lookup because a
   * lazy initializer that throws leaves the value unset.
   */
  private val __lensTypeConverter: LensTypeConverter by lazy {
              checkNotNull(__db.getTypeConverter(LensTypeConverter::class))
          }

  /**
   * Writes one whole entity per statement run: the adapter prepares the SQL from createQuery on
   * the given connection, calls bind for each entity and steps the statement. Both insert and
   * insertAll go through this single instance, so a change to the column list or to bind affects
   * both.
   */
  private val __insertAdapterOfDeviceEntity: EntityInsertAdapter<DeviceEntity> = object : EntityInsertAdapter<DeviceEntity>()
      {
    // With INSERT OR REPLACE, a new row that clashes with a stored row on a primary key or unique
    // constraint deletes the old row and takes its place, instead of the insert failing. The 32
    // placeholders pair in order with the 32 listed columns.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `device` (`uid`,`device_name`,`is_online`,`is_bricked`,`is_paired`,`encrypted`,`is_registered`,`last_connected_time`,`connection_info`,`firmware_extended_version`,`component_version`,`pid_version`,`genes_guid`,`stack_version`,`tattoo_serial_number`,`tattoo_build_code`,`hardware_revision`,`partition_info`,`current_language_id`,`device_type`,`device_color`,`battery_status`,`product_info`,`images`,`user_guide_url`,`vendor`,`server_display_name`,`earbuds`,`parent_device`,`product_name`,`supported_commands`,`device_app_support_state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Placeholder n here is column n in createQuery, so the bind calls must stay in the column
    // list's order. Moving a column in the SQL without moving its bind would write, for example,
    // the PID version text into component_version with no error, because every structured value is
    // plain text.
    protected override fun bind(statement: SQLiteStatement, entity: DeviceEntity) {
        // uid and device name are bound without a null branch, so these two columns are always
        // written as text. The read side takes both back with getText and no null check.
        statement.bindText(1, entity.uid)
        statement.bindText(2, entity.deviceName)
        // The five flags are Ints on the entity, widened to Long for SQLite's integer storage.
        // Reads narrow them back with toInt, so any Int value round-trips unchanged: 1 stays 1 and
        // -1 stays -1.
        statement.bindLong(3, entity.isOnline.toLong())
        statement.bindLong(4, entity.isBricked.toLong())
        statement.bindLong(5, entity.isPaired.toLong())
        statement.bindLong(6, entity.encrypted.toLong())
        statement.bindLong(7, entity.isDeviceRegistered.toLong())
        // Stored as the raw Long with no conversion, so whatever unit or epoch the entity uses is
        // kept exactly as given.
        statement.bindLong(8, entity.lastConnectedTime)
        // Only this structured field is guarded with ?.let, so a null list never reaches the
        // converter and becomes SQL NULL. A non-null list, empty or not, goes to
        // connectionInfoListToString and is stored as whatever text it returns.
        val _tmpConnectionInfo: String? =
            entity.connectionInfo?.let { __lensTypeConverter.connectionInfoListToString(it) }
        if (_tmpConnectionInfo == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, _tmpConnectionInfo)
        }
        // From here on, the structured fields go to the converter as they are, and the converter
        // alone decides whether the column holds text or NULL. A null returned by any of these
        // ToString calls binds SQL NULL at that position. The firmware version lands in the
        // firmware_extended_version column.
        val _tmpFirmwareExtendedVersion: String? = __lensTypeConverter.firmwareVersionToString(entity.firmwareVersion)
        if (_tmpFirmwareExtendedVersion == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, _tmpFirmwareExtendedVersion)
        }
        val _tmpComponentVersion: String? = __lensTypeConverter.componentVersionToString(entity.componentVersion)
        if (_tmpComponentVersion == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, _tmpComponentVersion)
        }
        val _tmpPidVersion: String? = __lensTypeConverter.pidVersionToString(entity.pidVersion)
        if (_tmpPidVersion == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, _tmpPidVersion)
        }
        // The genes serial version is stored in the genes_guid column. Both read paths look it up
        // under that same name, so renaming the column means changing the SQL here, in the update
        // adapter and in both queries.
        val _tmpStorageGenesSerialVersion: String? = __lensTypeConverter.genesSerialVersionToString(entity.genesSerialVersion)
        if (_tmpStorageGenesSerialVersion == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, _tmpStorageGenesSerialVersion)
        }
        val _tmpStackVersion: String? = __lensTypeConverter.stackVersionToString(entity.stackVersion)
        if (_tmpStackVersion == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, _tmpStackVersion)
        }
        val _tmpStorageTattooSerialNumber: String? = __lensTypeConverter.tattooSerialNumberToString(entity.tattooSerialNumber)
        if (_tmpStorageTattooSerialNumber == null) {
            statement.bindNull(15)
        } else {
            statement.bindText(15, _tmpStorageTattooSerialNumber)
        }
        val _tmpTattooBuildCode: String? = __lensTypeConverter.tattooBuildCodeToString(entity.tattooBuildCode)
        if (_tmpTattooBuildCode == null) {
            statement.bindNull(16)
        } else {
            statement.bindText(16, _tmpTattooBuildCode)
        }
        val _tmpStorageHardwareRevision: String? = __lensTypeConverter.storageHardwareRevisionToString(entity.hardwareRevision)
        if (_tmpStorageHardwareRevision == null) {
            statement.bindNull(17)
        } else {
            statement.bindText(17, _tmpStorageHardwareRevision)
        }
        // languagePartitionInfo is written to the partition_info column at position 18, and both
        // queries read it back from that name.
        val _tmpPartitionInfo: String? = __lensTypeConverter.partitionInfoToString(entity.languagePartitionInfo)
        if (_tmpPartitionInfo == null) {
            statement.bindNull(18)
        } else {
            statement.bindText(18, _tmpPartitionInfo)
        }
        // Widened from Int to Long like the flags, and narrowed with toInt on the way back in both
        // queries.
        statement.bindLong(19, entity.currentLanguageId.toLong())
        // Device type is stored as its constant's name through __StorageDeviceType_enumToString,
        // so ChargeStand becomes "ChargeStand". A null type skips the mapper and binds NULL.
        val _tmpDeviceType: String? = entity.deviceType?.let { __StorageDeviceType_enumToString(it) }
        if (_tmpDeviceType == null) {
            statement.bindNull(20)
        } else {
            statement.bindText(20, _tmpDeviceType)
        }
        // Colour, user guide URL, vendor, server display name and product name are plain nullable
        // strings bound straight into their columns, with null binding NULL.
        val _tmpDeviceColor: String? = entity.deviceColor
        if (_tmpDeviceColor == null) {
            statement.bindNull(21)
        } else {
            statement.bindText(21, _tmpDeviceColor)
        }
        // Battery status is the one structured column with no null branch: the converter's result
        // goes to bindText directly. The read side turns a null conversion result into an error,
        // so this column is expected to hold text on every row.
        statement.bindText(22, __lensTypeConverter.deviceBatteryStatusToString(entity.deviceBatteryStatus))
        val _tmpProductInfo: String? = __lensTypeConverter.productInfoToString(entity.productInfo)
        if (_tmpProductInfo == null) {
            statement.bindNull(23)
        } else {
            statement.bindText(23, _tmpProductInfo)
        }
        // The hardware model image list goes through its own list converter and lands in the
        // images column at position 24.
        val _tmpImages: String? = __lensTypeConverter.storageHardwareModelImageListToString(entity.images)
        if (_tmpImages == null) {
            statement.bindNull(24)
        } else {
            statement.bindText(24, _tmpImages)
        }
        val _tmpUserGuideUrl: String? = entity.userGuideUrl
        if (_tmpUserGuideUrl == null) {
            statement.bindNull(25)
        } else {
            statement.bindText(25, _tmpUserGuideUrl)
        }
        val _tmpVendor: String? = entity.vendor
        if (_tmpVendor == null) {
            statement.bindNull(26)
        } else {
            statement.bindText(26, _tmpVendor)
        }
        val _tmpServerDisplayName: String? = entity.serverDisplayName
        if (_tmpServerDisplayName == null) {
            statement.bindNull(27)
        } else {
            statement.bindText(27, _tmpServerDisplayName)
        }
        // entity.components is stored in the column named earbuds, at position 28, and both
        // queries read that column back into the same field.
        val _tmpEarbuds: String? = __lensTypeConverter.earbudsInfoToString(entity.components)
        if (_tmpEarbuds == null) {
            statement.bindNull(28)
        } else {
            statement.bindText(28, _tmpEarbuds)
        }
        val _tmpParentDevice: String? = __lensTypeConverter.parentDeviceToString(entity.parentDevice)
        if (_tmpParentDevice == null) {
            statement.bindNull(29)
        } else {
            statement.bindText(29, _tmpParentDevice)
        }
        val _tmpProductName: String? = entity.productName
        if (_tmpProductName == null) {
            statement.bindNull(30)
        } else {
            statement.bindText(30, _tmpProductName)
        }
        // The supported command numbers are serialised by listIntToString into a single text
        // value, so the whole list occupies one column of one row.
        val _tmpSupportedCommands: String? = __lensTypeConverter.listIntToString(entity.supportedCommands)
        if (_tmpSupportedCommands == null) {
            statement.bindNull(31)
        } else {
            statement.bindText(31, _tmpSupportedCommands)
        }
        // supportState is written to device_app_support_state, the last of the 32 columns.
        val _tmpSupportState: String? = __lensTypeConverter.storageDeviceAppSupportTableToString(entity.supportState)
        if (_tmpSupportState == null) {
            statement.bindNull(32)
        } else {
            statement.bindText(32, _tmpSupportState)
        }
    }
  }

  /**
   * Deletes by uid alone, and every other field of the passed entity is ignored. An entity built
   * with just the right uid removes the stored row, and a uid that matches nothing deletes nothing
   * without raising an error.
   */
  private val __deleteAdapterOfDeviceEntity: EntityDeleteOrUpdateAdapter<DeviceEntity> = object : EntityDeleteOrUpdateAdapter<DeviceEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `device` WHERE `uid` = ?"

      // Binds only the uid, for the single placeholder in the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: DeviceEntity) {
          statement.bindText(1, entity.uid)
      }
    }

  /**
   * Rewrites all 32 columns of the row whose uid matches the entity's uid. It uses the same bind
   * order as the insert adapter, plus one extra placeholder for the WHERE clause.
   */
  private val __updateAdapterOfDeviceEntity: EntityDeleteOrUpdateAdapter<DeviceEntity> = object : EntityDeleteOrUpdateAdapter<DeviceEntity>() {
      // With UPDATE OR ABORT, a constraint violation stops this statement with an error instead of
      // replacing rows, unlike the insert adapter's REPLACE. If no row has the uid, the statement
      // succeeds and changes nothing.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `device` SET `uid` = ?,`device_name` = ?,`is_online` = ?,`is_bricked` = ?,`is_paired` = ?,`encrypted` = ?,`is_registered` = ?,`last_connected_time` = ?,`connection_info` = ?,`firmware_extended_version` = ?,`component_version` = ?,`pid_version` = ?,`genes_guid` = ?,`stack_version` = ?,`tattoo_serial_number` = ?,`tattoo_build_code` = ?,`hardware_revision` = ?,`partition_info` = ?,`current_language_id` = ?,`device_type` = ?,`device_color` = ?,`battery_status` = ?,`product_info` = ?,`images` = ?,`user_guide_url` = ?,`vendor` = ?,`server_display_name` = ?,`earbuds` = ?,`parent_device` = ?,`product_name` = ?,`supported_commands` = ?,`device_app_support_state` = ? WHERE `uid` = ?"

      // Positions 1 to 32 must mirror the SET list exactly as in the insert adapter's bind, and
      // position 33 feeds the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: DeviceEntity) {
          statement.bindText(1, entity.uid)
          statement.bindText(2, entity.deviceName)
          statement.bindLong(3, entity.isOnline.toLong())
          statement.bindLong(4, entity.isBricked.toLong())
          statement.bindLong(5, entity.isPaired.toLong())
          statement.bindLong(6, entity.encrypted.toLong())
          statement.bindLong(7, entity.isDeviceRegistered.toLong())
          statement.bindLong(8, entity.lastConnectedTime)
          val _tmpConnectionInfo: String? =
              entity.connectionInfo?.let { __lensTypeConverter.connectionInfoListToString(it) }
          if (_tmpConnectionInfo == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpConnectionInfo)
          }
          val _tmpFirmwareExtendedVersion: String? = __lensTypeConverter.firmwareVersionToString(entity.firmwareVersion)
          if (_tmpFirmwareExtendedVersion == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpFirmwareExtendedVersion)
          }
          val _tmpComponentVersion: String? = __lensTypeConverter.componentVersionToString(entity.componentVersion)
          if (_tmpComponentVersion == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpComponentVersion)
          }
          val _tmpPidVersion: String? = __lensTypeConverter.pidVersionToString(entity.pidVersion)
          if (_tmpPidVersion == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmpPidVersion)
          }
          val _tmpStorageGenesSerialVersion: String? = __lensTypeConverter.genesSerialVersionToString(entity.genesSerialVersion)
          if (_tmpStorageGenesSerialVersion == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmpStorageGenesSerialVersion)
          }
          val _tmpStackVersion: String? = __lensTypeConverter.stackVersionToString(entity.stackVersion)
          if (_tmpStackVersion == null) {
            statement.bindNull(14)
          } else {
            statement.bindText(14, _tmpStackVersion)
          }
          val _tmpStorageTattooSerialNumber: String? = __lensTypeConverter.tattooSerialNumberToString(entity.tattooSerialNumber)
          if (_tmpStorageTattooSerialNumber == null) {
            statement.bindNull(15)
          } else {
            statement.bindText(15, _tmpStorageTattooSerialNumber)
          }
          val _tmpTattooBuildCode: String? = __lensTypeConverter.tattooBuildCodeToString(entity.tattooBuildCode)
          if (_tmpTattooBuildCode == null) {
            statement.bindNull(16)
          } else {
            statement.bindText(16, _tmpTattooBuildCode)
          }
          val _tmpStorageHardwareRevision: String? = __lensTypeConverter.storageHardwareRevisionToString(entity.hardwareRevision)
          if (_tmpStorageHardwareRevision == null) {
            statement.bindNull(17)
          } else {
            statement.bindText(17, _tmpStorageHardwareRevision)
          }
          val _tmpPartitionInfo: String? = __lensTypeConverter.partitionInfoToString(entity.languagePartitionInfo)
          if (_tmpPartitionInfo == null) {
            statement.bindNull(18)
          } else {
            statement.bindText(18, _tmpPartitionInfo)
          }
          statement.bindLong(19, entity.currentLanguageId.toLong())
          val _tmpDeviceType: String? = entity.deviceType?.let { __StorageDeviceType_enumToString(it) }
          if (_tmpDeviceType == null) {
            statement.bindNull(20)
          } else {
            statement.bindText(20, _tmpDeviceType)
          }
          val _tmpDeviceColor: String? = entity.deviceColor
          if (_tmpDeviceColor == null) {
            statement.bindNull(21)
          } else {
            statement.bindText(21, _tmpDeviceColor)
          }
          // Battery status is bound without a null branch here too, so update and insert write
          // this column the same way.
          statement.bindText(22, __lensTypeConverter.deviceBatteryStatusToString(entity.deviceBatteryStatus))
          val _tmpProductInfo: String? = __lensTypeConverter.productInfoToString(entity.productInfo)
          if (_tmpProductInfo == null) {
            statement.bindNull(23)
          } else {
            statement.bindText(23, _tmpProductInfo)
          }
          val _tmpImages: String? = __lensTypeConverter.storageHardwareModelImageListToString(entity.images)
          if (_tmpImages == null) {
            statement.bindNull(24)
          } else {
            statement.bindText(24, _tmpImages)
          }
          val _tmpUserGuideUrl: String? = entity.userGuideUrl
          if (_tmpUserGuideUrl == null) {
            statement.bindNull(25)
          } else {
            statement.bindText(25, _tmpUserGuideUrl)
          }
          val _tmpVendor: String? = entity.vendor
          if (_tmpVendor == null) {
            statement.bindNull(26)
          } else {
            statement.bindText(26, _tmpVendor)
          }
          val _tmpServerDisplayName: String? = entity.serverDisplayName
          if (_tmpServerDisplayName == null) {
            statement.bindNull(27)
          } else {
            statement.bindText(27, _tmpServerDisplayName)
          }
          // Components go into the earbuds column here as well, keeping the row layout written by
          // update identical to the one written by insert.
          val _tmpEarbuds: String? = __lensTypeConverter.earbudsInfoToString(entity.components)
          if (_tmpEarbuds == null) {
            statement.bindNull(28)
          } else {
            statement.bindText(28, _tmpEarbuds)
          }
          val _tmpParentDevice: String? = __lensTypeConverter.parentDeviceToString(entity.parentDevice)
          if (_tmpParentDevice == null) {
            statement.bindNull(29)
          } else {
            statement.bindText(29, _tmpParentDevice)
          }
          val _tmpProductName: String? = entity.productName
          if (_tmpProductName == null) {
            statement.bindNull(30)
          } else {
            statement.bindText(30, _tmpProductName)
          }
          val _tmpSupportedCommands: String? = __lensTypeConverter.listIntToString(entity.supportedCommands)
          if (_tmpSupportedCommands == null) {
            statement.bindNull(31)
          } else {
            statement.bindText(31, _tmpSupportedCommands)
          }
          val _tmpSupportState: String? = __lensTypeConverter.storageDeviceAppSupportTableToString(entity.supportState)
          if (_tmpSupportState == null) {
            statement.bindNull(32)
          } else {
            statement.bindText(32, _tmpSupportState)
          }
          // The WHERE value is the same entity.uid bound at position 1, so this update can never
          // move a row to a new uid. For an entity with uid "A", it finds row "A" and writes "A"
          // back.
          statement.bindText(33, entity.uid)
      }
    }
  /**
   * Queues an insert-or-replace of one entity. Nothing touches the database until the returned
   * Completable is subscribed. It completes once the row is written, and signals an error if
   * preparing, binding or stepping fails.
   */
  public override fun insert(device: DeviceEntity): Completable {
    val db: RoomDatabase = __db
    // Binding reads the entity's fields when this block runs, not when insert is called. If the
    // entity is changed between the call and the subscription, the changed values are the ones
    // stored.
    val _c: (SQLiteConnection) -> Unit = { _connection -> __insertAdapterOfDeviceEntity.insert(_connection, device) }
    // Run the block on the query context (without its job) and wrap it as a completable
    val context: CoroutineContext = db.getQueryContext().minusKey(Job)
    require(context[Job] == null) {
      "Completable context cannot contain job in it. Its lifecycle should be managed via Disposable handle. Had $context"
    }
    // The flags ask for a writable connection and for the block to run inside a transaction, so
    // the write is committed only if the block returns normally.
    return RxRoom.createCompletable(db, false, true, _c)
  }

  /**
   * Inserts every element in iteration order inside the one transaction requested below. An
   * exception on any element therefore rolls back the rows already written in this call. An empty
   * iterable writes nothing and completes.
   */
  public override fun insertAll(device: Iterable<DeviceEntity>): Completable {
    val db: RoomDatabase = __db
    val _c: (SQLiteConnection) -> Unit = { _connection -> __insertAdapterOfDeviceEntity.insert(_connection, device) }
    val context: CoroutineContext = db.getQueryContext().minusKey(Job)
    require(context[Job] == null) {
      "Completable context cannot contain job in it. Its lifecycle should be managed via Disposable handle. Had $context"
    }
    return RxRoom.createCompletable(db, false, true, _c)
  }

  /**
   * handle runs the uid delete for this one entity and returns how many rows it removed, but the
   * count is discarded. The Completable completes the same way whatever that count is.
   */
  public override fun delete(device: DeviceEntity): Completable {
    val db: RoomDatabase = __db
    val _c: (SQLiteConnection) -> Unit = { _connection -> __deleteAdapterOfDeviceEntity.handle(_connection, device) }
    val context: CoroutineContext = db.getQueryContext().minusKey(Job)
    require(context[Job] == null) {
      "Completable context cannot contain job in it. Its lifecycle should be managed via Disposable handle. Had $context"
    }
    return RxRoom.createCompletable(db, false, true, _c)
  }

  /**
   * handleMultiple runs the uid delete once per element inside the single transaction. Either all
   * listed rows go or, on an error, none of this call's deletions persist. An element whose uid is
   * unknown, or was already deleted earlier in the list, simply deletes nothing on its turn.
   */
  public override fun deleteAll(device: Iterable<DeviceEntity>): Completable {
    val db: RoomDatabase = __db
    val _c: (SQLiteConnection) -> Unit = { _connection -> __deleteAdapterOfDeviceEntity.handleMultiple(_connection, device) }
    val context: CoroutineContext = db.getQueryContext().minusKey(Job)
    require(context[Job] == null) {
      "Completable context cannot contain job in it. Its lifecycle should be managed via Disposable handle. Had $context"
    }
    return RxRoom.createCompletable(db, false, true, _c)
  }

  /**
   * Writes every column of the stored row with the same uid. An entity whose uid is not stored
   * leaves the table unchanged and still completes normally, so creating a missing row needs
   * insert instead.
   */
  public override fun update(device: DeviceEntity): Completable {
    val db: RoomDatabase = __db
    val _c: (SQLiteConnection) -> Unit = { _connection -> __updateAdapterOfDeviceEntity.handle(_connection, device) }
    val context: CoroutineContext = db.getQueryContext().minusKey(Job)
    require(context[Job] == null) {
      "Completable context cannot contain job in it. Its lifecycle should be managed via Disposable handle. Had $context"
    }
    return RxRoom.createCompletable(db, false, true, _c)
  }

  /**
   * Returns all rows that satisfy the given SQL condition, decoded into entities, or an empty list
   * when none match.
   */
  public override fun getDevices(criteria: String): Single<List<DeviceEntity>> {
    // The criteria is Criteria's WHERE condition, so it is part of the statement, not a bound value.
    val _sql: String = "SELECT * FROM device WHERE " + criteria
    val db: RoomDatabase = __db
    // The block prepares the statement afresh each time the Single runs, so resubscribing executes
    // the query again. For criteria "is_paired = 1", the prepared text is SELECT * FROM device
    // WHERE is_paired = 1. An empty criteria leaves a bare WHERE, which fails to prepare and
    // reaches the subscriber as an error.
    val _block: (SQLiteConnection) -> List<DeviceEntity> = { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // Indexes are looked up by name once per execution rather than assumed from column
          // order, so the * expansion may list columns in any order. A column missing from the
          // table makes getColumnIndexOrThrow throw, and the Single fails before any row is read.
          val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
          val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "device_name")
          val _columnIndexOfIsOnline: Int = getColumnIndexOrThrow(_stmt, "is_online")
          val _columnIndexOfIsBricked: Int = getColumnIndexOrThrow(_stmt, "is_bricked")
          val _columnIndexOfIsPaired: Int = getColumnIndexOrThrow(_stmt, "is_paired")
          val _columnIndexOfEncrypted: Int = getColumnIndexOrThrow(_stmt, "encrypted")
          // The is_registered column maps to the entity's isDeviceRegistered value. Several column
          // names differ from their fields in this way, such as genes_guid, earbuds,
          // partition_info and firmware_extended_version.
          val _columnIndexOfDeviceRegistered: Int = getColumnIndexOrThrow(_stmt, "is_registered")
          val _columnIndexOfLastConnectedTime: Int = getColumnIndexOrThrow(_stmt, "last_connected_time")
          val _columnIndexOfConnectionInfo: Int = getColumnIndexOrThrow(_stmt, "connection_info")
          val _columnIndexOfFirmwareExtendedVersion: Int =
              getColumnIndexOrThrow(_stmt, "firmware_extended_version")
          val _columnIndexOfComponentVersion: Int = getColumnIndexOrThrow(_stmt, "component_version")
          val _columnIndexOfPidVersion: Int = getColumnIndexOrThrow(_stmt, "pid_version")
          val _columnIndexOfStorageGenesSerialVersion: Int = getColumnIndexOrThrow(_stmt, "genes_guid")
          val _columnIndexOfStackVersion: Int = getColumnIndexOrThrow(_stmt, "stack_version")
          val _columnIndexOfStorageTattooSerialNumber: Int = getColumnIndexOrThrow(_stmt, "tattoo_serial_number")
          val _columnIndexOfTattooBuildCode: Int = getColumnIndexOrThrow(_stmt, "tattoo_build_code")
          val _columnIndexOfStorageHardwareRevision: Int = getColumnIndexOrThrow(_stmt, "hardware_revision")
          val _columnIndexOfPartitionInfo: Int = getColumnIndexOrThrow(_stmt, "partition_info")
          val _columnIndexOfCurrentLanguageId: Int = getColumnIndexOrThrow(_stmt, "current_language_id")
          val _columnIndexOfDeviceType: Int = getColumnIndexOrThrow(_stmt, "device_type")
          val _columnIndexOfDeviceColor: Int = getColumnIndexOrThrow(_stmt, "device_color")
          val _columnIndexOfDeviceBatteryStatus: Int = getColumnIndexOrThrow(_stmt, "battery_status")
          val _columnIndexOfProductInfo: Int = getColumnIndexOrThrow(_stmt, "product_info")
          val _columnIndexOfImages: Int = getColumnIndexOrThrow(_stmt, "images")
          val _columnIndexOfUserGuideUrl: Int = getColumnIndexOrThrow(_stmt, "user_guide_url")
          val _columnIndexOfVendor: Int = getColumnIndexOrThrow(_stmt, "vendor")
          val _columnIndexOfServerDisplayName: Int = getColumnIndexOrThrow(_stmt, "server_display_name")
          val _columnIndexOfComponents: Int = getColumnIndexOrThrow(_stmt, "earbuds")
          val _columnIndexOfParentDevice: Int = getColumnIndexOrThrow(_stmt, "parent_device")
          val _columnIndexOfProductName: Int = getColumnIndexOrThrow(_stmt, "product_name")
          val _columnIndexOfSupportedCommands: Int = getColumnIndexOrThrow(_stmt, "supported_commands")
          val _columnIndexOfSupportState: Int = getColumnIndexOrThrow(_stmt, "device_app_support_state")
          // Rows are appended in the order SQLite steps through them. With no ORDER BY that order
          // is not defined. A criteria string ending in an ORDER BY clause does control it,
          // because the criteria is appended after WHERE.
          val _result: MutableList<DeviceEntity> = mutableListOf()
          // step returns true once per available row and false after the last, so the loop reads
          // every matching row. Each pass builds a fresh entity from the current row only.
          while (_stmt.step()) {
            val _item: DeviceEntity
            val _tmpUid: String
            // uid and device name are read with getText and no isNull check, matching the write
            // side, which always binds them as text.
            _tmpUid = _stmt.getText(_columnIndexOfUid)
            val _tmpDeviceName: String
            _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
            val _tmpIsOnline: Int
            // The flags narrow from the stored Long back to the entity's Int fields.
            _tmpIsOnline = _stmt.getLong(_columnIndexOfIsOnline).toInt()
            val _tmpIsBricked: Int
            _tmpIsBricked = _stmt.getLong(_columnIndexOfIsBricked).toInt()
            val _tmpIsPaired: Int
            _tmpIsPaired = _stmt.getLong(_columnIndexOfIsPaired).toInt()
            val _tmpEncrypted: Int
            _tmpEncrypted = _stmt.getLong(_columnIndexOfEncrypted).toInt()
            val _tmpIsDeviceRegistered: Int
            _tmpIsDeviceRegistered = _stmt.getLong(_columnIndexOfDeviceRegistered).toInt()
            val _tmpLastConnectedTime: Long
            _tmpLastConnectedTime = _stmt.getLong(_columnIndexOfLastConnectedTime)
            val _tmpConnectionInfo: List<StorageConnectionInfo>?
            val _tmp_5: String?
            if (_stmt.isNull(_columnIndexOfConnectionInfo)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getText(_columnIndexOfConnectionInfo)
            }
            // A NULL connection_info column reaches stringToConnectionInfoList as null, so the
            // entity gets whatever that converter returns for null. The write side stores NULL
            // here only for a null list.
            _tmpConnectionInfo = __lensTypeConverter.stringToConnectionInfoList(_tmp_5)
            val _tmpFirmwareVersion: StorageFirmwareVersion?
            val _tmp_6: String?
            if (_stmt.isNull(_columnIndexOfFirmwareExtendedVersion)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getText(_columnIndexOfFirmwareExtendedVersion)
            }
            // A NULL column gives a null value here, as it does for the component, PID, genes,
            // stack, tattoo, hardware revision, partition, product info, image list and support
            // state fields below.
            _tmpFirmwareVersion = __lensTypeConverter.stringToFirmwareVersion(_tmp_6)
            val _tmpComponentVersion: StorageComponentVersion?
            val _tmp_7: String?
            if (_stmt.isNull(_columnIndexOfComponentVersion)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfComponentVersion)
            }
            _tmpComponentVersion = __lensTypeConverter.stringToComponentVersion(_tmp_7)
            val _tmpPidVersion: StoragePIDVersion?
            val _tmp_8: String?
            if (_stmt.isNull(_columnIndexOfPidVersion)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _stmt.getText(_columnIndexOfPidVersion)
            }
            _tmpPidVersion = __lensTypeConverter.stringToPIDVersion(_tmp_8)
            val _tmpStorageGenesSerialVersion: StorageGenesSerialVersion?
            val _tmp_9: String?
            if (_stmt.isNull(_columnIndexOfStorageGenesSerialVersion)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfStorageGenesSerialVersion)
            }
            _tmpStorageGenesSerialVersion = __lensTypeConverter.stringToGenesSerialVersion(_tmp_9)
            val _tmpStackVersion: StorageStackVersion?
            val _tmp_10: String?
            if (_stmt.isNull(_columnIndexOfStackVersion)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _stmt.getText(_columnIndexOfStackVersion)
            }
            _tmpStackVersion = __lensTypeConverter.stringToStackVersion(_tmp_10)
            val _tmpStorageTattooSerialNumber: StorageTattooSerialNumber?
            val _tmp_11: String?
            if (_stmt.isNull(_columnIndexOfStorageTattooSerialNumber)) {
              _tmp_11 = null
            } else {
              _tmp_11 = _stmt.getText(_columnIndexOfStorageTattooSerialNumber)
            }
            _tmpStorageTattooSerialNumber = __lensTypeConverter.stringToTattooSerialNumber(_tmp_11)
            val _tmpTattooBuildCode: StorageTattooBuildCode?
            val _tmp_12: String?
            if (_stmt.isNull(_columnIndexOfTattooBuildCode)) {
              _tmp_12 = null
            } else {
              _tmp_12 = _stmt.getText(_columnIndexOfTattooBuildCode)
            }
            _tmpTattooBuildCode = __lensTypeConverter.stringToTattooBuildCode(_tmp_12)
            val _tmpStorageHardwareRevision: StorageHardwareRevision?
            val _tmp_13: String?
            if (_stmt.isNull(_columnIndexOfStorageHardwareRevision)) {
              _tmp_13 = null
            } else {
              _tmp_13 = _stmt.getText(_columnIndexOfStorageHardwareRevision)
            }
            _tmpStorageHardwareRevision = __lensTypeConverter.stringToStorageHardwareRevision(_tmp_13)
            val _tmpPartitionInfo: StoragePartitionInfo?
            val _tmp_14: String?
            if (_stmt.isNull(_columnIndexOfPartitionInfo)) {
              _tmp_14 = null
            } else {
              _tmp_14 = _stmt.getText(_columnIndexOfPartitionInfo)
            }
            _tmpPartitionInfo = __lensTypeConverter.stringToPartitionInfo(_tmp_14)
            val _tmpCurrentLanguageId: Int
            // Narrowed with toInt, which keeps the low 32 bits. A stored 7 reads as 7, while a
            // stored 4294967297 written by other SQL would read as 1.
            _tmpCurrentLanguageId = _stmt.getLong(_columnIndexOfCurrentLanguageId).toInt()
            val _tmpDeviceType: StorageDeviceType?
            val _tmp_15: String?
            if (_stmt.isNull(_columnIndexOfDeviceType)) {
              _tmp_15 = null
            } else {
              _tmp_15 = _stmt.getText(_columnIndexOfDeviceType)
            }
            // A NULL device_type stays null without calling the mapper. Any non-null text must be
            // one of the ten names in __StorageDeviceType_stringToEnum, and an unknown one aborts
            // the whole query, not just this row.
            _tmpDeviceType = _tmp_15?.let { __StorageDeviceType_stringToEnum(it) }
            val _tmpDeviceColor: String?
            if (_stmt.isNull(_columnIndexOfDeviceColor)) {
              _tmpDeviceColor = null
            } else {
              _tmpDeviceColor = _stmt.getText(_columnIndexOfDeviceColor)
            }
            val _tmpDeviceBatteryStatus: StorageDeviceBatteryStatus
            val _tmp_16: String
            // Read with getText and no isNull branch, matching the write side, which always binds
            // text for battery status.
            _tmp_16 = _stmt.getText(_columnIndexOfDeviceBatteryStatus)
            // If the converter returns null for the stored text, error throws
            // IllegalStateException. One row with an unreadable battery status therefore fails the
            // entire getDevices result rather than being skipped.
            _tmpDeviceBatteryStatus = __lensTypeConverter.stringToDeviceBatteryStatus(_tmp_16) ?:
                error("Expected NON-NULL 'com.jalbebex.miriza.persistence.model.StorageDeviceBatteryStatus', but it was NULL.")
            val _tmpProductInfo: StorageProductInfo?
            val _tmp_17: String?
            if (_stmt.isNull(_columnIndexOfProductInfo)) {
              _tmp_17 = null
            } else {
              _tmp_17 = _stmt.getText(_columnIndexOfProductInfo)
            }
            _tmpProductInfo = __lensTypeConverter.stringToProductInfo(_tmp_17)
            val _tmpImages: List<StorageHardwareModelImage>?
            val _tmp_18: String?
            if (_stmt.isNull(_columnIndexOfImages)) {
              _tmp_18 = null
            } else {
              _tmp_18 = _stmt.getText(_columnIndexOfImages)
            }
            _tmpImages = __lensTypeConverter.stringToStorageHardwareModelImageList(_tmp_18)
            val _tmpUserGuideUrl: String?
            if (_stmt.isNull(_columnIndexOfUserGuideUrl)) {
              _tmpUserGuideUrl = null
            } else {
              _tmpUserGuideUrl = _stmt.getText(_columnIndexOfUserGuideUrl)
            }
            val _tmpVendor: String?
            if (_stmt.isNull(_columnIndexOfVendor)) {
              _tmpVendor = null
            } else {
              _tmpVendor = _stmt.getText(_columnIndexOfVendor)
            }
            val _tmpServerDisplayName: String?
            if (_stmt.isNull(_columnIndexOfServerDisplayName)) {
              _tmpServerDisplayName = null
            } else {
              _tmpServerDisplayName = _stmt.getText(_columnIndexOfServerDisplayName)
            }
            val _tmpComponents: StorageComponentsInfo?
            val _tmp_19: String?
            if (_stmt.isNull(_columnIndexOfComponents)) {
              _tmp_19 = null
            } else {
              _tmp_19 = _stmt.getText(_columnIndexOfComponents)
            }
            // The earbuds column feeds the entity's components field, mirroring the write side's
            // earbudsInfoToString.
            _tmpComponents = __lensTypeConverter.stringToEarbudsInfo(_tmp_19)
            val _tmpParentDevice: StorageParentDevice?
            val _tmp_20: String?
            if (_stmt.isNull(_columnIndexOfParentDevice)) {
              _tmp_20 = null
            } else {
              _tmp_20 = _stmt.getText(_columnIndexOfParentDevice)
            }
            _tmpParentDevice = __lensTypeConverter.stringToParentDevice(_tmp_20)
            val _tmpProductName: String?
            if (_stmt.isNull(_columnIndexOfProductName)) {
              _tmpProductName = null
            } else {
              _tmpProductName = _stmt.getText(_columnIndexOfProductName)
            }
            val _tmpSupportedCommands: List<Int>?
            val _tmp_21: String?
            if (_stmt.isNull(_columnIndexOfSupportedCommands)) {
              _tmp_21 = null
            } else {
              _tmp_21 = _stmt.getText(_columnIndexOfSupportedCommands)
            }
            // The text written by listIntToString is turned back into the list of command numbers,
            // and a NULL column passes null to the converter.
            _tmpSupportedCommands = __lensTypeConverter.stringToListInt(_tmp_21)
            val _tmpSupportState: StorageDeviceAppSupportTable?
            val _tmp_22: String?
            if (_stmt.isNull(_columnIndexOfSupportState)) {
              _tmp_22 = null
            } else {
              _tmp_22 = _stmt.getText(_columnIndexOfSupportState)
            }
            _tmpSupportState = __lensTypeConverter.stringToDeviceAppSupportTable(_tmp_22)
            // Arguments are positional and must stay in DeviceEntity's constructor parameter
            // order. Swapping two values of the same type, such as two of the Int flags, would
            // still compile and silently mix them up.
            _item = DeviceEntity(_tmpUid,_tmpDeviceName,_tmpIsOnline,_tmpIsBricked,_tmpIsPaired,_tmpEncrypted,_tmpIsDeviceRegistered,_tmpLastConnectedTime,_tmpConnectionInfo,_tmpFirmwareVersion,_tmpComponentVersion,_tmpPidVersion,_tmpStorageGenesSerialVersion,_tmpStackVersion,_tmpStorageTattooSerialNumber,_tmpTattooBuildCode,_tmpStorageHardwareRevision,_tmpPartitionInfo,_tmpCurrentLanguageId,_tmpDeviceType,_tmpDeviceColor,_tmpDeviceBatteryStatus,_tmpProductInfo,_tmpImages,_tmpUserGuideUrl,_tmpVendor,_tmpServerDisplayName,_tmpComponents,_tmpParentDevice,_tmpProductName,_tmpSupportedCommands,_tmpSupportState)
            _result.add(_item)
          }
          // The list is the block's return value and becomes the Single's result. An empty table
          // or a condition that matches nothing gives an empty list, not an error.
          _result
        } finally {
          // Closing in finally releases the prepared statement even when a converter or
          // getColumnIndexOrThrow throws partway through the rows.
          _stmt.close()
        }
      }
    // Run the query on the query context (without its job) as a single
    return RxRoom.createSingle(db, true, false, _block)
  }

  /**
   * Looks up the device whose uid matches the argument and decodes it column for column, the same
   * way as getDevices.
   */
  public override fun findById(uid: String): Single<DeviceEntity> {
    // LIKE compares as a pattern, not by equality: a % or _ inside uid acts as a wildcard.
    // SQLite's default LIKE also ignores ASCII letter case, so "ab" matches a stored "AB". The uid
    // itself is bound as a parameter, not spliced into the SQL.
    val _sql: String = "SELECT * FROM device WHERE uid LIKE ?"
    val db: RoomDatabase = __db
    val _block: (SQLiteConnection) -> DeviceEntity? = { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // SQLite parameters are numbered from 1, so the uid fills the only ? in the query.
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, uid)
          val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
          val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "device_name")
          val _columnIndexOfIsOnline: Int = getColumnIndexOrThrow(_stmt, "is_online")
          val _columnIndexOfIsBricked: Int = getColumnIndexOrThrow(_stmt, "is_bricked")
          val _columnIndexOfIsPaired: Int = getColumnIndexOrThrow(_stmt, "is_paired")
          val _columnIndexOfEncrypted: Int = getColumnIndexOrThrow(_stmt, "encrypted")
          val _columnIndexOfDeviceRegistered: Int = getColumnIndexOrThrow(_stmt, "is_registered")
          val _columnIndexOfLastConnectedTime: Int = getColumnIndexOrThrow(_stmt, "last_connected_time")
          val _columnIndexOfConnectionInfo: Int = getColumnIndexOrThrow(_stmt, "connection_info")
          val _columnIndexOfFirmwareExtendedVersion: Int =
              getColumnIndexOrThrow(_stmt, "firmware_extended_version")
          val _columnIndexOfComponentVersion: Int = getColumnIndexOrThrow(_stmt, "component_version")
          val _columnIndexOfPidVersion: Int = getColumnIndexOrThrow(_stmt, "pid_version")
          val _columnIndexOfStorageGenesSerialVersion: Int = getColumnIndexOrThrow(_stmt, "genes_guid")
          val _columnIndexOfStackVersion: Int = getColumnIndexOrThrow(_stmt, "stack_version")
          val _columnIndexOfStorageTattooSerialNumber: Int = getColumnIndexOrThrow(_stmt, "tattoo_serial_number")
          val _columnIndexOfTattooBuildCode: Int = getColumnIndexOrThrow(_stmt, "tattoo_build_code")
          val _columnIndexOfStorageHardwareRevision: Int = getColumnIndexOrThrow(_stmt, "hardware_revision")
          val _columnIndexOfPartitionInfo: Int = getColumnIndexOrThrow(_stmt, "partition_info")
          val _columnIndexOfCurrentLanguageId: Int = getColumnIndexOrThrow(_stmt, "current_language_id")
          val _columnIndexOfDeviceType: Int = getColumnIndexOrThrow(_stmt, "device_type")
          val _columnIndexOfDeviceColor: Int = getColumnIndexOrThrow(_stmt, "device_color")
          val _columnIndexOfDeviceBatteryStatus: Int = getColumnIndexOrThrow(_stmt, "battery_status")
          val _columnIndexOfProductInfo: Int = getColumnIndexOrThrow(_stmt, "product_info")
          val _columnIndexOfImages: Int = getColumnIndexOrThrow(_stmt, "images")
          val _columnIndexOfUserGuideUrl: Int = getColumnIndexOrThrow(_stmt, "user_guide_url")
          val _columnIndexOfVendor: Int = getColumnIndexOrThrow(_stmt, "vendor")
          val _columnIndexOfServerDisplayName: Int = getColumnIndexOrThrow(_stmt, "server_display_name")
          val _columnIndexOfComponents: Int = getColumnIndexOrThrow(_stmt, "earbuds")
          val _columnIndexOfParentDevice: Int = getColumnIndexOrThrow(_stmt, "parent_device")
          val _columnIndexOfProductName: Int = getColumnIndexOrThrow(_stmt, "product_name")
          val _columnIndexOfSupportedCommands: Int = getColumnIndexOrThrow(_stmt, "supported_commands")
          val _columnIndexOfSupportState: Int = getColumnIndexOrThrow(_stmt, "device_app_support_state")
          // Only the first row returned is decoded. If the pattern matches several rows, the rest
          // are never stepped, and which one comes first is not fixed by the query.
          val _result: DeviceEntity?
          if (_stmt.step()) {
            val _tmpUid: String
            _tmpUid = _stmt.getText(_columnIndexOfUid)
            val _tmpDeviceName: String
            _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
            val _tmpIsOnline: Int
            _tmpIsOnline = _stmt.getLong(_columnIndexOfIsOnline).toInt()
            val _tmpIsBricked: Int
            _tmpIsBricked = _stmt.getLong(_columnIndexOfIsBricked).toInt()
            val _tmpIsPaired: Int
            _tmpIsPaired = _stmt.getLong(_columnIndexOfIsPaired).toInt()
            val _tmpEncrypted: Int
            _tmpEncrypted = _stmt.getLong(_columnIndexOfEncrypted).toInt()
            val _tmpIsDeviceRegistered: Int
            _tmpIsDeviceRegistered = _stmt.getLong(_columnIndexOfDeviceRegistered).toInt()
            val _tmpLastConnectedTime: Long
            _tmpLastConnectedTime = _stmt.getLong(_columnIndexOfLastConnectedTime)
            val _tmpConnectionInfo: List<StorageConnectionInfo>?
            val _tmp_5: String?
            if (_stmt.isNull(_columnIndexOfConnectionInfo)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getText(_columnIndexOfConnectionInfo)
            }
            _tmpConnectionInfo = __lensTypeConverter.stringToConnectionInfoList(_tmp_5)
            val _tmpFirmwareVersion: StorageFirmwareVersion?
            val _tmp_6: String?
            if (_stmt.isNull(_columnIndexOfFirmwareExtendedVersion)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getText(_columnIndexOfFirmwareExtendedVersion)
            }
            _tmpFirmwareVersion = __lensTypeConverter.stringToFirmwareVersion(_tmp_6)
            val _tmpComponentVersion: StorageComponentVersion?
            val _tmp_7: String?
            if (_stmt.isNull(_columnIndexOfComponentVersion)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfComponentVersion)
            }
            _tmpComponentVersion = __lensTypeConverter.stringToComponentVersion(_tmp_7)
            val _tmpPidVersion: StoragePIDVersion?
            val _tmp_8: String?
            if (_stmt.isNull(_columnIndexOfPidVersion)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _stmt.getText(_columnIndexOfPidVersion)
            }
            _tmpPidVersion = __lensTypeConverter.stringToPIDVersion(_tmp_8)
            val _tmpStorageGenesSerialVersion: StorageGenesSerialVersion?
            val _tmp_9: String?
            if (_stmt.isNull(_columnIndexOfStorageGenesSerialVersion)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfStorageGenesSerialVersion)
            }
            _tmpStorageGenesSerialVersion = __lensTypeConverter.stringToGenesSerialVersion(_tmp_9)
            val _tmpStackVersion: StorageStackVersion?
            val _tmp_10: String?
            if (_stmt.isNull(_columnIndexOfStackVersion)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _stmt.getText(_columnIndexOfStackVersion)
            }
            _tmpStackVersion = __lensTypeConverter.stringToStackVersion(_tmp_10)
            val _tmpStorageTattooSerialNumber: StorageTattooSerialNumber?
            val _tmp_11: String?
            if (_stmt.isNull(_columnIndexOfStorageTattooSerialNumber)) {
              _tmp_11 = null
            } else {
              _tmp_11 = _stmt.getText(_columnIndexOfStorageTattooSerialNumber)
            }
            _tmpStorageTattooSerialNumber = __lensTypeConverter.stringToTattooSerialNumber(_tmp_11)
            val _tmpTattooBuildCode: StorageTattooBuildCode?
            val _tmp_12: String?
            if (_stmt.isNull(_columnIndexOfTattooBuildCode)) {
              _tmp_12 = null
            } else {
              _tmp_12 = _stmt.getText(_columnIndexOfTattooBuildCode)
            }
            _tmpTattooBuildCode = __lensTypeConverter.stringToTattooBuildCode(_tmp_12)
            val _tmpStorageHardwareRevision: StorageHardwareRevision?
            val _tmp_13: String?
            if (_stmt.isNull(_columnIndexOfStorageHardwareRevision)) {
              _tmp_13 = null
            } else {
              _tmp_13 = _stmt.getText(_columnIndexOfStorageHardwareRevision)
            }
            _tmpStorageHardwareRevision = __lensTypeConverter.stringToStorageHardwareRevision(_tmp_13)
            val _tmpPartitionInfo: StoragePartitionInfo?
            val _tmp_14: String?
            if (_stmt.isNull(_columnIndexOfPartitionInfo)) {
              _tmp_14 = null
            } else {
              _tmp_14 = _stmt.getText(_columnIndexOfPartitionInfo)
            }
            _tmpPartitionInfo = __lensTypeConverter.stringToPartitionInfo(_tmp_14)
            val _tmpCurrentLanguageId: Int
            _tmpCurrentLanguageId = _stmt.getLong(_columnIndexOfCurrentLanguageId).toInt()
            val _tmpDeviceType: StorageDeviceType?
            val _tmp_15: String?
            if (_stmt.isNull(_columnIndexOfDeviceType)) {
              _tmp_15 = null
            } else {
              _tmp_15 = _stmt.getText(_columnIndexOfDeviceType)
            }
            _tmpDeviceType = _tmp_15?.let { __StorageDeviceType_stringToEnum(it) }
            val _tmpDeviceColor: String?
            if (_stmt.isNull(_columnIndexOfDeviceColor)) {
              _tmpDeviceColor = null
            } else {
              _tmpDeviceColor = _stmt.getText(_columnIndexOfDeviceColor)
            }
            val _tmpDeviceBatteryStatus: StorageDeviceBatteryStatus
            val _tmp_16: String
            _tmp_16 = _stmt.getText(_columnIndexOfDeviceBatteryStatus)
            // As in getDevices, a null battery conversion throws here, so the lookup fails instead
            // of yielding an entity.
            _tmpDeviceBatteryStatus = __lensTypeConverter.stringToDeviceBatteryStatus(_tmp_16) ?:
                error("Expected NON-NULL 'com.jalbebex.miriza.persistence.model.StorageDeviceBatteryStatus', but it was NULL.")
            val _tmpProductInfo: StorageProductInfo?
            val _tmp_17: String?
            if (_stmt.isNull(_columnIndexOfProductInfo)) {
              _tmp_17 = null
            } else {
              _tmp_17 = _stmt.getText(_columnIndexOfProductInfo)
            }
            _tmpProductInfo = __lensTypeConverter.stringToProductInfo(_tmp_17)
            val _tmpImages: List<StorageHardwareModelImage>?
            val _tmp_18: String?
            if (_stmt.isNull(_columnIndexOfImages)) {
              _tmp_18 = null
            } else {
              _tmp_18 = _stmt.getText(_columnIndexOfImages)
            }
            _tmpImages = __lensTypeConverter.stringToStorageHardwareModelImageList(_tmp_18)
            val _tmpUserGuideUrl: String?
            if (_stmt.isNull(_columnIndexOfUserGuideUrl)) {
              _tmpUserGuideUrl = null
            } else {
              _tmpUserGuideUrl = _stmt.getText(_columnIndexOfUserGuideUrl)
            }
            val _tmpVendor: String?
            if (_stmt.isNull(_columnIndexOfVendor)) {
              _tmpVendor = null
            } else {
              _tmpVendor = _stmt.getText(_columnIndexOfVendor)
            }
            val _tmpServerDisplayName: String?
            if (_stmt.isNull(_columnIndexOfServerDisplayName)) {
              _tmpServerDisplayName = null
            } else {
              _tmpServerDisplayName = _stmt.getText(_columnIndexOfServerDisplayName)
            }
            val _tmpComponents: StorageComponentsInfo?
            val _tmp_19: String?
            if (_stmt.isNull(_columnIndexOfComponents)) {
              _tmp_19 = null
            } else {
              _tmp_19 = _stmt.getText(_columnIndexOfComponents)
            }
            _tmpComponents = __lensTypeConverter.stringToEarbudsInfo(_tmp_19)
            val _tmpParentDevice: StorageParentDevice?
            val _tmp_20: String?
            if (_stmt.isNull(_columnIndexOfParentDevice)) {
              _tmp_20 = null
            } else {
              _tmp_20 = _stmt.getText(_columnIndexOfParentDevice)
            }
            _tmpParentDevice = __lensTypeConverter.stringToParentDevice(_tmp_20)
            val _tmpProductName: String?
            if (_stmt.isNull(_columnIndexOfProductName)) {
              _tmpProductName = null
            } else {
              _tmpProductName = _stmt.getText(_columnIndexOfProductName)
            }
            val _tmpSupportedCommands: List<Int>?
            val _tmp_21: String?
            if (_stmt.isNull(_columnIndexOfSupportedCommands)) {
              _tmp_21 = null
            } else {
              _tmp_21 = _stmt.getText(_columnIndexOfSupportedCommands)
            }
            _tmpSupportedCommands = __lensTypeConverter.stringToListInt(_tmp_21)
            val _tmpSupportState: StorageDeviceAppSupportTable?
            val _tmp_22: String?
            if (_stmt.isNull(_columnIndexOfSupportState)) {
              _tmp_22 = null
            } else {
              _tmp_22 = _stmt.getText(_columnIndexOfSupportState)
            }
            _tmpSupportState = __lensTypeConverter.stringToDeviceAppSupportTable(_tmp_22)
            _result = DeviceEntity(_tmpUid,_tmpDeviceName,_tmpIsOnline,_tmpIsBricked,_tmpIsPaired,_tmpEncrypted,_tmpIsDeviceRegistered,_tmpLastConnectedTime,_tmpConnectionInfo,_tmpFirmwareVersion,_tmpComponentVersion,_tmpPidVersion,_tmpStorageGenesSerialVersion,_tmpStackVersion,_tmpStorageTattooSerialNumber,_tmpTattooBuildCode,_tmpStorageHardwareRevision,_tmpPartitionInfo,_tmpCurrentLanguageId,_tmpDeviceType,_tmpDeviceColor,_tmpDeviceBatteryStatus,_tmpProductInfo,_tmpImages,_tmpUserGuideUrl,_tmpVendor,_tmpServerDisplayName,_tmpComponents,_tmpParentDevice,_tmpProductName,_tmpSupportedCommands,_tmpSupportState)
          } else {
            // When no row matches, the block returns null instead of an entity.
            _result = null
          }
          _result
        } finally {
          // Closed in finally, as in getDevices, so the statement is released on the found,
          // not-found and throwing paths alike.
          _stmt.close()
        }
      }
    // Read-only and without a transaction, as for getDevices, and the query runs anew each time
    // the Single is subscribed.
    return RxRoom.createSingle(db, true, false, _block)
  }

  /**
   * Writes the device type as its constant name. This when has no else branch, so adding a
   * constant to StorageDeviceType stops compilation until a branch is added here. The reverse
   * mapping below has an else branch, so it still compiles but would throw for the new name unless
   * it also gets a branch.
   */
  private fun __StorageDeviceType_enumToString(_value: StorageDeviceType): String = when (_value) {
      StorageDeviceType.Headset -> "Headset"
    StorageDeviceType.Dongle -> "Dongle"
    StorageDeviceType.Base -> "Base"
    StorageDeviceType.Speaker -> "Speaker"
    StorageDeviceType.Earbuds -> "Earbuds"
    StorageDeviceType.RenbeVex -> "RenbeVex"
    StorageDeviceType.ChargeStand -> "ChargeStand"
    StorageDeviceType.Deskphone -> "Deskphone"
    StorageDeviceType.Camera -> "Camera"
    StorageDeviceType.VideoEndpoint -> "VideoEndpoint"
  }

  /**
   * Must stay the exact inverse of `__StorageDeviceType_enumToString`. For example, "RenbeVex"
   * maps to `RenbeVex` and back. Any other text, including a differently cased name, throws
   * `IllegalArgumentException`.
   */
  private fun __StorageDeviceType_stringToEnum(_value: String): StorageDeviceType = when (_value) {
      "Headset" -> StorageDeviceType.Headset
    "Dongle" -> StorageDeviceType.Dongle
    "Base" -> StorageDeviceType.Base
    "Speaker" -> StorageDeviceType.Speaker
    "Earbuds" -> StorageDeviceType.Earbuds
    "RenbeVex" -> StorageDeviceType.RenbeVex
    "ChargeStand" -> StorageDeviceType.ChargeStand
    "Deskphone" -> StorageDeviceType.Deskphone
    "Camera" -> StorageDeviceType.Camera
    "VideoEndpoint" -> StorageDeviceType.VideoEndpoint
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Callable without a DAO instance. It names the converter classes this DAO reads through
   * __lensTypeConverter.
   */
  public companion object {
    /**
     * Lists only LensTypeConverter, the single class that the lazy converter property fetches from
     * the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = listOf(LensTypeConverter::class)
  }
}
