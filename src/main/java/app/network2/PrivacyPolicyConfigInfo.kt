package app.network2

/**
 * One consent record of the privacy policy's config: its type ("{marketing-cookies}") and whether
 * the user declined it (null when not answered).
 */
class PrivacyPolicyConfigInfo(val typeId: String, val declined: Boolean?)
