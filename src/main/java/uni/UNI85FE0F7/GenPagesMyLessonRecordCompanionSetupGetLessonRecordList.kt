/*
 * Turns the page's lesson-record loader into a function object that takes a page number and an
 * append flag. The constructor captures the loading, paging, empty-state and result refs, plus
 * pageSize and the parser reference. Each invoke hands all of these, in the order given in the
 * signature string, to GenPagesMyLessonRecord and returns its UTSPromise.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the page's local gen__getLessonRecordList_fn with its captured state
internal class GenPagesMyLessonRecordCompanionSetupGetLessonRecordList(private val isLoading: Ref<Boolean>, private val pageSize: Number, private val currentFilter: kotlin.jvm.internal.Ref.ObjectRef<Ref<String>>, private val currentPage: Ref<Number>, private val lastPage: Ref<Number>, private val parseLessonRecordList: KFunction<UTSArray<LessonRecordItem>>, private val isEmpty: Ref<Boolean>, private val lessonRecords: Ref<UTSArray<LessonRecordItem>>) : FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen__getLessonRecordList_fn", "setup\$lambda\$14\$gen__getLessonRecordList_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;Z)Lio/dcloud/uts/UTSPromise;", 0), (Number, Boolean) -> UTSPromise<Unit> {
    /**
     * Only page and isAppend change from call to call. The eight captured values are the same
     * objects every time, so writes made through these refs are visible to the page that owns
     * them.
     */
    override operator fun invoke(page: Number, isAppend: Boolean): UTSPromise<Unit> {
        return GenPagesMyLessonRecord.`setup$lambda$14$gen__getLessonRecordList_fn`(isLoading, pageSize, currentFilter, currentPage, lastPage, parseLessonRecordList, isEmpty, lessonRecords, page, isAppend)
    }
}
