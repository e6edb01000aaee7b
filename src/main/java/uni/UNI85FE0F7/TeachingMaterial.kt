/*
 * Data model for a teaching material, holding course package and stage ids, its own id, text
 * fields, two counts, a progress string, a cover URL and a collect flag. Every constructor
 * argument defaults to null, so TeachingMaterial() yields an all-null record. __v_create wraps
 * this same instance in a TeachingMaterialReactiveObject with the requested flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject

/**
 * 教材属性
 */
open class TeachingMaterial : UTSReactiveObject {
    open var course_package_id: Number? = null
    open var stage_id: Number? = null
    open var id: Number? = null
    open var name: String? = null
    open var introduction: String? = null
    open var level: String? = null
    open var classes_count: Number? = null
    open var watch_num: Number? = null
    /**
     * Kept as a String, not a Number, so any numeric meaning is left to whoever reads it.
     */
    open var progress: String? = null
    open var cover_url: String? = null
    /**
     * A nullable Boolean, so null is kept distinct from false and callers see three states.
     */
    open var collect: Boolean? = null
    constructor(
        course_package_id: Number? = null,
        stage_id: Number? = null,
        id: Number? = null,
        name: String? = null,
        introduction: String? = null,
        level: String? = null,
        classes_count: Number? = null,
        watch_num: Number? = null,
        progress: String? = null,
        cover_url: String? = null,
        collect: Boolean? = null
    ) : super() {
        this.course_package_id = course_package_id
        this.stage_id = stage_id
        this.id = id
        this.name = name
        this.introduction = introduction
        this.level = level
        this.classes_count = classes_count
        this.watch_num = watch_num
        this.progress = progress
        this.cover_url = cover_url
        this.collect = collect
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TeachingMaterialReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
