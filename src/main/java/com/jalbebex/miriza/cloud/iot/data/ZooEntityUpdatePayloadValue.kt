/*
 * Generic wrapper holding one ZooEntityUpdatePayloadValueData under the backtick-quoted property
 * _data.
 */
package com.jalbebex.miriza.cloud.iot.data

data class ZooEntityUpdatePayloadValue<T>(
    val `_data`: ZooEntityUpdatePayloadValueData<T>
)
