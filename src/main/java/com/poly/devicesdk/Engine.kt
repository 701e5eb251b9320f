package com.poly.devicesdk

/**
 * The engine a type 3 message addresses. Values the SDK has no entry for come back from from() as null.
 */
enum class Engine(val value: Int) {
    ;

    companion object: EnumFinder<Int, Engine>(valueMap = entries.associateBy { it.value })
}
