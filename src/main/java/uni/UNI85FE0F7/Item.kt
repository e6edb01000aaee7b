package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

// 列表项
open class Item(
    @JsonNotNull
    var label: String,
    @JsonNotNull
    var value: Number
) : UTSObject()
