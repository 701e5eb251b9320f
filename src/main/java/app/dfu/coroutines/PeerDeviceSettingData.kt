package app.dfu.coroutines

/**
 * The rename dialog's name check (rename.VolumePresenter): the presenter holds one made with the
 * name's length limit, and asks [isValidName] of each edited name.
 */
class PeerDeviceSettingData(val limit: Int) {

    companion object {
        /** A name needs at least one character that is not white space: an empty name names nothing. */
        @JvmStatic
        fun isValidName(value: String): Boolean = value.isNotBlank()
    }
}
