/*
 * Implements the settings-policy DAO on Room's SQLite connection API, using the policies table
 * with columns deviceId, genes and settings_policy, where the settings list is stored as text by
 * LensTypeConverter. Inserts and clears go through performSuspending as writes inside a
 * transaction, while the one-shot genes read is read-only. The observe methods wrap the same
 * companion query helpers in createFlow, so they re-run whenever the policies table changes. Every
 * helper prepares a statement, binds deviceId to the single placeholder where there is one, steps
 * through the results and closes the statement in a finally block. The converter is resolved
 * lazily from the database and shared by the insert adapter and the read path.
 */
package com.jalbebex.miriza.persistence.model.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.jalbebex.miriza.persistence.model.StoragePolyDeviceSettingPolicy
import com.jalbebex.miriza.persistence.model.db.LensTypeConverter
import com.jalbebex.miriza.persistence.model.entity.PolicyEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("PrivatePropertyName", "LocalVariableName", "NAME_SHADOWING", "LocalVal")
class SettingPoliciesDao_Impl(__db: RoomDatabase) : SettingPoliciesDao {

    private val __db: RoomDatabase

    private val __insertAdapterOfPolicyEntity: EntityInsertAdapter<PolicyEntity>

    /**
     * Fetched from the database's registered type converters on first use; checkNotNull throws
     * IllegalStateException if none is registered.
     */
    private val __lensTypeConverter: Lazy<LensTypeConverter> = lazy {
        checkNotNull(__db.getTypeConverter(LensTypeConverter::class))
    }

    init {
        this.__db = __db
        this.__insertAdapterOfPolicyEntity = object : EntityInsertAdapter<PolicyEntity>() {
            // With OR REPLACE, an insert that conflicts on a unique or primary key overwrites the
            // stored row instead of failing.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `policies` (`deviceId`,`genes`,`settings_policy`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: PolicyEntity) {
                // Placeholders are 1-based and bound in column order: deviceId, genes, then the
                // settings list encoded as text.
                statement.bindText(1, entity.deviceId)
                statement.bindText(2, entity.genes)
                statement.bindText(3, __lensTypeConverter().polyDeviceSettingsPolicyToString(entity.settings))
            }
        }
    }

    private fun __lensTypeConverter(): LensTypeConverter = __lensTypeConverter.value

    /**
     * The arguments are read-only false and in-transaction true, so the insert runs as a write
     * inside a transaction.
     */
    public override suspend fun insert(policy: PolicyEntity): Unit = performSuspending(__db, false, true) { _connection -> __insertAdapterOfPolicyEntity.insert(_connection, policy) }

    public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection -> clearPolicies(_connection) }

    public override fun observeSettingsPolicyByDeviceId(deviceId: String): Flow<PolicyEntity?> = createFlow(__db, false, arrayOf("policies")) { _connection -> observePolicyByDeviceId(deviceId, this@SettingPoliciesDao_Impl, _connection) }

    /**
     * Runs read-only and outside a transaction, executing the query just once; the Flow variant
     * below re-runs it.
     */
    public override suspend fun getGenesByDeviceId(deviceId: String): List<String> = performSuspending(__db, true, false) { _connection -> Companion.getGenesByDeviceId(deviceId, _connection) }

    /** The same query, re-run whenever the policies table changes. */
    public override fun observeGenesByDeviceId(deviceId: String): Flow<List<String>> = createFlow(__db, false, arrayOf("policies")) { _connection -> Companion.getGenesByDeviceId(deviceId, _connection) }
    
    public companion object {
        /**
         * Names the one converter class this DAO resolves through getTypeConverter.
         */
        public fun getRequiredConverters(): List<KClass<*>> = listOf(LensTypeConverter::class)

        private fun clearPolicies(_connection: SQLiteConnection) {
            val _sql: String = "DELETE FROM policies"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // A single step executes the DELETE, and the finally block closes the statement
                // even if step throws.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        private fun observePolicyByDeviceId(deviceId: String, dao: SettingPoliciesDao_Impl, _connection: SQLiteConnection): PolicyEntity? {
            // LIKE matches ASCII letters case-insensitively and treats % and _ in deviceId as
            // wildcards.
            val _sql: String = "SELECT * FROM policies WHERE deviceId LIKE ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, deviceId)
                val _cursorIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
                val _cursorIndexOfGenes: Int = getColumnIndexOrThrow(_stmt, "genes")
                val _cursorIndexOfSettingsPolicy: Int = getColumnIndexOrThrow(_stmt, "settings_policy")
                val _result: PolicyEntity?
                if (_stmt.step()) {
                    val _tmpDeviceId: String
                    _tmpDeviceId = _stmt.getText(_cursorIndexOfDeviceId)
                    val _tmpGenes: String
                    _tmpGenes = _stmt.getText(_cursorIndexOfGenes)
                    val _tmpSettings: List<StoragePolyDeviceSettingPolicy>
                    val _tmp: String
                    _tmp = _stmt.getText(_cursorIndexOfSettingsPolicy)
                    // The settings column holds text that the converter decodes back into the
                    // policy list.
                    _tmpSettings = dao.__lensTypeConverter().stringToPolyDeviceSettingsPolicy(_tmp)
                    _result = PolicyEntity(_tmpDeviceId, _tmpGenes, _tmpSettings, )
                } else {
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        private fun getGenesByDeviceId(deviceId: String, _connection: SQLiteConnection): List<String> {
            val _sql: String = "SELECT genes FROM policies WHERE deviceId LIKE ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, deviceId)
                val _result: java.util.ArrayList<String> = ArrayList<String>()
                while (_stmt.step()) {
                    val _item: String
                    // Index 0 is used because the query selects only the genes column; if no row
                    // matches, an empty list is returned.
                    _item = _stmt.getText(0)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }
    }
}
