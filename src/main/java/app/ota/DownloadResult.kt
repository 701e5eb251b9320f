/*
 * Holds one download step: progress, component, optional file bytes, stored file path.
 */
package app.ota

import dfu.UpdateComponent

class DownloadResult(val progress: Int, val updateComponent: UpdateComponent, val bytes: ByteArray?, val absoluteStorePath: String)
