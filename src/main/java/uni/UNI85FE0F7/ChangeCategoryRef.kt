/*
 * Adapts a callback taking a category and its index into a call on the page's changCaterory
 * routine, and puts the captured category-id cell and category loader ahead of the call's own two
 * arguments.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Bound reference to the page setup's local changCaterory function.
internal class ChangeCategoryRef : Function2<FileCategory, Number, Unit> {
    /**
     * This field holds the Ref itself, not its value, so a value written through it reaches every
     * holder of the same Ref.
     */
    private val categoryId: Ref<Number>;
    private val fnGetCategoryList: KFunction<Unit>;
    constructor(categoryId: Ref<Number>, fnGetCategoryList: KFunction<Unit>) {
        this.categoryId = categoryId;
        this.fnGetCategoryList = fnGetCategoryList;
    }
    override fun invoke(category: FileCategory, index: Number): Unit {
        return GenPagesLiveClassClassIndex.`setup$lambda$34$gen_changCaterory_fn`(this.categoryId, this.fnGetCategoryList, category, index);
    }
}
