/*
 * No-argument supplier bound to one RoomDatabase; the int given at construction picks the call: 0
 * runs DeviceDao_Impl.fetchLensTypeConverter, any other value
 * SettingPoliciesDao_Impl.fetchTypeConverter, each given the stored database.
 */
package com.jalbebex.miriza.persistence.model.dao;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class DaoSupplier implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ RoomDatabase f$0;

    public /* synthetic */ DaoSupplier(RoomDatabase roomDatabase, int i) {
        this.$r8$classId = i;
        this.f$0 = roomDatabase;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return DeviceDao_Impl.fetchLensTypeConverter(this.f$0);
            default:
                return SettingPoliciesDao_Impl.fetchTypeConverter(this.f$0);
        }
    }
}
