/*
 * Moves onto the IO dispatcher and launches CheckReviewCoroutine for the job view model as a child
 * job, returning once it completes.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetReviewCoroutine(private val viewModel: JobViewModel) {
    suspend fun invokeSuspend() {
        withContext(Dispatchers.IO) {
            launch(block = CheckReviewCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
