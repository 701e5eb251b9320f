/*
 * Callback interface whose single no-argument method is invoked to signal a database change.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase;

public interface DBChangeListener {
    void onChange();
}
