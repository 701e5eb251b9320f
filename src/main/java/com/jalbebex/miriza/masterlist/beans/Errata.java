package com.jalbebex.miriza.masterlist.beans;

import java.util.HashMap;

/**
 * Provides a typed name for the hash map collection of errata entries.
 */
public class Errata extends HashMap<String, String> {
}
