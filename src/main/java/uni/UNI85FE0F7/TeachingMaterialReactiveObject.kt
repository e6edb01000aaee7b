/*
 * Reactive view of a TeachingMaterial in which all eleven properties are overridden so that access
 * goes to the wrapped raw object. A write first passes __v_canSet for that key, then stores the
 * new value in raw and reports old and new values to _tRS. A read returns what _tRG gives back for
 * the raw value, the key and this wrapper's readonly and shallow flags. The raw object is shared
 * with the caller that built the wrapper and with every clone, so the state they expose is one and
 * the same.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class TeachingMaterialReactiveObject : TeachingMaterial, IUTSReactive<TeachingMaterial> {
    override var __v_raw: TeachingMaterial
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The raw values go to the superclass in its parameter order; if TeachingMaterial's
     * constructor is reordered, this call must change to match, since several adjacent parameters
     * share a type and a swap would still compile.
     */
    constructor(__v_raw: TeachingMaterial, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.course_package_id, __v_raw.stage_id, __v_raw.id, __v_raw.name, __v_raw.introduction, __v_raw.level, __v_raw.classes_count, __v_raw.watch_num, __v_raw.progress, __v_raw.cover_url, __v_raw.collect) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The copy wraps the same __v_raw rather than this wrapper, so clones never nest one wrapper
     * inside another.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TeachingMaterialReactiveObject {
        return TeachingMaterialReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Every accessor below follows the same steps and uses its own property name as the key
     * string; the key must match the name exactly, or __v_canSet, _tRS and _tRG receive the wrong
     * field.
     */
    override var course_package_id: Number?
        set(value) {
            // A rejected key ends the setter at once, leaving the raw value as it was and skipping
            // _tRS.
            if (!this.__v_canSet("course_package_id")) {
                return
            }
            // Example: if raw course_package_id is 3 and 7 is assigned, __v_old holds 3, raw
            // becomes 7 and _tRS gets 3 and 7.
            val __v_old = this.__v_raw.course_package_id
            this.__v_raw.course_package_id = value
            _tRS(this.__v_raw, "course_package_id", __v_old, value)
        }
        get() {
            // The getter returns _tRG's result rather than the raw field directly, passing this
            // wrapper's flags, so the result can depend on those flags and not just on the stored
            // value.
            return _tRG(this.__v_raw, "course_package_id", this.__v_raw.course_package_id, this.__v_isReadonly, this.__v_isShallow)
        }
    override var stage_id: Number?
        set(value) {
            if (!this.__v_canSet("stage_id")) {
                return
            }
            val __v_old = this.__v_raw.stage_id
            this.__v_raw.stage_id = value
            _tRS(this.__v_raw, "stage_id", __v_old, value)
        }
        get() {
            return _tRG(this.__v_raw, "stage_id", this.__v_raw.stage_id, this.__v_isReadonly, this.__v_isShallow)
        }
    override var id: Number?
        set(value) {
            if (!this.__v_canSet("id")) {
                return
            }
            val __v_old = this.__v_raw.id
            // The write goes to the shared raw object, so the TeachingMaterial passed to the
            // constructor sees the new id at once.
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", __v_old, value)
        }
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
    override var name: String?
        set(value) {
            if (!this.__v_canSet("name")) {
                return
            }
            val __v_old = this.__v_raw.name
            this.__v_raw.name = value
            // _tRS is called even when the new name equals the old one, because this setter makes
            // no equality check of its own.
            _tRS(this.__v_raw, "name", __v_old, value)
        }
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
    override var introduction: String?
        set(value) {
            if (!this.__v_canSet("introduction")) {
                return
            }
            val __v_old = this.__v_raw.introduction
            this.__v_raw.introduction = value
            _tRS(this.__v_raw, "introduction", __v_old, value)
        }
        get() {
            return _tRG(this.__v_raw, "introduction", this.__v_raw.introduction, this.__v_isReadonly, this.__v_isShallow)
        }
    override var level: String?
        set(value) {
            if (!this.__v_canSet("level")) {
                return
            }
            val __v_old = this.__v_raw.level
            this.__v_raw.level = value
            _tRS(this.__v_raw, "level", __v_old, value)
        }
        get() {
            // Like every getter here, it reads the raw field on each call, so a change made
            // directly on the raw object is picked up without going through this wrapper.
            return _tRG(this.__v_raw, "level", this.__v_raw.level, this.__v_isReadonly, this.__v_isShallow)
        }
    override var classes_count: Number?
        set(value) {
            if (!this.__v_canSet("classes_count")) {
                return
            }
            val __v_old = this.__v_raw.classes_count
            this.__v_raw.classes_count = value
            // A null assignment takes the same path: the old count stays in __v_old, raw becomes
            // null and _tRS is told of both.
            _tRS(this.__v_raw, "classes_count", __v_old, value)
        }
        get() {
            return _tRG(this.__v_raw, "classes_count", this.__v_raw.classes_count, this.__v_isReadonly, this.__v_isShallow)
        }
    override var watch_num: Number?
        set(value) {
            if (!this.__v_canSet("watch_num")) {
                return
            }
            val __v_old = this.__v_raw.watch_num
            this.__v_raw.watch_num = value
            _tRS(this.__v_raw, "watch_num", __v_old, value)
        }
        get() {
            return _tRG(this.__v_raw, "watch_num", this.__v_raw.watch_num, this.__v_isReadonly, this.__v_isShallow)
        }
    override var progress: String?
        set(value) {
            if (!this.__v_canSet("progress")) {
                return
            }
            val __v_old = this.__v_raw.progress
            this.__v_raw.progress = value
            _tRS(this.__v_raw, "progress", __v_old, value)
        }
        get() {
            // The progress string is returned through _tRG unchanged in type, with no parsing done
            // here.
            return _tRG(this.__v_raw, "progress", this.__v_raw.progress, this.__v_isReadonly, this.__v_isShallow)
        }
    override var cover_url: String?
        set(value) {
            if (!this.__v_canSet("cover_url")) {
                return
            }
            val __v_old = this.__v_raw.cover_url
            this.__v_raw.cover_url = value
            // _tRS runs only after the raw cover_url has been replaced, so by then raw already
            // holds the new URL.
            _tRS(this.__v_raw, "cover_url", __v_old, value)
        }
        get() {
            return _tRG(this.__v_raw, "cover_url", this.__v_raw.cover_url, this.__v_isReadonly, this.__v_isShallow)
        }
    override var collect: Boolean?
        set(value) {
            if (!this.__v_canSet("collect")) {
                return
            }
            // Example: changing collect from null to false records null as the old value and false
            // as the new one, so _tRS receives two different values even though neither is true.
            val __v_old = this.__v_raw.collect
            this.__v_raw.collect = value
            _tRS(this.__v_raw, "collect", __v_old, value)
        }
        get() {
            // The last accessor also keys on its own name, collect, which must stay equal to the
            // property name.
            return _tRG(this.__v_raw, "collect", this.__v_raw.collect, this.__v_isReadonly, this.__v_isShallow)
        }
}
