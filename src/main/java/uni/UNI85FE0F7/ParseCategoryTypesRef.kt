package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

// Reference to the page setup's local parseCategoryTypes function.
internal object ParseCategoryTypesRef : Function1<UTSArray<UTSJSONObject>, UTSArray<FileType>> {
    /**
     * Same input type as ParseCategoryListRef but yields FileType items, so the two aren't
     * interchangeable.
     */
    override fun invoke(list: UTSArray<UTSJSONObject>): UTSArray<FileType> {
        return GenPagesLiveClassClassIndex.`setup$lambda$34$gen_parseCategoryTypes_fn`(list);
    }
}
