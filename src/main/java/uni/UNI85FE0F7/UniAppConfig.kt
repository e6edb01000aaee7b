/*
 * Fixed app identity handed to the framework: display name, app id, version name and code, and
 * compiler version.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.appframe.AppConfig

open class UniAppConfig : AppConfig() {
    override var name: String = "饺子英语精灵"
    override var appid: String = "__UNI__YOUR_APPID"
    override var versionName: String = "2.2.3"
    override var versionCode: String = "223"
    override var uniCompilerVersion: String = "5.26"
}
