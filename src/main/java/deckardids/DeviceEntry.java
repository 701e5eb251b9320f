package deckardids;

/**
 * Names of Nornelin ids for messages. No table of names is held, so an id is named by its hex
 * form, e.g. 2562 gives "0x0A02".
 */
public final class DeviceEntry {
    private DeviceEntry() {
    }

    public static String getName(int nornelinId) {
        return String.format("0x%04X", nornelinId);
    }
}
