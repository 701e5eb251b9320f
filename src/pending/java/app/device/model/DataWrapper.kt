/*
 * Serves as query data holding one getMyIp result; equality compares the whole result, while the
 * hash uses only its ip field.
 */
package app.device.model

import com.apollographql.apollo3.api.Query

class DataWrapper(val getMyIp: GetMyIpResult) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataWrapper) return false
        if (getMyIp != other.getMyIp) return false
        return true
    }

    override fun hashCode(): Int {
        return getMyIp.ip.hashCode()
    }

    override fun toString(): String {
        return "Data(getMyIp=$getMyIp)"
    }
}
