/*
 * Declares loading cloud data for an environment key as a Single and saving it as a Completable.
 */
package com.jalbebex.miriza.persistence

import com.jalbebex.miriza.persistence.model.StorageCloudData

import io.reactivex.Completable
import io.reactivex.Single

interface CloudStore {
    fun loadCloudData(environment: String): Single<StorageCloudData>
    fun saveCloudData(cloudData: StorageCloudData): Completable
}
