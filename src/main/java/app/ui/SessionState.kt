package app.ui

import com.torvito.android.api.pojo.UserProfile

/** Login state of the account SDK and the profile it holds, as PMCViewModel.sessionState. */
data class SessionState(
    val isLoggedIn: Boolean,
    val profile: UserProfile?
)
