package com.poly.devicesdk.native_

import com.sun.jna.FunctionMapper
import com.sun.jna.NativeLibrary
import java.lang.reflect.Method

/**
 * Binds each CDeviceSdk function to the library export of the same name.
 */
class Mapper : FunctionMapper {
    override fun getFunctionName(library: NativeLibrary, method: Method): String = method.name
}
