/*
 * Product record that overrides equals and hashCode, because the generated data-class versions
 * would compare the productIDs array by reference, not by content.
 */
package com.jalbebex.miriza.persistence.model

data class StorageProductInfo constructor(val identifier: Int,
                                          val productIDs: Array<Int>,
                                          val displayName: String?,
                                          val productDescription: String?,
                                          val featureList: StorageFeatureList,
                                          val otaDfuMode: StorageOtaDfuMode) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as StorageProductInfo

    if (identifier != other.identifier) return false
    // contentEquals compares elements, so two separately built arrays holding the same ids in the
    // same order count as equal.
    if (!productIDs.contentEquals(other.productIDs)) return false
    if (displayName != other.displayName) return false
    if (productDescription != other.productDescription) return false
    if (featureList != other.featureList) return false
    if (otaDfuMode != other.otaDfuMode) return false

    return true
  }

  override fun hashCode(): Int {
    var result = identifier
    // Each step multiplies by 31 and adds the next field's hash, with null strings adding 0, so
    // objects equal under equals get equal hashes.
    result = 31 * result + productIDs.contentHashCode()
    result = 31 * result + (displayName?.hashCode() ?: 0)
    result = 31 * result + (productDescription?.hashCode() ?: 0)
    result = 31 * result + featureList.hashCode()
    result = 31 * result + otaDfuMode.hashCode()
    return result
  }
}
