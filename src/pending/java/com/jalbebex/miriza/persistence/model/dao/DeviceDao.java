package com.jalbebex.miriza.persistence.model.dao;

import com.jalbebex.miriza.persistence.model.entity.DeviceEntity;

import reactive.ResultWrapper;
import reactive.WriteResult;

/**
 * Writes return a WriteResult and reads a ResultWrapper. Bulk methods accept any Iterable.
 */
public interface DeviceDao {
    WriteResult delete(DeviceEntity deviceEntity);

    WriteResult deleteAll(Iterable<DeviceEntity> iterable);

    ResultWrapper findById(String str);

    ResultWrapper getDevices(String str);

    WriteResult insert(DeviceEntity deviceEntity);

    WriteResult insertAll(Iterable<DeviceEntity> iterable);

    WriteResult update(DeviceEntity deviceEntity);
}
