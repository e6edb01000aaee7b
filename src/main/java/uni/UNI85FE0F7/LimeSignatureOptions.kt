package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 签名选项
 */
open class LimeSignatureOptions(
	@JsonNotNull
	open var penColor: String,
	@JsonNotNull
	open var openSmooth: Boolean = false,
	@JsonNotNull
	open var disableScroll: Boolean = false,
	@JsonNotNull
	open var disabled: Boolean = false,
	/**
	 * 画笔大小
	 */
	@JsonNotNull
	open var penSize: Number,
	/**
	 * 画笔最小线宽
	 */
	@JsonNotNull
	open var minLineWidth: Number,
	/**
	 * 画笔最大线宽
	 */
	@JsonNotNull
	open var maxLineWidth: Number,
	@JsonNotNull
	open var minSpeed: Number,
	@JsonNotNull
	open var maxWidthDiffRate: Number,
	/**
	 * 画笔历史线条最大长度
	 */
	@JsonNotNull
	open var maxHistoryLength: Number
) : UTSObject()
