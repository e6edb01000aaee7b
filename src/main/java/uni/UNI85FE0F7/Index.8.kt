/*
 * Checks English text for capitalization mistakes and starts streaming speech recording.
 * checkCapitalization runs four scans (sentence starts, the lone pronoun i, lowercase single-word
 * lines, proper nouns) that all push into one issues list. It then sorts that list, keeps one
 * issue per character position and writes each suggestion into a copy of the text. The recording
 * half keeps module-level state: the ASR session, the callbacks, a recording flag and a start
 * time. startRecording checks that flag and the room speak status, opens an ASR session, then
 * starts the recorder whose chunks feed that session.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.base64ToArrayBuffer
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.await
import io.dcloud.uts.charAt
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.match
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.slice
import io.dcloud.uts.split
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toUpperCase
import io.dcloud.uts.wrapUTSPromise

val MIN_RECORD_DURATION_MS: Number = 300

/**
 * Every position is an offset into the original text, and every suggestion replaces exactly one
 * character with one character.
 */
fun checkCapitalization(
	text: String,
	extraProperNouns: UTSArray<String>
): CapitalizationResult {
	// Blank or whitespace-only input returns no issues and the text unchanged.
	if (text.isEmpty() || text.trim().isEmpty()) {
		return CapitalizationResult(
			hasIssues = false,
			issues = UTSArray<CapitalizationIssue>(),
			fixedText = text,
			issueCount = 0
		)
	}

	val issues = UTSArray<CapitalizationIssue>()

	// ── 检测 1：句子首字母大写 ──────────────────────────────
	val sentenceRegex = UTSRegExp("([.!?][\"')\\]]?\\s+|\\n\\s*)([a-z])", "g")
	// Group 1 is the end punctuation (with an optional closing quote or bracket) plus whitespace,
	// or a newline plus optional whitespace. Group 2 is the letter. For "hello. world" the match
	// starts at 5 with group 1 ". ", so the letter is at 5 + 2 = 7. With the g flag, exec resumes
	// after the previous match and returns null when done.
	var cap1 = sentenceRegex.exec(text)

	while (cap1 != null) {
		val ctx1 = cap1.get(1) ?: ""
		val c = cap1.get(2) ?: ""
		val charPos = cap1.index + ctx1.length

		issues.push(
			CapitalizationIssue(
				type = "sentence",
				position = charPos,
				original = c,
				suggestion = c.toUpperCase(),
				reason = "句子首字母需大写（位于句号/问号/感叹号/换行之后）"
			)
		)
		cap1 = sentenceRegex.exec(text)
	}

	// 文本开头第一个字符
	val startMatch = text.match(UTSRegExp("^(\\s*)([a-z])", ""))
	// The sentence regex needs punctuation or a newline before the letter, so the first letter of
	// the text is checked here. In "  ok" it sits at 2.
	if (startMatch != null) {
		val leading = startMatch.get(1) ?: ""
		val fcPos = leading.length
		val fc = startMatch.get(2) ?: ""
		issues.push(
			CapitalizationIssue(
				type = "sentence",
				position = fcPos,
				original = fc,
				suggestion = fc.toUpperCase(),
				reason = "文本开头第一个字母需大写"
			)
		)
	}

	// ── 检测 2：独立使用的代词 "i" ─────────────────────────
	val iRegex = UTSRegExp("\\bi\\b", "g")
	var cap2 = iRegex.exec(text)
	while (cap2 != null) {
		val pos = cap2.index
		if (text.charAt(pos) == "i") {
			issues.push(
				CapitalizationIssue(
					type = "word",
					position = pos,
					original = "i",
					suggestion = "I",
					reason = "独立使用的代词 \"i\" 必须大写为 \"I\""
				)
			)
		}
		cap2 = iRegex.exec(text)
	}

	// ── 检测 3：单独成行的单词首字母大写 ──────────────────
	val lines = text.split("\n")
	var lineOffset: Number = 0

	run {
		var i: Number = 0
		while (i < lines.length) {
			val line = lines[i]
			val trimmed = line.trim()

			// Only lines of 1 to 30 characters made entirely of lowercase letters count here, and
			// a lone "i" is left to the pronoun check.
			if (trimmed.length > 0 && trimmed.length <= 30) {
				val singleWordMatch = trimmed.match(UTSRegExp("^([a-z])([a-z]*)$", ""))
				if (singleWordMatch != null && trimmed != "i") {
					val leadingSpaces = countLeadingSpaces(line)
					// For lines "ok" and "  yes", the second line's offset is 2 + 1 = 3, and its
					// two spaces put the letter at 5.
					val charPos = lineOffset + leadingSpaces
					if (!isPositionFlagged(issues, charPos)) {
						val fc = singleWordMatch.get(1) ?: ""
						issues.push(
							CapitalizationIssue(
								type = "word",
								position = charPos,
								original = fc,
								suggestion = fc.toUpperCase(),
								reason = "单独成行的单词 \"${trimmed}\" 首字母需大写"
							)
						)
					}
				}
			}

			lineOffset += line.length + 1 // +1 for the \n removed by split
			i++
		}
	}

	// ── 检测 4：专有名词首字母大写 ────────────────────────
	val allProperNouns = UTSArray<String>()
	val seenKeys = UTSArray<String>()

	// Built-in nouns go in first, so when an extra noun matches one ignoring case, the built-in
	// spelling is kept. seenKeys holds the lowercased forms.
	run {
		var i: Number = 0
		while (i < BUILTIN_PROPER_NOUNS.length) {
			val noun = BUILTIN_PROPER_NOUNS[i]
			val key = noun.toLowerCase()
			if (!hasProperNounKey(seenKeys, key)) {
				allProperNouns.push(noun)
				seenKeys.push(key)
			}
			i++
		}
	}

	run {
		var i: Number = 0
		while (i < extraProperNouns.length) {
			val noun = extraProperNouns[i]
			val key = noun.toLowerCase()
			if (!hasProperNounKey(seenKeys, key)) {
				allProperNouns.push(noun)
				seenKeys.push(key)
			}
			i++
		}
	}

	run {
		var i: Number = 0
		while (i < allProperNouns.length) {
			val properNoun = allProperNouns[i]
			if (properNoun.length == 0) {
				i++
				continue
			}

			// The regex comes from the lowercased noun, and each match is then compared character
			// by character against the stored spelling.
			val properRegex = buildProperNounRegex(properNoun.toLowerCase())
			var pCap = properRegex.exec(text)

			while (pCap != null) {
				val matchText = pCap.get(0) ?: ""
				val matchPos = pCap.index

				if (matchText.length > 0) {
					for (charIdx in 0 until matchText.length) {
						val mc = matchText.charAt(charIdx)
						val expected = properNoun.charAt(charIdx)
						// Every differing character where isUppercaseExpected holds becomes its
						// own issue, not only the first.
						if (isUppercaseExpected(expected) && mc != expected) {
							val charPos = matchPos + charIdx
							if (!isPositionFlagged(issues, charPos)) {
								issues.push(
									CapitalizationIssue(
										type = "proper",
										position = charPos,
										original = mc,
										suggestion = expected,
										reason = "专有名词 \"${matchText}\" 首字母需大写"
									)
								)
							}
						}
					}
				}

				pCap = properRegex.exec(text)
			}
			i++
		}
	}

	// ── 修复文本（按 position 降序，防止索引偏移）──────────
	issues.sort({ a, b -> a.position - b.position })
	val deduped = UTSArray<CapitalizationIssue>()
	val seenPositions = UTSArray<Number>()
	run {
		var i: Number = 0
		while (i < issues.length) {
			val issue = issues[i]
			var dup = false
			var j: Number = 0
			while (j < seenPositions.length) {
				if (numberEquals(seenPositions[j], issue.position)) {
					dup = true
					break
				}
				j++
			}
			if (!dup) {
				seenPositions.push(issue.position)
				deduped.push(issue)
			}
			i++
		}
	}

	// Applying edits from the highest position down means no edit can shift the offsets of those
	// still to come.
	val sortedDesc = deduped.slice().sort({ a, b -> b.position - a.position })

	var fixed = text
	run {
		var i: Number = 0
		while (i < sortedDesc.length) {
			val issue = sortedDesc[i]
			val before = fixed.slice(0, issue.position)
			val after = fixed.slice(issue.position + issue.original.length)
			fixed = before + issue.suggestion + after
			i++
		}
	}

	return CapitalizationResult(
		hasIssues = deduped.length > 0,
		issues = deduped,
		fixedText = fixed,
		issueCount = deduped.length
	)
}

