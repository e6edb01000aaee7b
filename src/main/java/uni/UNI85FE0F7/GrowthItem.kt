/*
 * A nickname with an image URL and a video URL, all three marked JsonNotNull.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GrowthItem (@JsonNotNull open var nickname: String, @JsonNotNull open var image_url: String, @JsonNotNull open var video_url: String) : UTSObject()
