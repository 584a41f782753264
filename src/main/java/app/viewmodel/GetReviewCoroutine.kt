package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetReviewCoroutine(private val viewModel: UserStateViewModel) {
    suspend fun invokeSuspend() {
        withContext(Dispatchers.IO) {
            i.h.b.b.h0.h_2.b(this, null, null, CheckReviewCoroutine(viewModel, null), 3, null)
        }
    }
}
