package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetReviewCoroutine(private val viewModel: JobViewModel) {
    suspend fun invokeSuspend() {
        withContext(Dispatchers.IO) {
            CheckReviewCoroutine(viewModel).invokeSuspend()
        }
    }
}
