/*
 * Wraps the page's popup-confirm routine as a one-argument function object. It holds the clearData
 * callback, the filter and tab state and both list loaders, and passes each chosen filterType on
 * to GenPagesMyLessonRecord together with all of them.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the page's local gen_comfirmPopup_fn
internal class GenPagesMyLessonRecordCompanionSetupComfirmPopup(private val clearData: () -> Unit, private val currentFilter: kotlin.jvm.internal.Ref.ObjectRef<Ref<String>>, private val currentTab: Ref<Number>, private val _getLessonRecordList: KFunction<UTSPromise<Unit>>, private val _getObtainHourList: KFunction<UTSPromise<Unit>>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_comfirmPopup_fn", "setup\$lambda\$14\$gen_comfirmPopup_fn(Lkotlin/jvm/functions/Function0;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/String;)V", 0), (String) -> Unit {
    override operator fun invoke(filterType: String) {
        // currentFilter is a mutable holder around a Ref, so if the page stores a new Ref in it,
        // the next call reads that new one.
        GenPagesMyLessonRecord.`setup$lambda$14$gen_comfirmPopup_fn`(clearData, currentFilter, currentTab, _getLessonRecordList, _getObtainHourList, filterType)
    }
}
