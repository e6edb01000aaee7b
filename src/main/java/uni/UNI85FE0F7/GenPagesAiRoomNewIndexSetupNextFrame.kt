/*
 * Packages the class-progress refs and three follow-up actions so that gen_nextFrame_fn can run as
 * a one-argument String callback. The refs themselves are forwarded, not their values at
 * construction, so gen_nextFrame_fn sees the page state as it is when the callback fires.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesAiRoomNewIndexSetupNextFrame : Function1<String, Unit> {
    private val isClassOver: Ref<Boolean>;
    private val isClassOverPopupShow: Ref<Boolean>;
    private val currentPage: Ref<Number>;
    private val pageTotal: Ref<Number>;
    /**
     * The three actions are stored as untyped KFunction references, so this class neither checks
     * nor fixes their argument lists; it only forwards them in the order finishClass, openGift,
     * openGame.
     */
    private val finishClass: KFunction<Unit>;
    private val openGift: KFunction<Unit>;
    private val openGame: KFunction<Unit>;
    private val pptStep: Ref<Number>;
    private val stepTotal: Ref<Number>;
    constructor(isClassOver: Ref<Boolean>, isClassOverPopupShow: Ref<Boolean>, currentPage: Ref<Number>, pageTotal: Ref<Number>, finishClass: KFunction<Unit>, openGift: KFunction<Unit>, openGame: KFunction<Unit>, pptStep: Ref<Number>, stepTotal: Ref<Number>) {
        this.isClassOver = isClassOver;
        this.isClassOverPopupShow = isClassOverPopupShow;
        this.currentPage = currentPage;
        this.pageTotal = pageTotal;
        this.finishClass = finishClass;
        this.openGift = openGift;
        this.openGame = openGame;
        this.pptStep = pptStep;
        this.stepTotal = stepTotal;
    }
    override fun invoke(status: String) {
        gen_nextFrame_fn(isClassOver, isClassOverPopupShow, currentPage, pageTotal, finishClass, openGift, openGame, pptStep, stepTotal, status);
    }
}
