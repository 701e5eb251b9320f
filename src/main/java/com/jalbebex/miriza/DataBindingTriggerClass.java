/*
 * Declares an empty class with all compiler warnings suppressed.
 */
package com.jalbebex.miriza;

@SuppressWarnings("all")
public class DataBindingTriggerClass {}
