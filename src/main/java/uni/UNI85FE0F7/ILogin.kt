/*
 * Holds login form input; checked defaults to false and the other four fields default to null,
 * with no reactive wrapper.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ILogin(@JsonNotNull open var checked: Boolean = false, open var type: Number? = null, open var phone: String? = null, open var password: String? = null, open var smsCode: String? = null) : UTSObject()
