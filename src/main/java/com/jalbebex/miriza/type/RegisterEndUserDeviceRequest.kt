/*
 * Carries two optional strings; an Absent field is left out of the sent input.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent differs from Optional.Present(null), which sends an explicit null.
 */
data class RegisterEndUserDeviceRequest(
  val deviceId: Optional<String> = Optional.Absent,
  val tenantId: Optional<String> = Optional.Absent
)
