package app.analytics

/**
 * Data sharing as the account settings show it: signed in to an organisation (a tenant is stored)
 * the share-data toggle is hidden and data is shared; signed out the user's own toggle decides.
 */
class AccountShareDataPreference(val hasTenant: Boolean, val shareData: Boolean) {
    val isEnabled get() = hasTenant || shareData
}
