/*
 * Wraps seven captured values into a one-argument function that, given a text, forwards them and
 * the text to handleTextResult.
 */
package uni.UNI85FE0F7

import kotlin.jvm.internal.Ref

class ExternalSyntheticLambda589 : Function1<String, Any> {
    /**
     * Ref.BooleanRef boxes let the same flag instances be shared, so a change made through one
     * holder is seen by all of them.
     */
    val firstFlag: Ref.BooleanRef

    val secondFlag: Ref.BooleanRef

    val value: Number

    val firstAction: Function0<Any>?

    val firstCallback: Function1<Any, Any>?

    val secondAction: Function0<Any>?

    val secondCallback: Function1<Any, Any>?
    constructor(firstFlag: Ref.BooleanRef, secondFlag: Ref.BooleanRef, value: Number, firstAction: Function0<Any>?, firstCallback: Function1<Any, Any>?, secondAction: Function0<Any>?, secondCallback: Function1<Any, Any>?) {
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        this.value = value
        this.firstAction = firstAction
        this.firstCallback = firstCallback
        this.secondAction = secondAction
        this.secondCallback = secondCallback
    }
    /**
     * The arguments must follow handleTextResult's parameter order exactly, with the text last.
     */
    override fun invoke(text: String): Any {
        return handleTextResult(this.firstFlag, this.secondFlag, this.value, this.firstAction, this.firstCallback, this.secondAction, this.secondCallback, text)
    }
}
