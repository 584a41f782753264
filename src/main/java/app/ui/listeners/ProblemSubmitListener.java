/*
 * Submit-button handler for the support dialog. It obtains the ProblemViewModel scoped to the
 * Support activity, reads the problem text, launches ProblemSubmitCoroutine with both values on
 * GlobalScope, and finishes the screen straight away. The launch happens before finish, and
 * GlobalScope is not tied to the activity's lifecycle, so closing the screen does not cancel the
 * submission.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.alnevo.promotionapp.ui.View.Support;

import app.viewmodel.ProblemViewModel;
import app.viewmodel.ProblemSubmitCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * Sends the problem text from the support screen
 * **/
public final class ProblemSubmitListener implements DialogInterface.OnClickListener {
    public final Support support;

    public ProblemSubmitListener(Support support) {
        this.support = support;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Support support = this.support;
        if (support == null) {
            throw null;
        }
        ProblemViewModel viewModel = new ViewModelProvider(support).get(ProblemViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th\u2026lemViewModel::class.java)");
        EditText problemEdit = support.problemEdit;
        // problemEdit must be set before this button is clicked; otherwise this throws an
        // uninitialized-property error named "problem".
        if (problemEdit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("problem");
            throw null;
        }
        // The text is taken as typed, and empty text is still submitted.
        String problemText = problemEdit.getText().toString();
        if (problemText == null) {
            Intrinsics.checkNotNullParameter(problemText, "problemText");
            throw null;
        }
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProblemSubmitCoroutine(viewModel, problemText, null));
        support.finish();
    }
}
