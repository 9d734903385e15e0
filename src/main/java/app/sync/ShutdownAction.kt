/*
 * Shuts down the owner's service for kind 0; any other kind closes its session instead.
 */
package app.sync

class ShutdownAction(private val owner: Host, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            owner.service.shutdown()
        } else {
            owner.service.session.close()
        }
    }
}
