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

    // sound ids whose loading has completed
    private val loadedSoundIds = HashSet<Int>()

    // sound id -> raw id to play once its loading completes
    private val pendingPlays = HashMap<Int, Int>()

    init {
        soundPool.setOnLoadCompleteListener { pool, sampleId, status ->
            val pendingRawId = pendingPlays.remove(sampleId)
            if (status != 0) return@setOnLoadCompleteListener
            loadedSoundIds.add(sampleId)
            if (pendingRawId != null) {
                streamIds[pendingRawId] = pool.play(sampleId, leftVolume, rightVolume, 1, 0, 1f)
            }
        }
    }

    fun load(context: Context, vararg rawIds: Int) {
        rawIds.forEach {
            soundIds[it] = soundPool.load(context, it, 1)
        }
    }

    fun play(context: Context, rawId: Int) {
        val soundId = soundIds[rawId] ?: soundPool.load(context, rawId, 1).also { soundIds[rawId] = it }
        if (soundId in loadedSoundIds) {
            streamIds[rawId] = soundPool.play(soundId, leftVolume, rightVolume, 1, 0, 1f)
        } else {
            pendingPlays[soundId] = rawId
        }
    }

    fun stop(rawId: Int) {
        pendingPlays.values.remove(rawId)
        val streamId = streamIds.remove(rawId) ?: return
        soundPool.stop(streamId)
    }
}
