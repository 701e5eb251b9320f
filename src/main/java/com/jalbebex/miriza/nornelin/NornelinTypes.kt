package com.jalbebex.miriza.nornelin

/** Value encodings of a Nornelin message; [type] is the width in bytes of one value or array element. */
enum class NornelinTypes(val type: Int) {
    UNSIGNED_INT(4),
    UNSIGNED_SHORT(2),
    SHORT(2),
    BYTE(1),
    BOOLEAN(1),
    BYTE_ARRAY(1),
    SHORT_ARRAY(2),
    PAYLOAD(1);

    companion object {
        fun getValueFor(name: String): Int = valueOf(name).type

        /** Array values start with a two byte element count. */
        fun isArrayType(name: String): Boolean =
            name == BYTE_ARRAY.name || name == SHORT_ARRAY.name || name == PAYLOAD.name
    }
}
