package com.app.applibrary.tokensecurity

import android.content.Context
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-CBC with a random key made once per install and kept in the app's private preferences; a
 * cipher text is Base64 of the random IV followed by the encrypted bytes.
 */
object EncryptionUtils {
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    fun encrypt(context: Context?, plain: String): String {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key(context!!), IvParameterSpec(iv))
        return Base64.encodeToString(iv + cipher.doFinal(plain.toByteArray()), Base64.NO_WRAP)
    }

    /** Null for a missing, empty or unreadable cipher text. */
    fun decrypt(context: Context, cipherText: String?): String? {
        if (cipherText.isNullOrEmpty()) return null
        return try {
            val bytes = Base64.decode(cipherText, Base64.NO_WRAP)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key(context), IvParameterSpec(bytes, 0, 16))
            String(cipher.doFinal(bytes, 16, bytes.size - 16))
        } catch (e: Exception) {
            null
        }
    }

    private fun key(context: Context): SecretKeySpec {
        val prefs = context.getSharedPreferences("EncryptionUtils", Context.MODE_PRIVATE)
        var stored = prefs.getString("key", null)
        if (stored == null) {
            stored = Base64.encodeToString(ByteArray(16).also { SecureRandom().nextBytes(it) }, Base64.NO_WRAP)
            prefs.edit().putString("key", stored).apply()
        }
        return SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES")
    }
}
