/*
 * A stateless singleton that runs genGoBackFn whenever it is invoked.
 */
package uni.UNI85FE0F7

internal object SetupGoBack : Function0<Unit> {
    override fun invoke() {
        return genGoBackFn()
    }
}
