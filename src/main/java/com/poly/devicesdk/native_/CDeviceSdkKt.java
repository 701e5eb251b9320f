/*
 * An empty final class with no fields or methods.
 */
package com.poly.devicesdk.native_;

public final class CDeviceSdkKt {
}
