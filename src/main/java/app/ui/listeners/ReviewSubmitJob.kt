/*
 * Submits a review promotion for the app whose ID is typed on Add_app. It builds request and main
 * Firestore maps tagged "review" with a five-star rating, launches ReviewAppCoroutine in the view
 * model's scope, and after five seconds dismisses the loading dialog, shows an interstitial ad and
 * finishes the screen.
 */
package app.ui.listeners

import androidx.lifecycle.viewModelScope
import app.viewmodel.ReviewAppCoroutine
import com.alnevo.promotionapp.R
import com.alnevo.promotionapp.ui.View.Add_app
import com.google.firebase.firestore.FieldValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReviewSubmitJob(
    private val addApp: Add_app
) {

    suspend fun invokeSuspend() {
        val viewModel = addApp.AddAppViewModel
        // The localized no-requirement text is read once and written into both maps, so both
        // records carry the same review keyword.
        val noKeyword = addApp.resources.getString(R.string.no_requirement)
        val appId = addApp.add_app_id.text.toString()
        // The !! throws before anything is launched if no user is signed in.
        val userId = viewModel.currentUser!!.uid
        val userName = viewModel.currentUser.displayName
        val appIntro= viewModel.each_app

        val requestFields = hashMapOf(
            "appid" to appId,
            "userid" to userId,
            "username" to userName,
            "app title" to appIntro.title,
            "app icon" to appIntro.icon,
            "description" to appIntro.description,
            "headerImage" to appIntro.headImage,
            "review keyword" to noKeyword,
            "tag" to "review",
            "date" to FieldValue.serverTimestamp(),
            "star" to "5",
            "status" to true,
            "keyword" to ""

        )
        // This is the main record keyed by app. Instead of user details and a date it holds a "get
        // review" counter string that starts at "0".
        val mainDatabaseFields = hashMapOf(
            "appid" to appId,
            "app title" to appIntro.title,
            "app icon" to appIntro.icon,
            "description" to appIntro.description,
            "headerImage" to appIntro.headImage,
            "tag" to "review",
            "get review" to "0",
            "star" to "5",
            "status" to true,
            "review keyword" to noKeyword,
            "keyword" to "" )

        // The coroutine is launched rather than awaited, so the five-second delay starts at once
        // and runs alongside it.
        viewModel.viewModelScope.launch {
            ReviewAppCoroutine(viewModel, appId, mainDatabaseFields, requestFields, null).invokeSuspend(Unit)
        }

        // Keep the loading dialog up while the upload runs, then close the screen
        delay(5000)
        addApp.loading_dialog.dismiss()
        addApp.showInterstitialAd()
        addApp.finish()
    }
}
