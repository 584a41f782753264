package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetBlogCoroutine(private val viewModel: CommunityViewModel) {
    suspend fun invokeSuspend() {
        withContext(Dispatchers.Default) {
            i.h.b.b.h0.h_2.b(this, null, null, LoadCommunityCoroutine(viewModel, null), 3, null)
        }
    }
}
