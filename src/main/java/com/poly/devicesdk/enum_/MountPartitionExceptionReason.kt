/*
 * Names partition mount failure reasons as byte codes 1 to 9 plus Unknown at 255, keyed by Int
 * value.
 */
package com.poly.devicesdk.enum_

@DecodableEnum(useDefaultCase = false)
enum class MountPartitionExceptionReason(val rawValue: UByte, override val value: Int = rawValue.toInt()) : EnumProtocol {

    AlreadyMounted(1u),

    InvalidCopySize(2u),

    InvalidSpace(3u),

    NoFileSpace(4u),

    InvalidOffset(5u),

    HashNotApproved(6u),

    InvalidManufacturerSignature(7u),

    SignerExtensionsLocalizationFailure(8u),

    V1ApiMimicInvalidFwVersionReported(9u),

    Unknown(255u);


    companion object : EnumConversions<MountPartitionExceptionReason>(entries.associateBy { it.value })
}
