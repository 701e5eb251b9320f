package com.jalbebex.miriza.hubnative.cloudmanager

import com.jalbebex.miriza.coverage.Generated

@Generated
data class UITenantInfo(val tenantId: String, val tenantName: String)
