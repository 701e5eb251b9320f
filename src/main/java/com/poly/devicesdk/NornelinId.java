package com.poly.devicesdk;

public interface NornelinId {
    /**
     * Setting, Command and Event values are returned as this type by convertNornelinId_vckuEUM.
     */
    short id_Mh2AYeg();
}
