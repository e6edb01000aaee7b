package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Stateless singleton; one instance serves as the certification parser everywhere.
 */
internal object ParseCertificationFunction : (p1: UTSArray<UTSJSONObject>) -> UTSArray<Certification> {
    override fun invoke(p1: UTSArray<UTSJSONObject>): UTSArray<Certification> {
        return GenPagesLiveClassTeacherDetail.`setup$lambda$23$gen_parseCertification_fn`(p1)
    }
}
