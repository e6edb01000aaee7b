/*
 * A zero-argument callback that runs the page's category-list fetch with seven captured values:
 * the keyword holder, the selected category id, the loading flag, two result cells, and a parser
 * for each cell. Each parser returns the same element type as its cell, so categoryList pairs with
 * parseCategoryList and categoryFiles with parseCategoryTypes.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Bound reference to the page setup's local fnGetCategoryList function.
internal class FetchCategoryListRef : Function0<Unit> {
    /**
     * Boxed in an ObjectRef, so invoke passes the current holder rather than a snapshot of the
     * keyword Ref taken at construction.
     */
    private val keyword: kotlin.jvm.internal.Ref.ObjectRef<Ref<String>>;
    private val categoryId: Ref<Number>;
    private val isLoading: Ref<Boolean>;
    private val categoryList: Ref<UTSArray<FileCategory>>;
    private val parseCategoryList: KFunction<UTSArray<FileCategory>>;
    private val categoryFiles: Ref<UTSArray<FileType>>;
    private val parseCategoryTypes: KFunction<UTSArray<FileType>>;
    constructor(keyword: kotlin.jvm.internal.Ref.ObjectRef<Ref<String>>, categoryId: Ref<Number>, isLoading: Ref<Boolean>, categoryList: Ref<UTSArray<FileCategory>>, parseCategoryList: KFunction<UTSArray<FileCategory>>, categoryFiles: Ref<UTSArray<FileType>>, parseCategoryTypes: KFunction<UTSArray<FileType>>) {
        this.keyword = keyword;
        this.categoryId = categoryId;
        this.isLoading = isLoading;
        this.categoryList = categoryList;
        this.parseCategoryList = parseCategoryList;
        this.categoryFiles = categoryFiles;
        this.parseCategoryTypes = parseCategoryTypes;
    }
    override fun invoke(): Unit {
        // The arguments go in constructor order, and that order must match the routine's parameter
        // list, because several of them share the same Ref type.
        return GenPagesLiveClassClassIndex.`setup$lambda$34$gen_fnGetCategoryList_fn`(this.keyword, this.categoryId, this.isLoading, this.categoryList, this.parseCategoryList, this.categoryFiles, this.parseCategoryTypes);
    }
}
