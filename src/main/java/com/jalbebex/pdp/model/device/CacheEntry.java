/*
 * Declares an empty abstract type with no state or methods, usable only through subclasses.
 */
package com.jalbebex.pdp.model.device;

public abstract class CacheEntry {
}
