/*
 * Names one-byte image error codes and indexes them by Int value in the companion.
 */
package com.poly.devicesdk.enum_

@DecodableEnum(useDefaultCase = false)
enum class InvalidImageExceptionError(val rawValue: UByte, override val value: Int = rawValue.toInt()) : EnumProtocol {

    
    NotMultiple256Length(1u),

    SizeTooSmall(2u),

    SizeTooBig(3u),

    PublicKeyBadSize(4u),

    SignatureBadSize(5u),

    Unknown(255u);


    companion object : EnumConversions<InvalidImageExceptionError>(entries.associateBy { it.value })
}
