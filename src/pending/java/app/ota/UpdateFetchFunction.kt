/*
 * Acts as a one-argument function chosen by kind. Kind 0 builds the download chain for one
 * UpdateComponent. The chain fetches its URL toward the store's secondary location, adds a mapping
 * step and observers bound to the store, then wraps the result with an ArchiveReader of kind 0 and
 * then one of kind 1. Any other kind only logs the requested files and returns Unit.
 */
package app.ota

import kotlin.jvm.functions.Function1
import app.functions.FunctionWrapper
import app.functions.LambdaDispatcher
import app.lazylist.SwitchLambda
import app.transport.DownloadTarget
import app.transport.TransportStep
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import dfu.UpdateComponent
import dfu.UpdateFilesRequest
import reactive.Callbacks
import reactive.MappedOperation
import reactive.ObservedOperation
import com.apollographql.apollo3.api.Operation
import reactive.SupplierOperation
import reactive.TransformedOperation

class UpdateFetchFunction(val context: UpdateContext, val kind: Int) :
  Function1 {
  override fun invoke(first: Any?): Any? {
    when (kind) {
      0 -> {
        val info = first as UpdateComponent
        val store = context.store
        // A null URL throws NullPointerException before any operation is built.
        val url = info.url!!
        // The store's secondary value must be a String, or the cast throws.
        val target = DownloadTarget(url, store.secondary as String)
        val fetch: Operation = SupplierOperation(com.google.gson.internal.a(url, 4), 0)
        val started = fetch.chain(TransportStep(SwitchLambda(target, 23), 3))
        val mapped = MappedOperation(started, TransportStep(LambdaDispatcher(1), 0), 1)
        val observed = ObservedOperation(mapped, Callbacks.EMPTY, Callbacks.EMPTY, TransportStep(store, 1))
        val tracked = ObservedOperation(observed, TransportStep(SwitchLambda(store, 22), 2), Callbacks.EMPTY, Callbacks.IGNORE)
        // Failed downloads are mapped to an update error, completed ones are read into memory
        val recovered = TransformedOperation(tracked, FunctionWrapper(ArchiveReader(info, 0), 5), 1)
        // The kind 1 reader is applied last, on top of the recovered operation, so the caller
        // receives DownloadResult values.
        return TransformedOperation(recovered, FunctionWrapper(ArchiveReader(info, 1), 6), 0)
      }
      else -> {
        val input = first as UpdateFilesRequest
        // The files are logged under the DFU log type, and nothing is fetched in this branch.
        context.lensLogger.log(LogType.DFU, LogScope.USER_SCOPE, "d", "Fetching update files: ${input.files}")
        return Unit
      }
    }
  }
}
