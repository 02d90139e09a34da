package app.pmc.auth

import androidx.fragment.app.FragmentActivity

import com.torvito.android.api.pojo.reponse.GraphQLRequest

import log.ExceptionLogger

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.HashMap

class HitAliveCoroutine(
    private val impl: TorviToImpl,
    private val activityRef: WeakReference<FragmentActivity>
) {
    /**
     * Returns null only when there is no access token; an IOException is logged and still yields
     * Unit.
     */
    suspend fun run(): Unit? {
        try {
            val accessToken = impl.getAccessToken() ?: return null
            val res = impl.userRepository.api().postGraphQL(
                accessToken,
                GraphQLRequest("mutation alive { response: alive{message}}", "alive", HashMap())
            )
            // Disconnects only when res.a() holds and the body fails isResponseValid.
            if (res.a() && !impl.isResponseValid(res.b)) {
                impl.disconnectUser(activityRef)
            }
        } catch (e: IOException) {
            ExceptionLogger.log(e, "hitAlive")
        }
        return Unit
    }
}
