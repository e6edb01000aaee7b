package uni.UNI85FE0F7

/**
 * An object, as it captures nothing; every use shares one instance.
 */
internal object GenPagesLiveClassCourseIndexSetupEnsureTKManager: () -> Unit {
    override fun invoke(): Unit {
        return GenPagesLiveClassCourseIndex.`setup$lambda$57$gen_ensureTKManager_fn`()
    }
}
