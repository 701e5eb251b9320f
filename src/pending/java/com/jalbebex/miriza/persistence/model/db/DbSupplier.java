/*
 * Supplier bound to one Db_Impl: selector 0 calls Db_Impl.createDeviceDao and any other value
 * createSettingPoliciesDao, each given the stored instance. Every invoke makes the call again;
 * nothing is cached here.
 */
package com.jalbebex.miriza.persistence.model.db;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class DbSupplier implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Db_Impl f$0;

    public /* synthetic */ DbSupplier(Db_Impl db_Impl, int i) {
        this.$r8$classId = i;
        this.f$0 = db_Impl;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return Db_Impl.createDeviceDao(this.f$0);
            default:
                return Db_Impl.createSettingPoliciesDao(this.f$0);
        }
    }
}
