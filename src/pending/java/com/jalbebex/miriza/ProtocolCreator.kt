/*
 * Builds a fixed list of three protocol handlers: PDP with the parser from InstanceFactory, then
 * FTP, then XEvents, all sharing one logger.
 */
package com.jalbebex.miriza

import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.protocols.Protocol
import com.jalbebex.miriza.protocols.ftp.FTPProtocolImpl
import com.jalbebex.miriza.protocols.pdp.PDPProtocolImpl
import com.jalbebex.miriza.protocols.xevents.XEventsProtocolImpl
import java.util.LinkedList

class ProtocolCreator(
  private val lensLogger: LensLogger,
  private val instanceFactory: InstanceFactory
) {

  fun createProtocols(): List<Protocol> {
    val protocols: MutableList<Protocol> = LinkedList()
    protocols.add(
      PDPProtocolImpl(
        lensLogger,
        PDP_SERVICE_UUID,
        instanceFactory.providePDPProtocolParser()
      )
    )
    // FTP reuses the PDP service UUID rather than having its own.
    protocols.add(FTPProtocolImpl(lensLogger, PDP_SERVICE_UUID))
    protocols.add(XEventsProtocolImpl(lensLogger, XEVENT_SERVICE_UUID))
    return protocols
  }

  companion object {
    //Service UUIDs
    const val PDP_SERVICE_UUID = "82972387-294E-4D62-97B5-2668AA35F618"
    const val XEVENT_SERVICE_UUID = "b4ba1214-5109-4df8-ae24-23d9de8f876c"
  }
}
