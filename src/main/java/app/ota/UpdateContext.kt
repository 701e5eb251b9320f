package app.ota

import app.cloud.repository.CloudRepository
import logging.LogDispatcher

/**
 * Holds the dependencies for the update functions; store also feeds each DownloadTarget.
 */
class UpdateContext(val lensLogger: LogDispatcher,
  val cloud: CloudRepository,
  val store: UpdateStorage,
  val mapper: UpdateMapper)
