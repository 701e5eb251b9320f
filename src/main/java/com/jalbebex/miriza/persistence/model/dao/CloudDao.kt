/*
 * Declares reactive operations that look up a cloud entity by environment and store new ones.
 */
package com.jalbebex.miriza.persistence.model.dao

import com.jalbebex.miriza.persistence.model.entity.CloudEntity

import io.reactivex.Completable
import io.reactivex.Single

interface CloudDao {

    fun findById(environment: String): Single<CloudEntity>

    fun insert(data: CloudEntity): Completable
}
