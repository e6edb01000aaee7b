/*
 * Streams translation text from "/classfeature/translate" and forwards each delta to onMessage
 * through one reused TranslateData.
 */
package uni.UNI85FE0F7

open class TranslateBailianClient(onMessage: (data: TranslateData) -> Unit): BailianStreamClient<TranslateData>("/classfeature/translate", TRANSLATE_APP_ID, onMessage) {
	private var data: TranslateData = TranslateData(code = "20001", text = "", isEnd = false)
	
	override fun handleDelta(text: String, isEnd: Boolean) {
		if (this.data.isEnd) {
			return
		}
		var data = text.trim()
		if (data.startsWith("{")) {
			data = extractJsonText(data) ?: ""
		}
		
		// The code is "20000" on the final delta and "20001" otherwise; the same instance is sent
		// each time, so a kept reference changes with later deltas.
		this.data.code = if (isEnd) "20000" else "20001"
		this.data.isEnd = isEnd
		this.data.text = data
		this.onMessage(this.data)
	}
	
	override fun failCall(code: String, isEnd: Boolean) {
		this.onMessage(TranslateData(
			code = code,
			text = "",
			isEnd = true
		))
	}
}
