package app.ota

import app.dfu3.UpdateSource
import com.jalbebex.miriza.cloud.Cloud
import com.jalbebex.miriza.cloud.data.AvailableProductSoftware
import com.jalbebex.miriza.nornelin.PIDVersion
import dfu.UpdateComponent
import dfu.UpdateRules
import dfumodel.DfuProgress
import firmware.FirmwareVersion
import io.reactivex.rxjava3.core.Single
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx3.rxSingle
import logging.LogDispatcher

/**
 * Holds the dependencies for the update functions; store also feeds each DownloadTarget.
 */
class UpdateContext(val lensLogger: LogDispatcher,
  val cloud: Cloud,
  val store: UpdateStorage,
  val mapper: UpdateMapper) : UpdateSource {

  // The product's available software, looked up by the pid in lowercase hex; the rules are
  // mapped for the language id.
  override fun getUpdateRules(pid: PIDVersion, encrypted: Boolean, currentVersion: FirmwareVersion, languageId: Int?): Single<UpdateRules> = rxSingle {
    val software = cloud.fetchHardwareProduct(pid.hex).await().availableProductSoftware
    mapper.toUpdateInfo(languageId, AvailableProductSoftware(software.id, software.name, software.description, software.version,
        software.releaseChannel, software.publishDate, software.productBuild)).getOrThrow()
  }

  // Only the 100 percent step stands for a finished file; it carries the file's bytes.
  override fun download(component: UpdateComponent): Flow<DfuProgress> =
    cloud.downloadResource(component.url!!).asFlow().map {
      DfuProgress(it.progress, it.progress == 100, if (it.progress == 100) File(it.fileAbsolutePath).readBytes() else null)
    }
}
