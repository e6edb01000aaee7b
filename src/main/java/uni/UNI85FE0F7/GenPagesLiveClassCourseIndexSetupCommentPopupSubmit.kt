package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * currentClassTimeId and isLoading are fixed Refs; the ObjectRef-held ones may change.
 * closeCommentPopup is passed, not called here.
 */
internal class GenPagesLiveClassCourseIndexSetupCommentPopupSubmit(private val `commentPopupValue`: ObjectRef<Ref<String>>, private val `currentClassTimeId`: Ref<Number>, private val `rateValue`: ObjectRef<Ref<Number>>, private val `closeCommentPopup`: KFunction<Unit>, private val `isLoading`: Ref<Boolean>): () -> Unit {
    override fun invoke(): Unit {
        return GenPagesLiveClassCourseIndex.`setup$lambda$57$gen_commentPopupSubmit_fn`(`commentPopupValue`, `currentClassTimeId`, `rateValue`, `closeCommentPopup`, `isLoading`)
    }
}
