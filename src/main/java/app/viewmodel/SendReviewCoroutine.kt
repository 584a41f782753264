/*
 * Records a review request from the signed-in user to an app's owner in Firestore and charges the
 * owner for it. It writes a pending entry to the recipient's Got Review collection, deducts 500
 * from the recipient's balance in a transaction, marks the app as installed for the sender, and
 * stores a matching Sent Review entry. The Firestore calls are started without being awaited, so
 * their completion order is not fixed. Results reach the UI through the finished and message
 * LiveData.
 */
package app.viewmodel

import app.model.HomeApp
import com.google.firebase.firestore.FieldValue
import java.util.ArrayList
import java.util.HashMap

class SendReviewCoroutine(
    private val viewModel: HomeViewModel,
    private val appId: String,
    private val icon: String,
    private val tag: String,
    private val recipient: String
) {
    suspend fun invokeSuspend() {
        // Requires a signed-in user; the !! throws if currentUser is null.
        val currentUser = viewModel.currentUser!!
        val currentUserId = currentUser.uid
        // A single server-timestamp marker is shared by both review maps, so each document gets
        // the server's time when it is written.
        val date = FieldValue.serverTimestamp()

        val gotReview = HashMap<String, Any>()
        gotReview["from user"] = currentUserId
        gotReview["date"] = date
        gotReview["appid"] = appId
        gotReview["icon"] = icon
        gotReview["status"] = "pending"
        gotReview["tag"] = tag
        gotReview["message"] = ""

        // document() with no id generates a new auto-ID document, so every call adds a separate
        // Got Review entry.
        viewModel.firestore
            .collection("Users")
            .document(recipient)
            .collection("Got Review")
            .document()
            .set(gotReview)

        // Charge the recipient for the review and drop their app from the list when the balance runs low
        viewModel.firestore
            .runTransaction { transaction ->
                val balance = transaction.get(viewModel.firestore.collection("Users").document(recipient)).getString("balance")!!
                // Balance is stored as a string: for example, "1200" becomes 700 and is written
                // back as "700"; a missing or non-numeric value throws inside the transaction.
                val actualBalance = balance.toInt() - 500
                transaction.update(viewModel.firestore.collection("Users").document(recipient),
                    "balance", "$actualBalance")
                actualBalance
            }
            .addOnSuccessListener { actualBalance ->
                if (actualBalance < 400) {
                    viewModel.sendLowBalanceEmail(recipient)
                    val list = viewModel.appsLiveData.value
                    viewModel.appsLiveData.value = list!!.filter { app ->
                        app.userid != recipient
                    }.toMutableList() as ArrayList<HomeApp>
                }
            }

        val checkedApp = HashMap<String, Any>()
        checkedApp["appid"] = appId
        // Keyed by appId, so submitting again overwrites the same Installed entry.
        viewModel.firestore.collection("Users").document(currentUserId)
            .collection("Installed").document(appId).set(checkedApp)

        val sentReview = HashMap<String, Any>()
        sentReview["to user"] = recipient
        sentReview["date"] = date
        sentReview["appid"] = appId
        sentReview["icon"] = icon
        sentReview["status"] = "pending"
        sentReview["message"] = ""
        sentReview["tag"] = tag
        try {
            // Keyed by appId, so a later review of the same app replaces this Sent Review
            // document, unlike the auto-ID Got Review entry.
            viewModel.firestore.collection("Users").document(currentUserId)
                .collection("Sent Review").document(appId).set(sentReview)
                .addOnSuccessListener {
                    // Loads the recipient's user document and passes it to ReviewEmailListener.
                    viewModel.firestore.collection("Users").document(recipient)
                        .get().addOnSuccessListener(ReviewEmailListener.INSTANCE)
                    viewModel.finished.postValue(true)
                    viewModel.message.postValue(
                        "Review Submitted, waiting for approval")
                }
                .addOnFailureListener {
                    viewModel.message.postValue(
                        "Something went wrong...")
                }
        } catch (e: NullPointerException) {
            viewModel.message.postValue(
                "Something went wrong...")
        }

    }

}
