package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetVideoCoroutine(private val viewModel: YoutubeViewModel) {
    suspend fun invokeSuspend() {
        withContext(Dispatchers.IO) {
            YoutubeVideoCoroutine(viewModel).invokeSuspend()
        }
    }
}
