package com.velvidex.b.base.ad

/**
 *   Stand-in for the ad SDKs (not here): they count as valid until a caller says otherwise.
 */
object MixAdManager {
    var adSdkValid = true

    fun adSdkIsValid_2(): Boolean = adSdkValid
}
