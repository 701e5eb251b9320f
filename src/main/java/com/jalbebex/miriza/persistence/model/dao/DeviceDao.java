package com.jalbebex.miriza.persistence.model.dao;

import com.jalbebex.miriza.persistence.model.entity.DeviceEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Writes return a Completable and reads a ResultWrapper. Bulk methods accept any Iterable.
 */
public interface DeviceDao {
    Completable delete(DeviceEntity deviceEntity);

    Completable deleteAll(Iterable<DeviceEntity> iterable);

    Single<DeviceEntity> findById(String uid);

    Single<List<DeviceEntity>> getDevices(String criteria);

    Completable insert(DeviceEntity deviceEntity);

    Completable insertAll(Iterable<DeviceEntity> iterable);

    Completable update(DeviceEntity deviceEntity);
}
