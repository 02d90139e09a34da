package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * A simple holder class that contains the [CoroutineContext]s used in the app
 *
 * <code>io</code> Default value is [Dispatchers.IO]
 * <code>ui</code> Default value is [Dispatchers.Main]
 *
 */
class AppDispatchers(
    val io: CoroutineContext = Dispatchers.IO,
    val ui: CoroutineContext = Dispatchers.Main,
)
