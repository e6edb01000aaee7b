/*
 * Fills a UTSJSONObject with fields parsed from the accumulated stream text and reports it through
 * onMessage. Each update parses every key in xmlDataKeys again from the full text. Both success
 * and failure set code and isEnd at the end of the stream, and after that handleDelta ignores any
 * further text.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class BailianXmlStreamClient(
		endpoint: String,
		appId: String,
		data: UTSJSONObject,
		keys: UTSArray<String>,
		onMessage: (data: UTSJSONObject) -> Unit
	) : BailianStreamClient<UTSJSONObject>(endpoint, appId, onMessage) {
		protected open var xmlData = _uO();
		protected open var xmlDataKeys : UTSArray<String> = UTSArray();
		init {
			this.xmlData = data;
			this.xmlDataKeys = keys;
		}
		protected open fun parseXmlDelta(text: String, isEnd: Boolean) {
			for(i in this.xmlDataKeys) {
				this.xmlData.set(i, parseXmlField(text, i));
			}
			if (isEnd) {
				this.xmlData.set("code", "20000");
				this.xmlData.set("isEnd", true);
			}
			// The same object is handed over on every call and changed in place afterwards.
			this.onMessage(this.xmlData);
		}
		override fun handleDelta(text: String, isEnd: Boolean) {
			if (this.xmlData.get("isEnd") as Boolean) return;
            this.parseXmlDelta(text, isEnd);
        }
		override fun failCall(code: String, isEnd: Boolean) {
			for(i in this.xmlDataKeys) {
				this.xmlData.set(i, "");
			}
			this.xmlData.set("code", code);
			this.xmlData.set("isEnd", true);
			this.onMessage(this.xmlData);
		}
}
