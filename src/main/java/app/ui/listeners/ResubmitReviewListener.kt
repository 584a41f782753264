/*
 * Handles the confirming button of a dialog on the Reject screen by starting SubmitReviewCoroutine
 * for the screen's user and app. It shows a loading dialog on a transparent background, then
 * dismisses it and finishes the screen after three seconds.
 */
package app.ui.listeners

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.viewmodel.SubmitReviewCoroutine
import com.alnevo.promotionapp.R
import com.alnevo.promotionapp.ui.View.Reject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ResubmitReviewListener(
    private val reject: Reject
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Disabling the submit button keeps another tap from starting a second submission while
        // this one runs.
        reject.submitButton.isClickable = false

        reject.viewModel.viewModelScope.launch {
            SubmitReviewCoroutine(
                reject.viewModel,
                reject.userId,
                reject.appId, null
            ).invokeSuspend(Unit)
        }

        val loadingDialogWindow = reject.loadingDialog.window!!
        loadingDialogWindow.setBackgroundDrawable(
            reject.resources.getDrawable(R.drawable.transparent_background)
        )
        reject.loadingDialog.show()

        // Close the screen once the loading dialog has been shown for a moment
        CoroutineScope(Dispatchers.Main).launch {
            delay(3000)
            reject.loadingDialog.dismiss()
            reject.finish()
        }
    }
}
