package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

// Reference to the page's local clickFileItem handler; courseIndex is a captured, reassignable variable.
internal class ClickFileItemFunction (private val courseIndex: kotlin.jvm.internal.Ref.ObjectRef<Ref<Number>>): Function1<FileItems, Unit> {
    override fun invoke(file: FileItems) {
        // courseIndex is passed as its holder, so later reassignments stay visible to the page.
        GenPagesLiveClassClassDetail.`setup$lambda$24$gen_clickFileItem_fn`(this.courseIndex, file)
    }
}
