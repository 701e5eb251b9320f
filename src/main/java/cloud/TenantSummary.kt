/*
 * Immutable pair of tenant id and name with value equality, returned by tenant lookups and used to
 * restart registration.
 */
package cloud

class TenantSummary(
    val tenantId: String,
    val tenantName: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TenantSummary) return false

        if (tenantId != other.tenantId) return false
        if (tenantName != other.tenantName) return false

        return true
    }

    /**
     * Computed as 31 times the id hash plus the name hash, using the same fields that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = tenantId.hashCode()
        result = 31 * result + tenantName.hashCode()
        return result
    }

    override fun toString(): String {
        return "UITenantInfo(tenantId=$tenantId, tenantName=$tenantName)"
    }
}
