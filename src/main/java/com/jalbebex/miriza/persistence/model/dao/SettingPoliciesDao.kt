package com.jalbebex.miriza.persistence.model.dao

import com.jalbebex.miriza.persistence.model.entity.PolicyEntity

import kotlinx.coroutines.flow.Flow

/**
 * The suspend calls run once; the observe calls return a Flow.
 */
interface SettingPoliciesDao {
    suspend fun clear()

    suspend fun getGenesByDeviceId(deviceId: String): List<String>

    fun observeGenesByDeviceId(deviceId: String): Flow<List<String>>

    suspend fun insert(policy: PolicyEntity)

    fun observeSettingsPolicyByDeviceId(deviceId: String): Flow<PolicyEntity?>
}
