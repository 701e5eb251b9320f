/*
 * Mutable holder of a long count starting at 0 and an int step starting at 1.
 */
package app.counter;

public final class Counter {
    public long count = 0L;
    public int step = 1;
}
