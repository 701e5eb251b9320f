/*
 * Holds one stored-report KPI entry: its tag, value and extra info.
 */
package com.poly.devicesdk

import com.poly.devicesdk.enum_.ReportEventKpiTag

data class StoredReportSettingPayloadOutKpiEntries(
    var kpiExtraInfo: UShort,
    var kpiTag: ReportEventKpiTag,
    var kpiValue: UInt
)
