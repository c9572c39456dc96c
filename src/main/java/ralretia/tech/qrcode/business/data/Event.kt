/*
 * Wraps a value so that one consumer takes it once through getContentIfNotHandled, while
 * peekContent returns it any number of times.
 */
package ralretia.tech.qrcode.business.data

class Event<T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            // The flag is set before returning, so every later call gets null.
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T {
        return content
    }

    override fun toString(): String {
        return "Event(content=$content, hasBeenHandled=$hasBeenHandled)"
    }

    companion object {
        fun createErrorEvent(message: String) = Event<String>(message)
        fun createErrorEvent(code: Int) = Event<Int>(code)
    }
}
