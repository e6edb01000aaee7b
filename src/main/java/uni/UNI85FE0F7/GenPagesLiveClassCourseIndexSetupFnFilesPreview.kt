package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * Only isOpeningFile goes through an ObjectRef; FileName and FileUrl are fixed Refs.
 * resetOpenState and openSingleWebview are passed uncalled.
 */
internal class GenPagesLiveClassCourseIndexSetupFnFilesPreview(private val `isOpeningFile`: ObjectRef<Ref<Boolean>>, private val `FileName`: Ref<String>, private val `FileUrl`: Ref<String>, private val `resetOpenState`: KFunction<Unit>, private val `openSingleWebview`: KFunction<Unit>): (p0: Number) -> Unit {
    override fun invoke(p0: Number): Unit {
        return GenPagesLiveClassCourseIndex.`setup$lambda$57$gen_fnFilesPreview_fn`(`isOpeningFile`, `FileName`, `FileUrl`, `resetOpenState`, `openSingleWebview`, p0)
    }
}
