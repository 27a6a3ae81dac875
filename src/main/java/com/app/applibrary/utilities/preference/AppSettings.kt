/*
 * Reads and writes the user id and the access token through the shared "Cache" preference helpers,
 * encrypting the token on write and decrypting it on read. Each getter reloads the stored value
 * into its field, so the fields only mirror the last read or write.
 */
package com.app.applibrary.utilities.preference

import android.content.Context

import com.app.applibrary.tokensecurity.EncryptionUtils
import com.app.europet.app_libraries.appsettings.SharedConstants

 class AppSettings(context: Context?) {

     var context: Context?=null

    init {
        this.context=context
    }

    // Last values read from or written to the preferences
    internal var accessToken:String?=""
    internal var userId: Int? = -1

    fun getUserId(): Int {
        // When no id was ever stored, getInt yields 0, not the field's initial -1.
        userId = getInt(context!!, SharedConstants.userId)
        return userId!!
    }

    fun setUserId(userId: Int) {
        putInt(context!!, SharedConstants.userId, userId)
        this.userId = userId
    }

    fun getAccessToken(): String {
        // A null decrypt result falls back to "Bearer " alone; otherwise the stored value already
        // carries that prefix.
        accessToken = EncryptionUtils.decrypt(context!!,  getString(context!!, SharedConstants.accessToken))
        if (accessToken == null) {
            return "Bearer "
        }
        return accessToken!!
    }

    // The token is stored encrypted, already prefixed with "Bearer "
    fun setAccessToken(accessToken: String) {
        var token = EncryptionUtils.encrypt(context,"Bearer $accessToken")
        putString(context!!,SharedConstants.accessToken,token)
        this.accessToken="Bearer $accessToken"
    }
}
