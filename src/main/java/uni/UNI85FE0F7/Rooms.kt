/*
 * Holds the nullable fields describing a room entry, each defaulting to null, and serves as the
 * raw object that a reactive wrapper is built around. The main constructor fills the fields only
 * on a plain instance. __v_create builds a RoomsReactiveObject over this instance, carrying the
 * readonly, shallow and skip flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.UTSArray

open class Rooms : UTSReactiveObject {

    open var package_id: Number? = null;

    open var package_name: String? = null;

    open var package_stage_id: Number? = null;

    open var package_stage_name: String? = null;

    open var materials_id: Number? = null;

    open var materials_name: String? = null;

    open var materials_class_id: Number? = null;

    open var class_name: String? = null;

    open var cover_url: String? = null;

    /**
     * Holds a list of numbers rather than a single value, and may be null as well as empty.
     */
    open var status: UTSArray<Number>? = null;

    open var room_id: Number? = null;

    open var teaching_id: Number? = null;

    open var update_time: Number? = null;

    open var teatcher_video_url: String? = null;

    open var video_stillness_url: String? = null;

    /**
     * Every parameter defaults to null, so callers can pass any subset by name and the omitted
     * fields stay null.
     */
    constructor(package_id: Number? = null, package_name: String? = null, package_stage_id: Number? = null, package_stage_name: String? = null, materials_id: Number? = null, materials_name: String? = null, materials_class_id: Number? = null, class_name: String? = null, cover_url: String? = null, status: UTSArray<Number>? = null, room_id: Number? = null, teaching_id: Number? = null, update_time: Number? = null, teatcher_video_url: String? = null, video_stillness_url: String? = null) : super() {
        if (this is io.dcloud.uniapp.vue.IUTSReactive<*>) return // a wrapper reads its fields from __v_raw
        // On a wrapper instance these assignments are skipped, so its inherited fields keep their
        // null initializers.
        this.package_id = package_id;
        this.package_name = package_name;
        this.package_stage_id = package_stage_id;
        this.package_stage_name = package_stage_name;
        this.materials_id = materials_id;
        this.materials_name = materials_name;
        this.materials_class_id = materials_class_id;
        this.class_name = class_name;
        this.cover_url = cover_url;
        this.status = status;
        this.room_id = room_id;
        this.teaching_id = teaching_id;
        this.update_time = update_time;
        this.teatcher_video_url = teatcher_video_url;
        this.video_stillness_url = video_stillness_url;
    }

    /**
     * Passes null for all fifteen fields, which gives the same result as calling the main
     * constructor with no arguments.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)

    /**
     * Passes this instance itself as the wrapper's raw object, together with the three flags
     * unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RoomsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
