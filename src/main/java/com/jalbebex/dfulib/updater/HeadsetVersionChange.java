/*
 * Single-method callback that receives a HeadsetVersion.
 */
package com.jalbebex.dfulib.updater;

import com.jalbebex.dfulib.model.HeadsetVersion;

public interface HeadsetVersionChange {
    void onChange(HeadsetVersion headsetVersion);
}
