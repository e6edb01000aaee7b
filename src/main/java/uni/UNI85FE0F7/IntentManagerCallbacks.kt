package uni.UNI85FE0F7

import io.dcloud.uts.UTSObject

// 回调函数定义
open class IntentManagerCallbacks(
    var getCurrentPage: () -> Number,
    var getPptStep: () -> Number,
    var getPageTotal: () -> Number,
    var getStepTotal: () -> Number,
    var getIntention: () -> String,
    var getCurrentMaxLoop: () -> Number
) : UTSObject()
