/*
 * Declares an empty final class that has no fields or methods.
 */
package com.jalbebex.miriza;

public final class LensApp_ComponentTreeDeps {}
