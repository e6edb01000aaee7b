package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the setup-local gen_openFilePreview_fn.
internal class GenPagesLiveClassCourseIndexSetupOpenFilePreview(
    private val isOpeningFile: kotlin.jvm.internal.Ref.ObjectRef<Ref<Boolean>>,
    private val FileUrl: Ref<String>,
    private val openSingleWebview: KFunction<Unit>,
    private val FileName: Ref<String>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_openFilePreview_fn",
    "setup\$lambda\$57\$gen_openFilePreview_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;)V",
    0
), Function0<Unit> {
    /**
     * The order here is isOpeningFile, FileUrl, openSingleWebview, FileName. It differs from the
     * course popup reference and must follow this class's own signature string.
     */
    override fun invoke() {
        return GenPagesLiveClassCourseIndex.`setup$lambda$57$gen_openFilePreview_fn`(isOpeningFile, FileUrl, openSingleWebview, FileName)
    }
}
