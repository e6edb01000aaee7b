/*
 * Drives a set of Animation objects from a self-scheduling frame callback. add records each
 * animation with a start time. start builds the tick closure, which computes each animation's
 * elapsed time, runs it, drops finished ones and asks raf for the next frame while the state is
 * "Started". pause cancels the pending frame and resume adds the paused span to pauseTime. State
 * goes Initiated, then Started, then Paused and back, and reset returns it to Initiated.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus

open class Timeline {
    lateinit var state: String
    var tick: (() -> Unit)? = null
    var animations: Set<Animation> = Set<Animation>()
    var delAnimations: UTSArray<Animation> = UTSArray<Animation>()
    var startTimes: Map<Animation, Number> = Map<Animation, Number>()
    var pauseTime: Number = 0
    var pauseStart: Number = Date.now()
    var tickHandler: Number = 0
    var tickHandlers: UTSArray<Number> = UTSArray<Number>();
    init {
        state = "Initiated"
    }
    open fun start() {
        if (this.state == "Initiated") {
            this.state = "Started"
            // This is captured once per start and is not moved by resume; pauses are handled
            // through pauseTime instead.
            var startTime = Date.now()
            this.pauseTime = 0
            this.tick = @Suppress("USELESS_CAST") fun() {
                val now = Date.now()
                for (animation in this.animations) {
                    val start = this.startTimes.get(animation)
                    if (start == null) {
                        continue
                    }
                    run {
                        var elapsed: Number = 0;
                        // Animations added before start are timed from startTime. For example,
                        // startTime 1000, now 1500, delay 100 and pauseTime 0 give an elapsed time
                        // of 400.
                        if (start < startTime) {
                            elapsed = now - startTime - animation.delay - this.pauseTime
                        } else  {
                            elapsed = now - start - animation.delay - this.pauseTime
                        }
                        // Elapsed is clamped so the last run sees exactly duration. The animation
                        // is removed after the loop, so the set is not changed while it is being
                        // iterated.
                        if (elapsed > animation.duration) {
                            this.delAnimations.push(animation)
                            elapsed = animation.duration
                        }
                        if (elapsed > 0) {
                            animation.run(elapsed)
                        }
                    }
                }
                while(this.delAnimations.length > 0) {
                    var animation = this.delAnimations.pop() ?: return
                    this.animations.delete(animation);
                }
                // When pause or reset has changed the state during this tick, no further frame is
                // requested.
                if (this.state != "Started") {
                    return
                }
                this.tickHandler = raf(@Suppress("USELESS_CAST") fun() {
                    this.tick!!()
                } as () -> Unit)
                // Only the latest frame handle is kept.
                this.tickHandlers.clear()
                this.tickHandlers.push(this.tickHandler);
            } as (() -> Unit)

            if (this.tick != null) {
                this.tick!!()
            }
        }
    }
    open fun pause() {
        if (this.state !== "Started") {
            return
        }
        this.state = "Paused"
        this.pauseStart = Date.now()
        cancelRaf(this.tickHandler)
    }
    open fun resume() {
        if (this.state !== "Paused") {
            return
        }
        this.state = "Started"
        // Paused at 2000 and resumed at 2500 adds 500, so elapsed skips the pause. tick is always
        // set here because Paused can only follow Started.
        this.pauseTime += Date.now() - this.pauseStart
        this.tick!!()
    }
    open fun reset() {
        // pause cancels the frame only when the state is Started; the remaining fields are then
        // cleared regardless.
        this.pause()
        this.state = "Initiated"
        this.pauseTime = 0
        this.pauseStart = 0
        this.animations.clear()
        this.delAnimations.clear()
        this.startTimes.clear()
        this.tickHandler = 0
        this.tickHandlers.clear()
    }
    open fun add(animation: Animation, reassignedStartTime: Number? = null) {
        // A null value means the animation is timed from now.
        var startTime = reassignedStartTime
        if (startTime == null) {
            startTime = Date.now()
        }
        this.animations.add(animation)
        this.startTimes.set(animation as Animation, startTime)
    }
}
