/*
 * Deferred action that hands the captured items to the owner's service flushItems.
 */
package app.sync

class FlushListAction(private val owner: Host, private val items: List<Any?>) : () -> Unit {
    override fun invoke() {
        owner.service.flushItems(items)
    }
}
