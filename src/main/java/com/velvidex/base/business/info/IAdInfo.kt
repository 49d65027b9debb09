/*
 * Contract the app supplies: ad placement ids, ad SDK app ids, the start switch for one SDK, and
 * the hot-start splash hook.
 */
package com.velvidex.base.business.info

/**
 *   @desc 广告信息接口
 */
interface IAdInfo {
    fun adPosSplash(): Int
    fun adPosStaticImage(): Int
    fun adPosFixedPosition(): Int
    fun adPosRewardVideo(): Int
    fun adPosInsertScreen(): Int
    fun adPosBanner(): Int
    fun adPosFullscreen(): Int
    fun initKsAdSdk(): Boolean
    fun ttAppId(): String
    fun gdtAppId(): String
    fun ksAppId(): String
    /**
     * BaseApp calls this with the milliseconds spent in background, measured on the
     * elapsed-realtime clock.
     */
    fun showSplashHotActivityAd(appInBackgroundDuration: Long)
}
