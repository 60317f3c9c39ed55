package com.sz.taizhou.sj.sound

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool

/**
 * Plays short raw sounds. load() prepares them by raw resource id; play() and stop() take the
 * same raw id.
 */
class SoundPoolPlayer(private val leftVolume: Float, private val rightVolume: Float) {

    private val soundPool: SoundPool = SoundPool.Builder()
        .setMaxStreams(2)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        .build()

    // raw id -> sound id
    private val soundIds = HashMap<Int, Int>()

    // raw id -> stream id of the last play
    private val streamIds = HashMap<Int, Int>()

    fun load(context: Context, vararg rawIds: Int) {
        rawIds.forEach {
            soundIds[it] = soundPool.load(context, it, 1)
        }
    }

    fun play(context: Context, rawId: Int) {
        val soundId = soundIds[rawId] ?: soundPool.load(context, rawId, 1).also { soundIds[rawId] = it }
        streamIds[rawId] = soundPool.play(soundId, leftVolume, rightVolume, 1, 0, 1f)
    }

    fun stop(rawId: Int) {
        val streamId = streamIds.remove(rawId) ?: return
        soundPool.stop(streamId)
    }
}
