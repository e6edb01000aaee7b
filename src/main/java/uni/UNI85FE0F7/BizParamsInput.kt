/*
 * Carries a set of inputs as a plain UTSObject: every field except frame is marked non-null and is
 * assigned once in init, while frame may stay null.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSObject

/**
 * frame has a default but the parameters after it do not, so a caller who leaves out frame must
 * pass the following arguments by name.
 */
open class BizParamsInput (intention: String, frame: CourseFrame? = null, pageIndex: Number, stepIndex: Number, currentMaxLoop: Number, config: Map<String, AiConfig>, studentName: String, teacherName: String, lessonName: String) : UTSObject() {
	@JsonNotNull()
	open lateinit var intention: String;
	open var frame: CourseFrame? = null;
	@JsonNotNull()
	open lateinit var pageIndex: Number;
	@JsonNotNull()
	open lateinit var stepIndex: Number;
	@JsonNotNull()
	open lateinit var currentMaxLoop: Number;
	@JsonNotNull()
	open lateinit var config: Map<String, AiConfig>;
	@JsonNotNull()
	open lateinit var studentName: String;
	@JsonNotNull()
	open lateinit var teacherName: String;
	@JsonNotNull()
	open lateinit var lessonName: String;
	init {
		this.intention = intention;
		this.frame = frame;
		this.pageIndex = pageIndex;
		this.stepIndex = stepIndex;
		this.currentMaxLoop = currentMaxLoop;
		this.config = config;
		this.studentName = studentName;
		this.teacherName = teacherName;
		this.lessonName = lessonName;
	}
}
