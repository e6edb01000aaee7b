/*
 * Carries recording options into startRecord, where the numeric fields are converted with toInt.
 */
package uts.sdk.modules.tkAudioManager

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RecordParams (
    @JsonNotNull
    open var format: String,

    @JsonNotNull
    open var sampleRate: Number,

    @JsonNotNull
    open var numberOfChannels: Number,

    @JsonNotNull
    open var filePath: String,
    
):UTSObject(){
}
