package com.poly.devicesdk.enum_

/**
 * An enum whose wire value is one unsigned byte (rawValue); value gives it as an Int like every
 * other NornelinEnum.
 */
interface EnumProtocol : NornelinEnum
