/*
 * Captures the isClassOver ref so that gen_finishClass_fn can be called later as a no-argument
 * function object.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

internal class GenPagesAiRoomNewIndexSetupFinishClass : Function0<Unit> {
    private val isClassOver: Ref<Boolean>;
    constructor(isClassOver: Ref<Boolean>) {
        this.isClassOver = isClassOver;
    }
    override fun invoke() {
        gen_finishClass_fn(isClassOver);
    }
}
