/*
 * Wraps a HashMap so that it never holds more than a fixed number of entries, set once at
 * construction to a value from 1 to 100. Inserts go only through putIfHasSpaceLeft, which refuses
 * rather than evicts once the limit is reached, while the other methods read or shrink the map
 * directly.
 */
package com.jalbebex.appcore.structures;

import android.util.Log;

import com.jalbebex.appcore.debug.CoreLogTag;

import java.util.HashMap;
import java.util.Map;

public class BoundedHashMap<K, V>
{
    private static final int UPPER_BOUNDARY_OF_MAXIMUM_SIZE = 100;
    private static final String TAG = CoreLogTag.getGlobalTagPrefix() + "BoundedHashMap";
    
    private Map<K, V> mHashMap = new HashMap<K, V>();
    
    private int mMaximumSize;
    
    public BoundedHashMap(int maximumNumberOfElements)
    {
        if (maximumNumberOfElements <= 0)
        {
            throw new IllegalArgumentException("Maximum size cannot be negative or zero.");
        }
        if (maximumNumberOfElements > UPPER_BOUNDARY_OF_MAXIMUM_SIZE)
        {
            throw new IllegalArgumentException("Maximum size cannot exceed 100");
        }
        this.mMaximumSize = maximumNumberOfElements;
    }
    
    /**
     * @return false when it can't put more elements into the hash map because we've already reached the maximum size
     */
    public boolean putIfHasSpaceLeft(K key, V value)
    {
        boolean inserted;
        // The check uses size alone, so with a limit of 2 and keys a and b held, putting a new
        // value for a is refused too and a keeps its old value.
        if (this.mHashMap.size() >= this.mMaximumSize)
        {
            Log.w(TAG, "Could not put a new element into the hash map");
            inserted = false;
        }
        else
        {
            this.mHashMap.put(key, value);
            inserted = true;
        }
        return inserted;
    }
    
    public V get(K key)
    {
        return this.mHashMap.get(key);
    }
    
    public boolean remove(K key)
    {
        // Returns true only when a non-null value was mapped, so removing a key mapped to null
        // still removes it but returns false.
        return this.mHashMap.remove(key) != null;
    }
    
    public boolean containsKey(K key)
    {
        return this.mHashMap.containsKey(key);
    }
    
    public boolean isEmpty()
    {
        return this.mHashMap.isEmpty();
    }
    
    public void clear()
    {
        this.mHashMap.clear();
    }
}
