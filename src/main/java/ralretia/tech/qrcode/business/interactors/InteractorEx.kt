package ralretia.tech.qrcode.business.interactors

/**
 * The lock is this object, so it only orders calls made through here.
 */
object InteractorEx {
    // Removes the item while holding this object's lock
    @Synchronized
    fun <T> removeFromList(list: MutableList<T>, item: T) {
        // Removes only the first equal element, and an absent item leaves the list unchanged.
        list.remove(item)
    }
}
