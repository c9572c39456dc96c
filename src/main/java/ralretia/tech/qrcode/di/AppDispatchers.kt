/*
 * Groups the main, IO and default coroutine dispatchers into one injectable value.
 */
package ralretia.tech.qrcode.di

import kotlinx.coroutines.CoroutineDispatcher

class AppDispatchers(
    val main: CoroutineDispatcher,
    val io: CoroutineDispatcher,
    val default: CoroutineDispatcher,
)
