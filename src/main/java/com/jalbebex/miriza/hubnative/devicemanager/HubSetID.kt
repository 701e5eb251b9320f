package com.jalbebex.miriza.hubnative.devicemanager

import com.jalbebex.miriza.coverage.Generated

@Generated
data class HubSetID(val major: Int, val minor: Int, val revision: Int, val build: Int) {

  // HubDevice fills in all zeros where the device reports no set ID
  fun exists(): Boolean = major != 0 || minor != 0 || revision != 0 || build != 0
}
