package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

// Callable reference to the setup's local resetOpenState function, bound to the captured isOpeningFile holder.
internal class ResetOpenStateRef : Function0<Unit> {
    /**
     * Keeps the holder, not its Ref, so each call sees whichever Ref it holds then.
     */
    private val isOpeningFile: ObjectRef<Ref<Boolean>>
    constructor(isOpeningFile: ObjectRef<Ref<Boolean>>) : super() {
        this.isOpeningFile = isOpeningFile
    }
    override fun invoke() {
        return GenPagesLiveClassCourseIndex.setupLambda57GenResetOpenStateFn(this.isOpeningFile)
    }
}
