package app.viewmodel

import android.util.Log
import app.model.EmailSendClient
import app.model.LowBalanceResponseLogger
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot

// Sends a request for the e-mail address stored in a user's document.
object UserEmailListener : OnSuccessListener<Any?> {


    override fun onSuccess(result: Any?) {
        // Throws if the task result is not a DocumentSnapshot.
        val data = result as DocumentSnapshot

        // Users without an email field get no request.
        if (data!!.get("email", String::class.java) != null) {
            val email =
                data!!.get("email", String::class.java)!!;
            // enqueue returns at once; LowBalanceResponseLogger receives the response.
            EmailSendClient
                .emailService
                .lowBalance(email)
                .enqueue(LowBalanceResponseLogger());
            Log.d("do",email)
        }
    }


}
