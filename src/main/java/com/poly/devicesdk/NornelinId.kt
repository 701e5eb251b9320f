package com.poly.devicesdk

interface NornelinId {
    /**
     * Setting, Command and Event values are returned as this type by convertNornelinId_vckuEUM.
     */
    val id: UShort
}
