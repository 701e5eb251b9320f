/*
 * An empty final class that declares no fields, methods or constructors.
 */
package app.placeholders;

public final class Reserved04 {
}
