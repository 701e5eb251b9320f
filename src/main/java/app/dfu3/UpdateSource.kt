package app.dfu3

import com.jalbebex.miriza.nornelin.PIDVersion
import dfu.UpdateComponent
import dfu.UpdateRules
import dfumodel.DfuProgress
import firmware.FirmwareVersion
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow

/**
 * What a firmware update asks of the update files' side (the graph's app.ota.UpdateContext): the
 * update rules the cloud offers for a device's pid, encryption, current firmware and language (no
 * components when there is nothing newer), and the download of one component's file, its last
 * step carrying the file.
 */
interface UpdateSource {
    fun getUpdateRules(pid: PIDVersion, encrypted: Boolean, currentVersion: FirmwareVersion, languageId: Int?): Single<UpdateRules>

    fun download(component: UpdateComponent): Flow<DfuProgress>
}
