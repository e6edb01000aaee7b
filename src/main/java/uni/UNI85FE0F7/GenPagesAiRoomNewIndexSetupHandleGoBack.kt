package uni.UNI85FE0F7

/**
 * A stateless singleton that exposes gen_handleGoBack_fn as a no-argument function object.
 */
internal object GenPagesAiRoomNewIndexSetupHandleGoBack : Function0<Unit> {
    override fun invoke() {
        gen_handleGoBack_fn();
    }
}
