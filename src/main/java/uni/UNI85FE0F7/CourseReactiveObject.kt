/*
 * Wraps a Course so that each of its nine properties is read through _tRG and written through _tRS
 * against the wrapped raw object, not against fields of the wrapper. Every getter passes the raw
 * object, the property name as a string key, the current raw value and the readonly and shallow
 * flags. Every setter first asks __v_canSet, then stores into __v_raw and reports the old and new
 * value. Each key string equals its property name.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass is built from the raw object's current values, in the order its constructor takes
 * them. The overriding accessors below never touch those values and go to __v_raw instead.
 */
class CourseReactiveObject(__v_raw: Course, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Course(__v_raw.pages, __v_raw.summary, __v_raw.hotKeywords, __v_raw.hot_keywords_id, __v_raw.startPage, __v_raw.startStep, __v_raw.coursewareUrl, __v_raw.thumb_path, __v_raw.name), IUTSReactive<Course> {
    override var __v_raw: Course
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Returns a fresh wrapper over the same raw Course, so writes through either wrapper land on
     * one shared object; only the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CourseReactiveObject {
        return CourseReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var pages: UTSArray<CoursePage>
        get() {
            // The getter returns whatever _tRG yields for this key, which need not be
            // __v_raw.pages itself.
            return _tRG(this.__v_raw, "pages", this.__v_raw.pages, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused key leaves the raw object unchanged and reports no change, with no error
            // raised here.
            if (__v_canSet("pages")) {
                // The old value is captured before the assignment. Read afterwards, it would be
                // the new array, and _tRS would get the same value twice.
                val oldValue = this.__v_raw.pages
                this.__v_raw.pages = value
                _tRS(this.__v_raw, "pages", oldValue, value)
            }
        }
    override var summary: String
        get() {
            return _tRG(this.__v_raw, "summary", this.__v_raw.summary, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (__v_canSet("summary")) {
                val oldValue = this.__v_raw.summary
                this.__v_raw.summary = value
                _tRS(this.__v_raw, "summary", oldValue, value)
            }
        }
    override var hotKeywords: UTSArray<String>
        get() {
            return _tRG(this.__v_raw, "hotKeywords", this.__v_raw.hotKeywords, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (__v_canSet("hotKeywords")) {
                val oldValue = this.__v_raw.hotKeywords
                this.__v_raw.hotKeywords = value
                _tRS(this.__v_raw, "hotKeywords", oldValue, value)
            }
        }
    override var hot_keywords_id: String
        get() {
            return _tRG(this.__v_raw, "hot_keywords_id", this.__v_raw.hot_keywords_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (__v_canSet("hot_keywords_id")) {
                val oldValue = this.__v_raw.hot_keywords_id
                this.__v_raw.hot_keywords_id = value
                _tRS(this.__v_raw, "hot_keywords_id", oldValue, value)
            }
        }
    /**
     * startPage and startStep are Numbers and follow the same guarded write and reported change as
     * the other properties, each under its own key.
     */
    override var startPage: Number
        get() {
            return _tRG(this.__v_raw, "startPage", this.__v_raw.startPage, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (__v_canSet("startPage")) {
                val oldValue = this.__v_raw.startPage
                this.__v_raw.startPage = value
                _tRS(this.__v_raw, "startPage", oldValue, value)
            }
        }
    override var startStep: Number
        get() {
            return _tRG(this.__v_raw, "startStep", this.__v_raw.startStep, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (__v_canSet("startStep")) {
                val oldValue = this.__v_raw.startStep
                this.__v_raw.startStep = value
                _tRS(this.__v_raw, "startStep", oldValue, value)
            }
        }
    override var coursewareUrl: String
        get() {
            return _tRG(this.__v_raw, "coursewareUrl", this.__v_raw.coursewareUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (__v_canSet("coursewareUrl")) {
                val oldValue = this.__v_raw.coursewareUrl
                this.__v_raw.coursewareUrl = value
                _tRS(this.__v_raw, "coursewareUrl", oldValue, value)
            }
        }
    override var thumb_path: String
        get() {
            return _tRG(this.__v_raw, "thumb_path", this.__v_raw.thumb_path, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (__v_canSet("thumb_path")) {
                val oldValue = this.__v_raw.thumb_path
                this.__v_raw.thumb_path = value
                _tRS(this.__v_raw, "thumb_path", oldValue, value)
            }
        }
    /**
     * name is the last of the nine wrapped properties and also the last argument passed to the
     * Course constructor above.
     */
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (__v_canSet("name")) {
                val oldValue = this.__v_raw.name
                this.__v_raw.name = value
                _tRS(this.__v_raw, "name", oldValue, value)
            }
        }
    /**
     * Copies the constructor parameters into the overriding properties, which have no initializers
     * and so must be assigned here. The local var copies only shadow the parameters of the same
     * name.
     */
    init {
        var __v_raw = __v_raw
        this.__v_raw = __v_raw
        var __v_isReadonly = __v_isReadonly
        this.__v_isReadonly = __v_isReadonly
        var __v_isShallow = __v_isShallow
        this.__v_isShallow = __v_isShallow
        var __v_skip = __v_skip
        this.__v_skip = __v_skip
    }
}
