/*
 * Supplies a store built on the database passed to the constructor, chosen by kind: 0 yields a
 * PageStore, and every other value, including unknown ones, yields a DeviceStateRepository. Each
 * invoke call builds a new instance.
 */
package app.notify;

import app.db.DeviceStateRepository;
import app.db.PageStore;

import com.jalbebex.miriza.notification.devicestate.persistence.DeviceStateNotificationDb_Impl;

public final class DeviceStateDbFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final DeviceStateNotificationDb_Impl database;

    public DeviceStateDbFactory(DeviceStateNotificationDb_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:  return new PageStore(database);
            default: return new DeviceStateRepository(database);
        }
    }
}
