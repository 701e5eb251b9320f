/*
 * Wraps one DeviceDao_Impl query as a function of a TransactionScope, passing the stored string,
 * the DAO and the scope. Selector 0 runs queryDeviceById; any other value, such as 1, runs
 * queryAllDevices.
 */
package com.jalbebex.miriza.persistence.model.dao;

import kotlin.jvm.functions.Function1;

import v5.TransactionScope;

public final /* synthetic */ class DeviceDaoTransaction implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ DeviceDao_Impl f$0;
    public final /* synthetic */ String f$1;

    public /* synthetic */ DeviceDaoTransaction(String str, DeviceDao_Impl deviceDao_Impl, int i) {
        this.$r8$classId = i;
        this.f$1 = str;
        this.f$0 = deviceDao_Impl;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // The argument is cast to TransactionScope, so any other type throws
                // ClassCastException before the query runs.
                return DeviceDao_Impl.queryDeviceById(this.f$1, this.f$0, (TransactionScope) obj);
            default:
                return DeviceDao_Impl.queryAllDevices(this.f$1, this.f$0, (TransactionScope) obj);
        }
    }
}
