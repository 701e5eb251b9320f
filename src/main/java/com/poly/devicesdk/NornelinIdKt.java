/*
 * Turns a raw 16-bit id into a Setting, Command or Event, choosing the type from the message kind:
 * the three setting kinds give a Setting, the three perform-command kinds give a Command, and
 * EVENT_OCCURRED gives an Event.
 */
package com.poly.devicesdk;

import com.jalbebex.miriza.dsdk.model.NornelinMessageType;
import kotlin.text.UStringsKt;

public final class NornelinIdKt {
    public static final NornelinId convertNornelinId_vckuEUM(short id, NornelinMessageType messageType) {
        // A null messageType, or one whose table slot is 0, returns null without reading id.
        switch (messageType == null ? -1 : NornelinIdKt$WhenMappings.$EnumSwitchMapping$0[messageType.ordinal()]) {
            case 1:
                // id & 0xFFFF reads the short as unsigned, so an id of -1 becomes the string
                // 65535, which toUShortOrNull parses, whereas the string -1 would give null.
                return Setting.Companion.from(UStringsKt.toUShortOrNull(Integer.toString(id & 0xFFFF)));
            case 2:
                return Setting.Companion.from(UStringsKt.toUShortOrNull(Integer.toString(id & 0xFFFF)));
            case 3:
                return Setting.Companion.from(UStringsKt.toUShortOrNull(Integer.toString(id & 0xFFFF)));
            case 4:
                return Command.Companion.from(UStringsKt.toUShortOrNull(Integer.toString(id & 0xFFFF)));
            case 5:
                return Command.Companion.from(UStringsKt.toUShortOrNull(Integer.toString(id & 0xFFFF)));
            case 6:
                return Command.Companion.from(UStringsKt.toUShortOrNull(Integer.toString(id & 0xFFFF)));
            case 7:
                return Event.Companion.from(UStringsKt.toUShortOrNull(Integer.toString(id & 0xFFFF)));
            default:
                return null;
        }
    }
}
