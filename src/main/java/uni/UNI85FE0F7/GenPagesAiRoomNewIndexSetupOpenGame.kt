/*
 * A two-argument callback that takes a game id and a params string and passes them to
 * gen_openGame_fn after the isGameOver and gameUrl refs.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

internal class GenPagesAiRoomNewIndexSetupOpenGame : Function2<String, String, Unit> {
    private val isGameOver: Ref<Boolean>;
    private val gameUrl: Ref<String>;
    constructor(isGameOver: Ref<Boolean>, gameUrl: Ref<String>) {
        this.isGameOver = isGameOver;
        this.gameUrl = gameUrl;
    }
    override fun invoke(gameId: String, params: String) {
        gen_openGame_fn(isGameOver, gameUrl, gameId, params);
    }
}
