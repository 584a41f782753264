/*
 * Runs YoutubeVideoCoroutine on the IO dispatcher, passing itself so that coroutine can reach the
 * YouTube view model.
 */
package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetVideoCoroutine(@JvmField val viewModel: YoutubeViewModel) {
    suspend fun invokeSuspend() {
        withContext(Dispatchers.IO) {
            YoutubeVideoCoroutine(this@GetVideoCoroutine).invokeSuspend()
        }
    }
}
