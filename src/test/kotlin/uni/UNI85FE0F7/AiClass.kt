package uni.UNI85FE0F7

/** Takes the seeded user into an AI class (tutor Lily, textbook 少儿英语启蒙, Unit 2 Animals) and plays the courseware page's part. */
object AiClass {
    fun login() {
        App.login()
    }

    /** Logs in, picks a tutor and a lesson, starts the class and lets the teacher speak the first frame. */
    fun enter(): String {
        login(); App.tap("AI课"); App.cmd("open /pages/tabBar/tutorsTab/tutorsTab"); App.tap("语音上课"); App.tap("确定")
        App.tap("开始学习"); App.tap("Hello English"); App.tap("Unit 2 Animals"); App.tap("去上课"); App.cmd("wait 2")
        courseware("docLoadSuccess", "{\"pageTotal\":2,\"stepTotal\":1}")
        courseware("changePage", "{\"currentPage\":1,\"pptStep\":0,\"pageTotal\":2,\"stepTotal\":1}")
        return App.cmd("wait 6")
    }

    /** The courseware page inside the web-view posts a message. */
    fun courseware(method: String, data: String) = App.cmd("message ${App.num("web_view")} {\"method\":\"$method\",\"data\":$data}")

    /** Holds the talk button while the host's microphone hears (about a second for the tap, then [secs]), lets go and waits for the teacher. */
    fun speak(secs: Double): String {
        hold(secs)
        return App.cmd("wait 6")
    }

    /** Holds the talk button for the tap's second and [secs] more on the host's clock, and lets go. */
    fun hold(secs: Double): String {
        App.cmd("tap ${App.num("speak-container")}"); App.cmd("wait $secs")
        return App.cmd("release ${App.num("speak-container")}")
    }
}
