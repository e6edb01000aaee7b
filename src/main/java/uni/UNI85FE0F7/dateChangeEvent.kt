/*
 * Plain, non-reactive UTSObject that carries a date together with start and end time strings, all
 * three required by its only constructor.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class dateChangeEvent: UTSObject {
	@JsonNotNull
	open var date: String
	@JsonNotNull
	open var startTime: String
	@JsonNotNull
	open var endTime: String
	constructor(date: String, startTime: String, endTime: String) : super() {
		this.date = date
		this.startTime = startTime
		this.endTime = endTime
	}
}
