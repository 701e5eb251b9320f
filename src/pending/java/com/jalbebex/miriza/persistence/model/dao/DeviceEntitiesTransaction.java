/*
 * Binds a DeviceDao_Impl and an Iterable of entities into a function of a TransactionScope;
 * selector 0 calls runDeleteAll and every other selector calls runInsertAll, passing DAO, iterable
 * and scope in that order.
 */
package com.jalbebex.miriza.persistence.model.dao;

import kotlin.jvm.functions.Function1;

import v5.TransactionScope;

public final /* synthetic */ class DeviceEntitiesTransaction implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Iterable f$0;
    public final /* synthetic */ DeviceDao_Impl f$1;

    /**
     * The iterable is kept by reference, so changes made to it before invoke are seen by the bulk
     * call.
     */
    public /* synthetic */ DeviceEntitiesTransaction(DeviceDao_Impl deviceDao_Impl, Iterable iterable, int i) {
        this.$r8$classId = i;
        this.f$1 = deviceDao_Impl;
        this.f$0 = iterable;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return DeviceDao_Impl.runDeleteAll(this.f$1, this.f$0, (TransactionScope) obj);
            default:
                return DeviceDao_Impl.runInsertAll(this.f$1, this.f$0, (TransactionScope) obj);
        }
    }
}
