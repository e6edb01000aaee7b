package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Reference to the page's local unitSelector handler; tabScrollLeft is a captured, reassignable variable.
internal class UnitSelectorFunction (private val curUnitId: Ref<Number>, private val fileItemList: Ref<UTSArray<FileItems>>, private val tabScrollLeft: kotlin.jvm.internal.Ref.ObjectRef<Ref<Number>>): Function2<FileUnits, Number, Unit> {
    override fun invoke(unit: FileUnits, index: Number) {
        // tabScrollLeft is passed as its holder, so a replaced Ref is seen by the page too.
        GenPagesLiveClassClassDetail.`setup$lambda$24$gen_unitSelector_fn`(this.curUnitId, this.fileItemList, this.tabScrollLeft, unit, index)
    }
}
