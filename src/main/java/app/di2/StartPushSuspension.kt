/*
 * Gets the application's push helper and calls prepareAsync with the application.
 */
package app.di2

import com.telsanex.avengers.components.AvengersApplication

class StartPushSuspension(
    private val application: AvengersApplication
) {

    suspend fun execute() {
        application.pushHelper
            .get()
            .prepareAsync(application)
    }
}
