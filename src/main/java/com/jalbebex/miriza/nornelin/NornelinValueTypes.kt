package com.jalbebex.miriza.nornelin

/** The item's value, for Kotlin readers (the Java accessors are generic, so they make no property). */
var NornelinValueType.value: Any?
    get() = getValue<Any?>()
    set(value) = setValue(value)
