/*
 * Sends an "alive" GraphQL mutation using the stored access token and disconnects the user when a
 * successful reply fails isResponseValid. It returns null only when there is no token. Otherwise
 * it returns Unit, including after an IOException, which is just logged.
 */
package app.pmc.auth

import androidx.fragment.app.FragmentActivity

import com.torvito.android.api.pojo.reponse.GraphQLRequest

import timber.log.Timber

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.HashMap

class HitAliveCoroutine(
    private val impl: TorviToImpl,
    private val activityRef: WeakReference<FragmentActivity?>
) {
    suspend fun run(): Unit? {
        try {
            // Without a token the request is never sent and the caller gets null rather than Unit.
            val accessToken = impl.getAccessToken() ?: return null
            val res = impl.userRepository.api.fetchMessage(
                accessToken,
                GraphQLRequest("mutation alive { response: alive{message}}", "alive", HashMap<String, Any>())
            )
            // Disconnects only when the call succeeded and the body fails isResponseValid.
            if (res.isSuccessful && !impl.isResponseValid(res.body())) {
                impl.disconnectUser(activityRef)
            }
        } catch (e: IOException) {
            // Network failures are swallowed here, so an unreachable server never triggers a
            // disconnect.
            Timber.e(e, "hitAlive")
        }
        return Unit
    }
}
