/*
 * A zero-argument callback that passes the captured keyword holder to the page's clearKeyword
 * routine.
 */
package uni.UNI85FE0F7

// Bound reference to the page setup's local clearKeyword function.
internal class ClearKeywordRef : Function0<Unit> {
    /**
     * The ObjectRef box lets the setup swap in a different Ref later, and invoke passes the box,
     * so the routine sees whichever Ref the box holds at call time.
     */
    private val keyword: kotlin.jvm.internal.Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>;
    constructor(keyword: kotlin.jvm.internal.Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>) {
        this.keyword = keyword;
    }
    override fun invoke(): Unit {
        return GenPagesLiveClassClassIndex.`setup$lambda$34$gen_clearKeyword_fn`(this.keyword);
    }
}
