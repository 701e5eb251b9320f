/*
 * Orders FrequencyBandData items by cutoffFrequency read as an unsigned value, highest first.
 */
package app.equalizer;

import kotlin.text.UStringsKt;

import equalizer.FrequencyBandData;

import java.util.Comparator;

import util.Comparisons;

public final class BandComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // b is compared against a, which reverses the order: cutoffs 100 and 2000 put 2000 first,
        // and a stored -1 reads as 4294967295 and sorts ahead of both.
        return Comparisons.compareUnsigned(
                UStringsKt.toUIntOrNull(Integer.toUnsignedString(((FrequencyBandData) b).cutoffFrequency)),
                UStringsKt.toUIntOrNull(Integer.toUnsignedString(((FrequencyBandData) a).cutoffFrequency))
        );
    }
}
