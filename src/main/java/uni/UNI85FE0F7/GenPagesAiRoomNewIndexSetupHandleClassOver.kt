/*
 * Binds both class-over refs into a no-argument function object, and each invoke passes them to
 * gen_handleClassOver_fn with isClassOver first and isClassOverPopupShow second.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

internal class GenPagesAiRoomNewIndexSetupHandleClassOver : Function0<Unit> {
    private val isClassOver: Ref<Boolean>;
    private val isClassOverPopupShow: Ref<Boolean>;
    constructor(isClassOver: Ref<Boolean>, isClassOverPopupShow: Ref<Boolean>) {
        this.isClassOver = isClassOver;
        this.isClassOverPopupShow = isClassOverPopupShow;
    }
    override fun invoke() {
        gen_handleClassOver_fn(isClassOver, isClassOverPopupShow);
    }
}
