/*
 * Provides many orderings through one Comparator, where the k code picks the type both arguments
 * are cast to and the field compared. Arguments of the wrong type throw ClassCastException.
 * compareValues orders a null field before any non-null one.
 */
package lanvono

import app.devicetype.DeviceId
import app.devicetype.GenesGuid
import app.supporteddevices.model.SupportedDevice
import renbevex.RenbeVexContext
import com.jalbebex.miriza.cloud.data.ModelImage
import com.jalbebex.miriza.model.DeviceInfo
import devicelist.HubDevice
import ds.ApplicationComponent
import format.FormatEntry
import model.NonEmptyStringContinuation
import updates.UpdatableDevice
import java.util.Locale

class SortComparator(@JvmField val k: Int) : Comparator<Any> {
    companion object {
        /**
         * Compares the arguments as Long values.
         */
        @JvmField
        val BY_KIND = SortComparator(15)
    }

    /**
     * Codes not listed, such as 6, fall to the last branch and compare GenesGuid.guid.
     */
    override fun compare(x: Any, y: Any): Int =
        when(k) {
            // Names are lowercased with the root locale, so "Alpha" and "beta" compare as "alpha"
            // against "beta", and Alpha sorts first.
            0 -> compareValues(
                (x as NonEmptyStringContinuation).name.lowercase(Locale.ROOT),
                (y as NonEmptyStringContinuation).name.lowercase(Locale.ROOT)
            )
            1 -> (x as Comparable<Any>).compareTo(y)
            2 -> compareValues((x as ApplicationComponent).order, (y as ApplicationComponent).order)
            3 -> compareValues((x as DeviceInfo).deviceId.uuid, (y as DeviceInfo).deviceId.uuid)
            4 -> compareValues((x as DeviceInfo).deviceId.uuid, (y as DeviceInfo).deviceId.uuid)
            5 -> compareValues((x as FormatEntry).order, (y as FormatEntry).order)
            7 -> compareValues((x as ModelImage).priority, (y as ModelImage).priority)
            8 -> compareValues((x as ModelImage).priority, (y as ModelImage).priority)
            9 -> compareValues((x as DeviceId).uuid, (y as DeviceId).uuid)
            // The arguments are swapped here, so later launch dates sort first.
            10 -> compareValues((y as SupportedDevice).launchDate, (x as SupportedDevice).launchDate)
            // Entry keys are cast to Int?, so entries are ordered by integer key, with a null key
            // first.
            11 -> compareValues((x as Map.Entry<*, *>).key as Int?, (y as Map.Entry<*, *>).key as Int?)
            12 -> compareValues((x as Map.Entry<*, *>).key as Int?, (y as Map.Entry<*, *>).key as Int?)
            13 -> compareValues((x as RenbeVexContext).key, (y as RenbeVexContext).key)
            14 -> compareValues((x as renbevex.NonEmptyStringContinuation).key, (y as renbevex.NonEmptyStringContinuation).key)
            15 -> (x as Long).compareTo(y as Long)
            16 -> compareValues((x as UpdatableDevice).dfuDeviceType.dfuOrder,
                (y as UpdatableDevice).dfuDeviceType.dfuOrder)
            17 -> compareValues((x as UpdatableDevice).dfuDeviceType.dfuOrder,
                (y as UpdatableDevice).dfuDeviceType.dfuOrder)
            else -> compareValues((x as GenesGuid).guid, (y as GenesGuid).guid)
        }
}
