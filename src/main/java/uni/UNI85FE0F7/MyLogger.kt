/*
 * Gates log output by a global switch and a per-module map. It then forwards the arguments to
 * Logger, tagged with the module name and an optional prefix.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class MyLogger {
    companion object {
        var enabled: Boolean = true;
        
        var prefix: String = "";

        /**
         * Modules missing from this map still log, because canLog treats a missing entry as
         * enabled.
         */
        var moduleEnabled: UTSJSONObject = _uO(
            LOG_MODULE_REQUEST to true,
            LOG_MODULE_SOCKET to true,
            LOG_MODULE_CLASSROOM to true,
            LOG_MODULE_ROBOT to true,
            LOG_MODULE_AUDIO to true,
            LOG_MODULE_AIROOM to true,
            LOG_MODULE_ROOM_CHAT to true,
            LOG_MODULE_COZE_TRANS to true,
            LOG_MODULE_ROUTER to true,
            LOG_MODULE_APP to true,
            LOG_MODULE_MAIN to true,
            LOG_MODULE_GO_TO_STUDY to true,
            LOG_MODULE_CHAT_ITEM to true,
            LOG_MODULE_COURSE_REPORT to true,
            LOG_MODULE_WORD_PDF to true,
            LOG_MODULE_LOGIN to true,
            LOG_MODULE_PROFILE to true,
            LOG_MODULE_TEMP to true,
            LOG_MODULE_COURSE_WEBVIEW to true,
            LOG_MODULE_GAME_WEBVIEW to true
        );

        fun setModuleEnabled(module: String, enabled: Boolean): Unit {
            moduleEnabled.set(module, enabled);
        }
        

        private fun canLog(module: String): Boolean {
           if (!enabled) {
               return false;
           }
            
            // A missing key gives null and therefore true; a stored value that is not a Boolean
            // makes the cast throw.
            val enabled = moduleEnabled.get(module) as Boolean?;
            return enabled ?: true;
        }

        fun log(module: String, vararg args: Any?): Unit {
            val argsArray = UTSArray<Any?>(*args)
            if (canLog(module)) {
                // With prefix "X" and module "M" the tag is "X:M"; with an empty prefix it is just
                // "M".
                val p = if(prefix == "") "" else "${prefix}:"
                // toRaw unwraps reactive proxies from the arguments before they are spread into
                // Logger.log.
                Logger.log("${p}${module}", *(toRaw(argsArray) as Collection<Any>).toTypedArray());
            }
        }
        
    }
}
