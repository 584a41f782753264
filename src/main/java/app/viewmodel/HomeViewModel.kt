/*
 * Loads active entries from the Firestore "Apps" collection and, for each one, looks up the
 * signed-in user's "Installed" subcollection, handing the result to InstalledCheckListener. UI
 * state lives in MutableLiveData fields, which the init block seeds before it starts the load in
 * viewModelScope. Results arrive later through Task listeners, so getAllapp returns before any
 * data is in. A companion getInstance keeps one shared object, and sendLowBalanceEmail passes a
 * user document to UserEmailListener.
 */
package app.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.HomeApp
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel : ViewModel() {

    @JvmField val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    @JvmField val currentUser = FirebaseAuth.getInstance().currentUser
    @JvmField val apps = ArrayList<HomeApp>()
    @JvmField var tabIndex = MutableLiveData<Int>()
    @JvmField var uris=MutableLiveData<ArrayList<String>>()
    @JvmField var appsLiveData = MutableLiveData<ArrayList<HomeApp>>()
    var selectedPosition = MutableLiveData<Int>()
    @JvmField val storage = FirebaseStorage.getInstance()
    /**
     * toastMessage below is this same object, so a post to either one reaches the observers of
     * both.
     */
    @JvmField val message = MutableLiveData<String>()
    @JvmField val toastMessage = message
    @JvmField val finished = MutableLiveData<Boolean>()

    init {
        message.value = ""
        tabIndex.value = 0
        // -1 marks that no position is selected yet.
        selectedPosition.value = -1
        viewModelScope.launch {
            getAllapp()
        }
    }


    /**
     * Registers the Firestore listeners and returns appsLiveData at once; withContext(IO) wraps
     * only the registration, and the queries complete later.
     */
    suspend fun getAllapp(): LiveData<ArrayList<HomeApp>> {

        withContext(Dispatchers.IO) {




            val ref= firestore.collection("Apps")
            // at most 150 active apps are fetched
            val query = ref.whereEqualTo("status", true).limit(150)
            val snapshot= query.get()
            snapshot.addOnSuccessListener(object: OnSuccessListener<Any> {
                override fun onSuccess(result: Any?) {
                    var snap=result as QuerySnapshot
                    for(document in snap){
                        // look up whether the current user has installed this app
                        var check = firestore.collection("Users").document(currentUser!!.uid).collection("Installed").document(document.get("appid", String::class.java)!!).get()
                        check.addOnSuccessListener(InstalledCheckListener(this@HomeViewModel, document))

                    }
                }
            }).addOnFailureListener(object :OnFailureListener{
                override fun onFailure(exception: Exception) {
                    // Only the user-facing message is posted; apps and appsLiveData are left
                    // unchanged.
                    CoroutineScope(Dispatchers.Main).launch {
                        Log.d("error", exception.toString())
                        message.postValue("Check Your Connection Please...")
                    }

                }
            })

        }


        return appsLiveData
    }




    /**
     * The user document is fetched asynchronously, and UserEmailListener reads its "email" field.
     */
    fun sendLowBalanceEmail(userid: String) {
        var user = firestore.collection("Users").document(userid).get()
        user.addOnSuccessListener(UserEmailListener)
    }

    fun setUris(list:ArrayList<String>){
        uris.value=list
    }


        companion object {
            private var  instance: HomeViewModel? = null

            // shared instance, created once under the companion's lock
            fun getInstance(): HomeViewModel {
                // The second check under the lock means concurrent first calls still create just
                // one instance.
                return instance ?: synchronized(this) {
                    instance ?: HomeViewModel().also { instance = it }
                }
            }


    }


}
