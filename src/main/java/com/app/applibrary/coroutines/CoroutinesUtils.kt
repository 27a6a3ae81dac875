/*
 * Runs suspend blocks on coroutine dispatchers. get runs one on the IO dispatcher. The scope
 * helpers start one in a new Main-dispatcher scope and return its Job or Deferred.
 */
package com.app.applibrary.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CoroutinesUtils {

    suspend fun get(url: String, work: suspend () -> Unit) {
        withContext(Dispatchers.IO) {
            work()
        }
    }

    fun mainCoroutineScope(work: suspend (() -> Unit)) = CoroutineScope(Dispatchers.Main).launch {
        work()
    }

    fun asyncCoroutineScope(work: suspend (() -> Unit)) = CoroutineScope(Dispatchers.Main).async {
        work()
    }
}
