package rawcommand

import commands.DeckardCommand

/**
 * The commands the headset client can send as raw Nornelin messages, looked up by id and message
 * type (the role of the graph's VariantHolder(3), a compiler-merged class that stays out).
 */
class RawCommandRegistry(val implementations: List<DeckardCommand>)
