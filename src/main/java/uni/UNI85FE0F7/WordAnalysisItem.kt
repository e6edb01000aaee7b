/*
 * Holds three strings for one analysed item, a phonetic form, an actual form and a result, none of
 * which may be null.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class WordAnalysisItem: UTSObject {

	@JsonNotNull
	open var phonetic: String

	@JsonNotNull
	open var actual: String

	@JsonNotNull
	open var result: String

	constructor(phonetic: String, actual: String, result: String) : super() {
	    this.phonetic = phonetic
	    this.actual = actual
	    this.result = result
	}
}
