/*
 * Holds every ref and parser the type-detail loader needs and runs the shared static loader when
 * invoked with no arguments. The three parser functions turn JSON into a FileType, a FileUnits
 * array and a FileItems.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Reference to the page's local fnGetFilesTypeDetail loader; htmlString and courseIndex are captured, reassignable variables.
internal class FnGetFilesTypeDetailFunction (private val typeId: Ref<Number>, private val isLoading: Ref<Boolean>, private val typeDetail: Ref<FileType>, private val parseTypeFiles: KFunction<FileType>, private val fileUnitList: Ref<UTSArray<FileUnits>>, private val parseFilesUnits: KFunction<UTSArray<FileUnits>>, private val htmlString: kotlin.jvm.internal.Ref.ObjectRef<Ref<String>>, private val learnItems: Ref<FileItems>, private val parseLearFiles: KFunction<FileItems>, private val curUnitId: Ref<Number>, private val fileItemList: Ref<UTSArray<FileItems>>, private val courseIndex: kotlin.jvm.internal.Ref.ObjectRef<Ref<Number>>): Function0<Unit> {
    override fun invoke() {
        // htmlString and courseIndex are passed as their ObjectRef boxes rather than unwrapped, so
        // the handler works with whatever Ref is stored in them at call time.
        GenPagesLiveClassClassDetail.`setup$lambda$24$gen_fnGetFilesTypeDetail_fn`(this.typeId, this.isLoading, this.typeDetail, this.parseTypeFiles, this.fileUnitList, this.parseFilesUnits, this.htmlString, this.learnItems, this.parseLearFiles, this.curUnitId, this.fileItemList, this.courseIndex)
    }
}
