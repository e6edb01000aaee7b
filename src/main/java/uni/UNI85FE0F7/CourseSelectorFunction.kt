/*
 * Packages the typeId and isLoading refs with the fnGetFilesTypeDetail loader into one callable
 * that takes a single FileItems.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Reference to the page's local courseSelector handler.
internal class CourseSelectorFunction (private val typeId: Ref<Number>, private val isLoading: Ref<Boolean>, private val fnGetFilesTypeDetail: KFunction<Unit>): Function1<FileItems, Unit> {
    override fun invoke(item: FileItems) {
        // The arguments must stay in the order of the static handler's parameters.
        GenPagesLiveClassClassDetail.`setup$lambda$24$gen_courseSelector_fn`(this.typeId, this.isLoading, this.fnGetFilesTypeDetail, item)
    }
}
