/*
 * Room access to settings rows as RxJava types: findById emits one entity, insert completes after
 * writing.
 */
package com.jalbebex.miriza.persistence.model.dao;

import com.jalbebex.miriza.persistence.model.entity.SettingsEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface SettingsDao {
    Single<SettingsEntity> findById(String genes);

    Completable insert(SettingsEntity settingsEntity);
}
