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
        val currentUser = viewModel.currentUser!!
        val currentUserId = currentUser.uid
        val date = FieldValue.serverTimestamp()

        val map = HashMap<String, Any>()
        map["from user"] = currentUserId
        map["date"] = date
        map["appid"] = appId
        map["icon"] = icon
        map["status"] = "pending"
        map["tag"] = tag
        map["message"] = ""

        viewModel.firestore
            .collection("Users")
            .document(recipient)
            .collection("Got Review")
            .document()
            .set(map)

        // Charge the recipient for the review and drop their app from the list when the balance runs low
        viewModel.firestore
            .runTransaction { transaction ->
                val balance = transaction.get(viewModel.firestore.collection("Users").document(recipient)).getString("balance")!!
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
        viewModel.firestore.collection("Users").document(currentUserId)
            .collection("Installed").document(appId).set(checkedApp)

        val map2 = HashMap<String, Any>()
        map2["to user"] = recipient
        map2["date"] = date
        map2["appid"] = appId
        map2["icon"] = icon
        map2["status"] = "pending"
        map2["message"] = ""
        map2["tag"] = tag
        try {
            viewModel.firestore.collection("Users").document(currentUserId)
                .collection("Sent Review").document(appId).set(map2)
                .addOnSuccessListener {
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
