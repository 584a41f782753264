/*
 * Switches to the Default dispatcher and launches a child job built from LoadCommunityCoroutine
 * with the community view model.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetBlogCoroutine(private val viewModel: CommunityViewModel) {
    suspend fun invokeSuspend() {
        withContext(Dispatchers.Default) {
            // withContext waits for this child to finish before invokeSuspend returns.
            launch(block = LoadCommunityCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
