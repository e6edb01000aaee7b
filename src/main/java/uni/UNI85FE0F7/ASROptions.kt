/*
 * Options object carrying a vocabulary id and a timeout number, both required and assigned from
 * the constructor.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

public open class ASROptions(vocabularyId: String, timeoutMs: Number) : UTSObject() {
    @JsonNotNull
    open lateinit var vocabularyId: String
    
    @JsonNotNull
    open lateinit var timeoutMs: Number
    
    init {
        this.vocabularyId = vocabularyId
        this.timeoutMs = timeoutMs
    }
}
