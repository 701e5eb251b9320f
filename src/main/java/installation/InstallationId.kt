/*
 * Pairs an identifier string with an auth token string in an immutable value object. equals and
 * hashCode both cover the two nullable fields, so equal instances share the hash 31 * hash(fid) +
 * hash(authToken), with null counting as 0.
 */
package installation

class InstallationId(val fid: String?, val authToken: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if ((other !is InstallationId)) return false
        val that = other as InstallationId
        if ((this.fid != that.fid)) return false
        if ((this.authToken != that.authToken)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = (result * 31 + (this.fid?.hashCode() ?: 0))
        result = (result * 31 + (this.authToken?.hashCode() ?: 0))
        return result
    }

    override fun toString(): String {
        return "FirebaseInstallationId(fid="+fid+", authToken="+authToken+")"
    }
}
