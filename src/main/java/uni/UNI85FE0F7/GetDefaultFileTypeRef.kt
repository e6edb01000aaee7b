package uni.UNI85FE0F7

// Reference to the page setup's local getDefaultFileType function.
internal object GetDefaultFileTypeRef : Function0<FileType> {
    /**
     * Captures nothing, so one shared object serves every caller.
     */
    override fun invoke(): FileType {
        return GenPagesLiveClassClassIndex.`setup$lambda$34$gen_getDefaultFileType_fn`();
    }
}
