package com.poly.devicesdk

/**
 * The engine command a type 3 message carries. Values the SDK has no entry for come back from from() as null.
 */
enum class EngineCommand(val value: Int) {
    ;

    companion object: EnumFinder<Int, EngineCommand>(valueMap = entries.associateBy { it.value })
}
