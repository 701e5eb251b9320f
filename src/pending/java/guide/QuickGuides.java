package guide;

import java.util.HashMap;

import tuples.NamedValue;

import app.collections.PairsToMap;

/**
 * 设备快速使用指南
 */
public abstract class QuickGuides {


    /**
     * Each key maps to a name prefix; get returns null for any other key.
     */
    public static final HashMap GUIDE_MAP = PairsToMap.hashMapOf(new NamedValue[]{new NamedValue(370, "quick_guide_voy60+_"), new NamedValue(53254, "quick_guide_voy60_"), new NamedValue(45092, "quick_guide_45092_")});

}
