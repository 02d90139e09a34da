/*
 * Runs one of several unrelated jobs chosen by the integer a, casting the untyped b and c to what
 * that job needs. Case 1 does most of the work: it turns a URL-encoded query string from a
 * PlayerWebView into a key/value map and builds a PlayerEvent subtype from the event name. It then
 * copies parsed values into fields of the view, passes the event to the view and reposts the
 * view's runnable j. Other cases call a callback, rebuild a TreeChecker tree when its hash
 * changes, run a queue job or query, register with an event bus, or collect a sample.
 */
package com.batch.android.callbacks

import android.content.Context
import collector.EventCollector
import com.dailymotion.android.player.sdk.PlayerWebView
import core.CallbackHolder
import core.Platform
import core.Settings
import crash.CrashHandler
import dispatch.EventDispatch
import exo.ExoEventLock
import jobs.TaskQueue
import logging.Logger
import playerevents.AdBufferEndEvent
import playerevents.AdBufferStartEvent
import playerevents.AdClickEvent
import playerevents.AdEndEvent
import playerevents.AdLoadedEvent
import playerevents.AdPauseEvent
import playerevents.AdPlayEvent
import playerevents.AdStartEvent
import playerevents.AdTimeUpdateEvent
import playerevents.ApiReadyMetadataWatchLaterEvent
import playerevents.ChromecastOrMenuHideEvent
import playerevents.CollectionOrLikeRequestedEvent
import playerevents.ControlsChangeEvent
import playerevents.DurationChangeEvent
import playerevents.EndEvent
import playerevents.ErrorEvent
import playerevents.FullscreenChangeEvent
import playerevents.FullscreenToggleEvent
import playerevents.GenericEvent
import playerevents.GestureEndOrVideoChangeEvent
import playerevents.GestureStartOrVideoEndEvent
import playerevents.MenuShowOrShareEvent
import playerevents.PauseEvent
import playerevents.PlayEvent
import playerevents.PlaybackReadyOrStartEvent
import playerevents.PlayerEvent
import playerevents.PlayingEvent
import playerevents.ProgressEvent
import playerevents.QualitiesAvailableEvent
import playerevents.QualityChangeOrVideoStartEvent
import playerevents.SeekedEvent
import playerevents.SeekingEvent
import playerevents.TimeUpdateEvent
import playerevents.VolumeChangeEvent
import query.QueryRunner
import sampling.Sample
import tasks.Task
import tree.TreeChecker
import util.HashUtils
import java.net.URLDecoder

/**
 * Nothing checks that b and c match a: each branch casts them, so a wrong pairing throws
 * ClassCastException when run, not at construction. Any a other than 0 to 6 goes to the final
 * sample branch.
 */
