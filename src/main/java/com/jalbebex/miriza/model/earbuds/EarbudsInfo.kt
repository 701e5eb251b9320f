package com.jalbebex.miriza.model.earbuds

import com.jalbebex.miriza.coverage.Generated

@Generated
data class EarbudsInfo(
    var leftEarbudInfo : EarbudInfo = EarbudInfo(null, null, null, null),
    var rightEarbudInfo : EarbudInfo = EarbudInfo(null, null, null, null),
    var renbeVexInfo : EarbudInfo = EarbudInfo(null, null, null, null)
)
{
    val primaryInfo : EarbudInfo
        get() = if (leftEarbudInfo.connectionInfo?.primary == true) leftEarbudInfo else rightEarbudInfo

    fun isLeftConnected() : Boolean = rightEarbudInfo.connectionInfo?.peerConnected == true || leftEarbudInfo.connectionInfo?.primary == true
    fun isRightConnected() : Boolean = leftEarbudInfo.connectionInfo?.peerConnected == true || rightEarbudInfo.connectionInfo?.primary == true
    fun isRenbeVexConnected() : Boolean = renbeVexInfo.connectionInfo?.peerConnected == true
}
