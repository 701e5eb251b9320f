/*
 * Builds a fixed map from integer keys to guide name strings once, when the class loads.
 */
package guide;

import java.util.HashMap;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * 设备快速使用指南
 */
public abstract class QuickGuides {


    public static final HashMap GUIDE_MAP = MapsKt.hashMapOf(new Pair[]{new Pair(370, "quick_guide_voy60+_"), new Pair(53254, "quick_guide_voy60_"), new Pair(45092, "quick_guide_45092_")});

}
