/*
 * Binds a DeviceDao_Impl and one DeviceEntity into a function of a TransactionScope that runs a
 * single-row write. Selector 0 inserts and 1 deletes; any other value updates, so a selector such
 * as 5 reaches runUpdate.
 */
package com.jalbebex.miriza.persistence.model.dao;

import com.jalbebex.miriza.persistence.model.entity.DeviceEntity;

import kotlin.jvm.functions.Function1;

import v5.TransactionScope;

public final /* synthetic */ class DeviceEntityTransaction implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ DeviceDao_Impl f$0;
    public final /* synthetic */ DeviceEntity f$1;

    public /* synthetic */ DeviceEntityTransaction(DeviceDao_Impl deviceDao_Impl, DeviceEntity deviceEntity, int i) {
        this.$r8$classId = i;
        this.f$0 = deviceDao_Impl;
        this.f$1 = deviceEntity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts the argument to TransactionScope first; a non-scope argument throws
        // ClassCastException and no write runs.
        switch (this.$r8$classId) {
            case 0:
                return DeviceDao_Impl.runInsert(this.f$0, this.f$1, (TransactionScope) obj);
            case 1:
                return DeviceDao_Impl.runDelete(this.f$0, this.f$1, (TransactionScope) obj);
            default:
                return DeviceDao_Impl.runUpdate(this.f$0, this.f$1, (TransactionScope) obj);
        }
    }
}
