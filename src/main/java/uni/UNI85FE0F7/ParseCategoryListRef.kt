package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

// Reference to the page setup's local parseCategoryList function.
internal object ParseCategoryListRef : Function1<UTSArray<UTSJSONObject>, UTSArray<FileCategory>> {
    /**
     * Stateless; the list goes straight to the setup function, which alone decides the result.
     */
    override fun invoke(list: UTSArray<UTSJSONObject>): UTSArray<FileCategory> {
        return GenPagesLiveClassClassIndex.`setup$lambda$34$gen_parseCategoryList_fn`(list);
    }
}
