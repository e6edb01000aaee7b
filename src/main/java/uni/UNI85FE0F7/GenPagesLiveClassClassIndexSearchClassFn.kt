/*
 * Adapts the search input's confirm event into a Kotlin function object. Each invoke forwards the
 * captured keyword holder, the category-list function and the event to the static
 * setupLambda34GenSearchClassFn.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesLiveClassClassIndexSearchClassFn : Function1<UniInputConfirmEvent, Unit> {
    /**
     * The ObjectRef is the holder that the setup closure captured, and the reactive Ref inside it
     * carries the keyword.
     */
    private var keyword: kotlin.jvm.internal.Ref.ObjectRef<Ref<String>>
    private var fnGetCategoryList: KFunction<Unit>
    constructor(keyword: kotlin.jvm.internal.Ref.ObjectRef<Ref<String>>, fnGetCategoryList: KFunction<Unit>) : super() {
        this.keyword = keyword
        this.fnGetCategoryList = fnGetCategoryList
    }
    override fun invoke(event: UniInputConfirmEvent) {
        return GenPagesLiveClassClassIndex.setupLambda34GenSearchClassFn(keyword = this.keyword, fnGetCategoryList = this.fnGetCategoryList, event = event)
    }
}
