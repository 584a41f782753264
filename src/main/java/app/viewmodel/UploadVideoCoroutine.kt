/*
 * Saves a checked YouTube link map twice in parallel child jobs. One copy goes to an auto-ID
 * document in the shared Youtube collection, and the other goes under the current user's MyVideos
 * collection. Only the user's copy shows a success toast.
 */
package app.viewmodel

import android.widget.Toast
import com.alnevo.promotionapp.R
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class UploadVideoCoroutine(private val request: YoutubeLinkCheckListener) {
    suspend fun invokeSuspend() {
        coroutineScope {
            launch {
                request.viewModel.db.collection("Youtube")
                    .document().set(request.linkMap)
            }
            launch {
                // The cast throws if no user is signed in.
                val firebaseUser = request.viewModel.currentUser as FirebaseUser
                request.viewModel.db.collection("Users").document(firebaseUser.uid)
                    .collection("MyVideos").document()
                    .set(request.linkMap).addOnSuccessListener {
                        Toast.makeText(
                            request.viewModel.appContext, R.string.upload_success,
                            Toast.LENGTH_LONG
                        ).show()
                    }
            }
        }
    }

}
