/*
 * Groups a start and an end number with an array of DateStriPDay entries; all three fields are
 * non-null and set only by the constructor.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class WeekDateCollection: UTSObject {

	@JsonNotNull
	open var start: Number

	@JsonNotNull
	open var end: Number

	@JsonNotNull
	open var dates: UTSArray<DateStriPDay>

	constructor(start: Number, end: Number, dates: UTSArray<DateStriPDay>) : super() {
	    this.start = start
	    this.end = end
	    this.dates = dates
	}
}
