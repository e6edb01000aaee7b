/*
 * Exposes the page's obtained-hour loader as a function object that takes a page number and an
 * append flag. It carries its own parser and its obtainHourList ref, but it shares the shape of
 * the lesson-record loader, including its loading, paging and empty-state refs. Each call
 * delegates to GenPagesMyLessonRecord and returns that routine's UTSPromise.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the page's local gen__getObtainHourList_fn with its captured state
internal class GenPagesMyLessonRecordCompanionSetupGetObtainHourList(private val isLoading: Ref<Boolean>, private val pageSize: Number, private val currentFilter: kotlin.jvm.internal.Ref.ObjectRef<Ref<String>>, private val currentPage: Ref<Number>, private val lastPage: Ref<Number>, private val parseObtainHourList: KFunction<UTSArray<ObtainHourItem>>, private val isEmpty: Ref<Boolean>, private val obtainHourList: Ref<UTSArray<ObtainHourItem>>) : FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen__getObtainHourList_fn", "setup\$lambda\$14\$gen__getObtainHourList_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;Z)Lio/dcloud/uts/UTSPromise;", 0), (Number, Boolean) -> UTSPromise<Unit> {
    override operator fun invoke(page: Number, isAppend: Boolean): UTSPromise<Unit> {
        // The argument order must match the signature string passed to FunctionReferenceImpl: the
        // captured values come first, then page, then isAppend.
        return GenPagesMyLessonRecord.`setup$lambda$14$gen__getObtainHourList_fn`(isLoading, pageSize, currentFilter, currentPage, lastPage, parseObtainHourList, isEmpty, obtainHourList, page, isAppend)
    }
}
