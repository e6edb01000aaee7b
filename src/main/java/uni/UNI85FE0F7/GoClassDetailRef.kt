package uni.UNI85FE0F7

// Reference to the page setup's local goClassDetail function.
internal object GoClassDetailRef : Function1<FileType, Unit> {
    /**
     * No captured state, so a single object serves every caller.
     */
    override fun invoke(file: FileType): Unit {
        return GenPagesLiveClassClassIndex.`setup$lambda$34$gen_goClassDetail_fn`(file);
    }
}
