package app.calbedor

/** The headset client as the graph hands it to the DFU coordinator's connection reader (binding 50). */
typealias CommandSource = SessionCommands
