package com.app.europet.app_libraries.appsettings

/** Preference keys of AppSettings. */
object SharedConstants {
    const val userId = "userId"
    const val accessToken = "accessToken"
}
