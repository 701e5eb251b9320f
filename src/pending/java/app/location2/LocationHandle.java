/*
 * Declares an empty final type whose only role is to implement the Marker interface.
 */
package app.location2;

import schema.Marker;

public final class LocationHandle implements Marker {
}
