/*
 * Compares items by their ModelImage priority in ascending order; casting any other type throws
 * ClassCastException.
 */
package com.jalbebex.miriza.devicelist

import com.jalbebex.miriza.cloud.data.ModelImage

class ModelImagePriorityComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues((o1 as ModelImage).priority, (o2 as ModelImage).priority)
}