// ═══════════════════════════════════════════════════════════
// ─── 录制启停 ───────────────────────────────────────────────
// ═══════════════════════════════════════════════════════════

var _asrSession: ASRSession? = null
/**
 * Set by initRecordingManager; while null, startup failures are only logged.
 */
var _recordingCallbacks: RecordingManagerCallbacks? = null
/**
 * Set only after the recorder reports success and cleared by _recoverIdleState, so startRecording
 * cannot start twice.
 */
var _isRecording: Boolean = false
/**
 * Date.now() milliseconds taken at a successful start.
 */
var _recordStartTime: Number = 0

fun isRecording(): Boolean {
	return _isRecording
}

fun initRecordingManager(callbacks: RecordingManagerCallbacks) {
	_recordingCallbacks = callbacks
}

fun abortASR() {
	// Clearing the reference makes later chunk callbacks push nothing.
	_asrSession?.abort()
	_asrSession = null
}

fun _recoverIdleState(): Unit {
	_isRecording = false
	// Restoring studentCanSpeak lets the next startRecording pass its speak-status check.
	setRoomSpeakStatus("studentCanSpeak")
}

fun startRecording(): UTSPromise<Unit> {
	return wrapUTSPromise {
		if (_isRecording) {
			MyLogger.log(LOG_MODULE_AIROOM + " [startRecording]", "录音已在进行中，忽略本次启动")
			return@wrapUTSPromise
		}
	
		if (newAIRoomState.aiRoomSpeakStatus != "studentCanSpeak") {
			MyLogger.log(LOG_MODULE_AIROOM + " [startRecording]", "当前状态不允许录音:", newAIRoomState.aiRoomSpeakStatus)
			return@wrapUTSPromise
		}
	
		val hasPermission = audioUtils.checkPermissionRecord()
		if (!hasPermission) {
			MyLogger.log(LOG_MODULE_AIROOM + " [startRecording]", "没有录音权限")
			return@wrapUTSPromise
		}
	
		try {
			// The session exists before the recorder starts, so the first chunks already have a
			// target.
			_asrSession = createStreamingASR(
				ASROptions(
					hot_keywords_id = newAIRoomCourse.value?.hot_keywords_id ?: "",
					timeout = DEFAULT_ASR_TIMEOUT_MS
				)
			)
	
			// Each chunk arrives as base64 and is decoded to an ArrayBuffer before it is pushed
			// into the session.
			val recordStarted = await(audioUtils.startRecord({ chunkBase64 ->
				val pcmBuffer = base64ToArrayBuffer(chunkBase64)
				_asrSession?.pushPCM(pcmBuffer)
			}))
			// A false result is thrown so it goes through the same cleanup as an exception.
			if (!recordStarted) {
				throw UTSError("录音启动失败")
			}
	
			_isRecording = true
			_recordStartTime = Date.now()
			setRoomSpeakStatus("studentSpeaking")
			MyLogger.log(LOG_MODULE_AIROOM + " [startRecording]", "开始录音...")
	
		} catch (e: Throwable) {
			MyLogger.log(LOG_MODULE_AIROOM + " [startRecording]", "录音启动异常:", e)
			// Cleanup resets the flag and status, stops the recorder, aborts the session, and only
			// then reports the error.
			_recoverIdleState()
			await(audioUtils.stopRecord())
			abortASR()
			_recordingCallbacks?.onError("录音启动失败：" + JSON.stringify(e))
		}
	}
}
