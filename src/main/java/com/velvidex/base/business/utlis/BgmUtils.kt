/*
 * Starts one looping background track, at most once per process.
 */
package com.velvidex.base.business.utlis

import android.app.Activity
import android.media.MediaPlayer
import com.velvidex.base.R

/**
 *   @desc 背景音乐
 */
object BgmUtils {
    var player: MediaPlayer? = null
        private set

    fun initAndPlay(activity: Activity?, useBgm: Boolean) {
        // Skips when there is no activity, music is off, or a player already exists, so repeat
        // launches reuse it.
        if (activity == null || !useBgm || player != null) return
        // Uses the application context so the player holds no activity; if create returns null,
        // player stays null.
        player = MediaPlayer.create(activity.applicationContext, R.raw.bgm)?.apply {
            isLooping = true
            start()
        }
    }
}