class l_2(@JvmField val b: Any, @JvmField val c: Any, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            0 -> f_2.a(b as f_2, c as Context)
            1 -> {
                val playerWebView = b as PlayerWebView
                val queryParams = c as String
                // The whole string is decoded before it is split, so an encoded & or = inside a
                // value acts as a separator; for example event=x%3Dy decodes to event=x=y, which
                // has three parts and is skipped as a bad param.
                val decodedParams = URLDecoder.decode(queryParams)
                val paramPairs = decodedParams.split("&")

                // Construct a map of params
                val params = HashMap<String, String?>()
                // A piece without = maps its key to null, a piece with one = maps key to value,
                // and anything else is only logged. A repeated key keeps its last value, and an
                // empty string gives one empty key mapped to null.
                for (value in paramPairs) {
                    val keyValuePair = value.split("=")
                    if (keyValuePair.size == 1) {
                        params[keyValuePair[0]] = null
                    } else if (keyValuePair.size == 2) {
                        params[keyValuePair[0]] = keyValuePair[1]
                    } else {
                        Logger.instance.debug("bad param: " + value)
                    }
                }

                // Notify of event
                val eventName = params["event"]
                // A missing event key and a bare event with no value both end here, with nothing
                // built or changed. Every other name except timeupdate is logged with the view's
                // hash code.
                if (eventName == null) {
                    Logger.instance.debug("bad event 2: " + decodedParams)
                    return
                } else if (eventName != "timeupdate") {
                    Logger.instance.debugFormat("[%d] event %s", playerWebView.hashCode(), decodedParams)
                }
                // Throws NullPointerException when q_3 is null, so no event is built and no state
                // is changed for that view.
                playerWebView.q_3!!

                // Several event types serve two names and are told apart by their integer
                // argument; for example like_requested gives CollectionOrLikeRequestedEvent with 1
                // and add_to_collection_requested gives it with 0. Names not listed become
                // GenericEvent, and every event gets the full decoded string.
                val event: PlayerEvent = when (eventName) {
                    "fullscreenchange" -> {
                        // toBooleanStrictOrNull accepts only the exact text true or false, so TRUE
                        // or a missing value gives false, while the muted flag below uses
                        // toBoolean, which ignores case.
                        val isFullscreen = params["fullscreen"]?.toBooleanStrictOrNull() ?: false
                        FullscreenChangeEvent(decodedParams, isFullscreen)
                    }
                    "chromecast_requested" -> ChromecastOrMenuHideEvent(decodedParams, 0)
                    "ad_end" -> {
                        val reason = params["reason"]
                        val error = params["error"]
                        AdEndEvent(decodedParams, reason, error)
                    }
                    "ad_click" -> AdClickEvent(decodedParams)
                    "ad_pause" -> AdPauseEvent(decodedParams)
                    "ad_start" -> {
                        // The key keeps its brackets literally; a missing or non-numeric
                        // adDuration gives 1.0, for example abc becomes 1.0f.
                        val adDuration = params["adData[adDuration]"]?.toFloatOrNull() ?: 1.0f
                        AdStartEvent(decodedParams, adDuration)
                    }
                    "volumechange" -> {
                        val volume = params["volume"]
                        val isMuted = params["muted"]?.toBoolean() ?: false
                        VolumeChangeEvent(decodedParams, isMuted)
                    }
                    "ad_play" -> AdPlayEvent(decodedParams)
                    "ad_bufferEnd" -> AdBufferEndEvent(decodedParams)
                    "progress" -> {
                        params["time"]
                        ProgressEvent(decodedParams)
                    }
                    "seeked" -> {
                        params["time"]
                        SeekedEvent(decodedParams)
                    }
                    "qualitychange" -> {
                        val quality = params["quality"]
                        QualityChangeOrVideoStartEvent(decodedParams, 0)
                    }
                    "controlschange" -> {
                        params["controls"]?.toBoolean()
                        ControlsChangeEvent(decodedParams)
                    }
                    "playing" -> PlayingEvent(decodedParams)
                    "like_requested" -> CollectionOrLikeRequestedEvent(decodedParams, 1)
                    "gesture_end" -> GestureEndOrVideoChangeEvent(decodedParams, 0)
                    "add_to_collection_requested" -> CollectionOrLikeRequestedEvent(decodedParams, 0)
                    "loadedmetadata" -> ApiReadyMetadataWatchLaterEvent(decodedParams, 1)
                    "end" -> EndEvent(decodedParams)
                    "play" -> PlayEvent(decodedParams)
                    "error" -> {
                        params["code"]
                        params["title"]
                        params["message"]
                        ErrorEvent(decodedParams)
                    }
                    "pause" -> PauseEvent(decodedParams)
                    "start" -> PlaybackReadyOrStartEvent(decodedParams, 1)
                    "watch_later_requested" -> ApiReadyMetadataWatchLaterEvent(decodedParams, 2)
                    "durationchange" -> {
                        params["duration"]
                        DurationChangeEvent(decodedParams)
                    }
                    "ad_timeupdate" -> AdTimeUpdateEvent(decodedParams, params["time"])
                    "gesture_start" -> GestureStartOrVideoEndEvent(decodedParams, 0)
                    "ad_loaded" -> {
                        // A missing or non-numeric skipOffset becomes 0.0, autoplay is true only
                        // for true in any letter case, and position is passed on as is, possibly
                        // null.
                        val skipOffset = params["skipOffset"]?.toFloatOrNull() ?: 0.0f
                        val autoplay = params["autoplay"]?.toBoolean() ?: false
                        val position = params["position"]
                        AdLoadedEvent(decodedParams, skipOffset, autoplay, position)
                    }
                    "qualitiesavailable" -> {
                        // Qualities are read from the raw pieces rather than the map because the
                        // map keeps one value per key: for
                        // event=qualitiesavailable&qualities[]=720&qualities[]=1080 the map holds
                        // only 1080, while this loop collects 720 and 1080 in order.
                        if (decodedParams.isEmpty()) {
                            QualitiesAvailableEvent(decodedParams, null)
                        } else {
                            val splits = decodedParams.split("&")
                            val splitCount = splits.size

                            if (splitCount < 1) {
                                QualitiesAvailableEvent(decodedParams, null)
                            } else {
                                val availableQualities = ArrayList<String>()
                                for (i in splits) {
                                    val keyValuePair = i.split("=")
                                    // Any key starting with qualities[] counts, and only the text
                                    // between the first and second = is kept.
                                    if (keyValuePair.size > 1 && keyValuePair[0].startsWith("qualities[]")) {
                                        availableQualities.add(keyValuePair[1])
                                    }
                                }
                                QualitiesAvailableEvent(decodedParams, availableQualities)
                            }
                        }
                    }
                    "menu_did_hide" -> ChromecastOrMenuHideEvent(decodedParams, 1)
                    "menu_did_show" -> MenuShowOrShareEvent(decodedParams, 0)
                    "apiready" -> ApiReadyMetadataWatchLaterEvent(decodedParams, 0)
                    "video_end" -> GestureStartOrVideoEndEvent(decodedParams, 1)
                    "video_start" -> {
                        params["replay"]
                        QualityChangeOrVideoStartEvent(decodedParams, 1)
                    }
                    "videochange" -> GestureEndOrVideoChangeEvent(decodedParams, 1)
                    "ad_bufferStart" -> AdBufferStartEvent(decodedParams)
                    "playback_ready" -> PlaybackReadyOrStartEvent(decodedParams, 0)
                    "timeupdate" -> {
                        params["time"]
                        TimeUpdateEvent(decodedParams)
                    }
                    "seeking" -> {
                        params["time"]
                        SeekingEvent(decodedParams)
                    }
                    "fullscreen_toggle_requested" -> FullscreenToggleEvent(decodedParams)
                    "share_requested" -> MenuShowOrShareEvent(decodedParams, 1)
                    else -> GenericEvent(decodedParams)
                }

                // Update the player state from the event; unparsable numbers are reported and stored as 0
                when (event.name) {
                    "ad_pause" -> playerWebView.g = false
                    "volumechange" -> {
                        // Volume is read again from the map here because the event was built with
                        // only the muted flag.
                        val volume = params["volume"]?.toFloatOrNull()
                        if (volume == null) {
                            playerWebView.y?.onError()
                        }
                        playerWebView.m = volume ?: 0.0f
                    }
                    "ad_play" -> playerWebView.g = true
                    "progress" -> {
                        // The time is parsed as a Float and then widened, so H gets Float
                        // precision: 12.3456789 is stored as about 12.345679.
                        val timeValue = params["time"]?.toFloatOrNull()?.toDouble()
                        if (timeValue == null) {
                            playerWebView.y?.onError()
                        }
                        playerWebView.H = timeValue ?: 0.0
                    }
                    "seeked", "timeupdate", "seeking" -> {
                        val timeValue = params["time"]?.toFloatOrNull()
                        if (timeValue == null) {
                            playerWebView.y?.onError()
                        }
                        playerWebView.f = timeValue ?: 0.0f
                    }
                    "qualitychange" -> playerWebView.u = params["quality"]
                    "gesture_end" -> playerWebView.e = false
                    "loadedmetadata" -> playerWebView.s = true
                    "end" -> playerWebView.J = true
                    "play" -> {
                        // play and pause always set G and g to opposite values; ad_play and
                        // ad_pause change only g.
                        playerWebView.G = false
                        playerWebView.g = true
                    }
                    "pause" -> {
                        playerWebView.G = true
                        playerWebView.g = false
                    }
                    "start" -> playerWebView.J = false
                    "durationchange" -> {
                        val duration = params["duration"]?.toFloatOrNull()?.toDouble()
                        if (duration == null) {
                            playerWebView.y?.onError()
                        }
                        playerWebView.I = duration ?: 0.0
                    }
                    "gesture_start" -> playerWebView.e = true
                    "menu_did_hide" -> playerWebView.e = false
                    "menu_did_show" -> playerWebView.e = true
                    "apiready" -> playerWebView.r = true
                    "playback_ready" -> playerWebView.t = true
                }

                // The view gets the event only after its fields were updated above. Removing j
                // before posting it again leaves one pending run of j however many events arrive
                // before it runs.
                playerWebView.c(event)
                playerWebView.c?.removeCallbacks(playerWebView.j)
                playerWebView.c?.post(playerWebView.j)
            }
            2 -> {
                val callback = b as CallbackHolder.Callback
                callback.invoke()
            }
            3 -> {
                val treeJson = b as String
                val treeChecker = c as TreeChecker

                // When CrashHandler reports TreeChecker as disabled nothing runs; any Throwable
                // from hashing, settings or building goes to CrashHandler instead of leaving run.
                if (!CrashHandler.isDisabled(TreeChecker::class.java)) {
                    try {
                        val hash = HashUtils.hash("MD5", treeJson)
                        val settings = Settings.instance.get()

                        // A rebuild happens only when the MD5 of the JSON differs from the last
                        // stored hash, and a null hash always forces one; the new hash is stored
                        // with the tree for the next comparison.
                        if (hash == null || hash != treeChecker.lastTreeHash) {
                            val tree = TreeChecker.builder.build(treeJson, settings, Platform.defaultValue())
                            treeChecker.store(tree, hash)
                        }
                    } catch (error: Throwable) {
                        CrashHandler.handleError(error, TreeChecker::class.java)
                    }
                }
            }
            4 -> {
                val job = b as TaskQueue.Job
                val taskQueue = c as TaskQueue
                job.execute(taskQueue)
            }
            5 -> {
                val eventDispatcher = b as EventDispatch.PlayerEventDispatcher
                val shouldWatchEvents = c as ExoEventLock

                // The empty block only acquires and releases the monitor of the lock object, so
                // registration waits until any thread holding it lets go.
                synchronized(shouldWatchEvents) {
                }

                eventDispatcher.eventBus.register(shouldWatchEvents)
            }
            6 -> {
                val runner = b as QueryRunner
                val task = c as Task<Any?>

                // The task gets either the result or the Exception, never both; an Error is not
                // caught and leaves run.
                try {
                    val result = runner.execute()
                    task.complete(result)
                } catch (e: Exception) {
                    task.fail(e)
                }
            }
            else -> {
                // Reached for any a above 6 or below 0; a null log from collect adds nothing.
                val eventCollector = b as EventCollector
                val event = c as Sample
                val log = eventCollector.collect(event)
                if (log != null) {
                    eventCollector.results.add(log)
                }
            }
        }
    }
}
