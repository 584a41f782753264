package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetBlogCoroutine(private val viewModel: CommunityViewModel) {
    suspend fun invokeSuspend() {
        withContext(Dispatchers.Default) {
            CommunityBlogCoroutine(viewModel).invokeSuspend()
        }
    }
}
