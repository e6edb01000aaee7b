/*
 * A stateless singleton that exposes gen_speak_fn as a no-argument function object.
 */
package uni.UNI85FE0F7

internal object GenPagesAiRoomNewIndexSetupSpeak : Function0<Unit> {
    override fun invoke() {
        gen_speak_fn();
    }
}
