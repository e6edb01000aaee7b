/*
 * Gives the app's root component instance, cast to GenApp, under two names: vm and $vm.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.getAppVm

open class GenUniApp : UniAppImpl() {
    open val vm: GenApp
        get() {
            return (getAppVm() as GenApp)
        }
    open val `$vm`: GenApp
        get() {
            return (getAppVm() as GenApp)
        }
}
