/*
 * Builds two Firestore field maps for an install promotion of the app whose ID is typed on the
 * Add_app screen and hands both to AddAppInstallTask in the view model's scope. After a fixed
 * pause it dismisses the loading dialog, shows an interstitial ad and finishes the screen. Callers
 * must run invokeSuspend inside a coroutine, because it suspends on the delay.
 */
package app.ui.listeners

import androidx.lifecycle.viewModelScope
import app.viewmodel.AddAppInstallTask
import com.alnevo.promotionapp.ui.View.Add_app
import com.google.firebase.firestore.FieldValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InstallSubmitJob(
    private val addApp: Add_app
) {

    suspend fun invokeSuspend() {
        val viewModel = addApp.AddAppViewModel
        val appId = addApp.add_app_id.text.toString()
        // The !! throws if no user is signed in, so nothing is launched in that case.
        val userId = viewModel.currentUser!!.uid
        val userName = viewModel.currentUser.displayName
        val appIntro= viewModel.each_app

        // This is the per-request record. It carries the user's id and name and a server-side
        // timestamp, and it leaves keyword and star empty for an install.
        val requestFields = hashMapOf(
            "appid" to appId,
            "userid" to userId,
            "username" to userName,
            "app title" to appIntro.title,
            "app icon" to appIntro.icon,
            "description" to appIntro.description,
            "headerImage" to appIntro.headImage,
            "tag" to "install",
            "review keyword" to "",
            "date" to FieldValue.serverTimestamp(),
            "status" to true,
            "keyword" to "",
            "star" to ""

        )
        // This is the main record keyed by app. Instead of user details it holds a "get install"
        // counter string that starts at "0".
        val mainDatabaseFields = hashMapOf(
            "appid" to appId,
            "app title" to appIntro.title,
            "app icon" to appIntro.icon,
            "description" to appIntro.description,
            "headerImage" to appIntro.headImage,
            "tag" to "install",
            "get install" to "0",
            "status" to true,
            "review keyword" to "",
            "keyword" to "",
            "star" to "" )

        // The task is launched rather than awaited, so the delay below starts at once and runs
        // alongside it.
        viewModel.viewModelScope.launch {
            AddAppInstallTask(viewModel, appId, mainDatabaseFields, requestFields, null).invokeSuspend(Unit)
        }

        // Keep the loading dialog up while the upload runs, then close the screen
        delay(5000)
        addApp.loading_dialog.dismiss()
        addApp.showInterstitialAd()
        addApp.finish()
    }
}
