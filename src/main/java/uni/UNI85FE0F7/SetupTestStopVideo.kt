/*
 * Callable holding one component Ref, handed to GenPagesAiRoomNewIndex's test-stop-video helper on
 * each call.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

/**
 * This is a class rather than an object, so each instance binds its own Ref.
 */
internal class SetupTestStopVideo(private val courseWebviewRef: Ref<VueComponent>): () -> Unit {
    override fun invoke() {
     GenPagesAiRoomNewIndex.setupLambda36GenTestStopVideoFn(courseWebviewRef)
    }
}
