package app.ota

import logging.LogDispatcher

/**
 * Where update files are downloaded: the app's external files folder (the role of the graph's
 * CloudClient(primary = logger, secondary = base storage path), a compiler-merged class that stays
 * out).
 */
class UpdateStorage(val logger: LogDispatcher, val basePath: String)
