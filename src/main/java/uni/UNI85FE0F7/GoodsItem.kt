/*
 * A goods record: imageArr may be null or absent, and every other field (id, name, type, category,
 * description, points and stock) is marked JsonNotNull.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSArray

open class GoodsItem (open var imageArr: UTSArray<String>? = null, @JsonNotNull open var id: Number, @JsonNotNull open var name: String, @JsonNotNull open var type: Number, @JsonNotNull open var category: Number, @JsonNotNull open var description: String, @JsonNotNull open var points: Number, @JsonNotNull open var stock: Number) : UTSObject()
