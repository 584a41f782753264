/*
 * Shows a screen where the signed-in user picks a point package, opens a payment page for its
 * price and then uploads an image as proof of payment. onCreate binds the spinner, payment row,
 * upload text and cancel icon into public fields, which BuyPointsClickListener reads when the
 * payment row or upload text is tapped. Choosing a spinner item sets amount, and the payment tap
 * needs that value. The upload tap calls pickImage. onActivityResult takes the returned image,
 * closes the screen and uploads the file to storage on an IO coroutine. Once the upload succeeds,
 * it launches BuyPointsUploadToastCoroutine on the main dispatcher.
 */
package com.alnevo.promotionapp.ui.View;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import com.alnevo.promotionapp.R;
import app.ui.listeners.BuyPointsUploadToastCoroutine;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class BuyPoints extends AppCompatActivity {
    /**
     * Captured once at construction from FirebaseAuth; it is null when nobody is signed in, and
     * the upload and payment paths then throw a NullPointerException instead of going on.
     */
    public final FirebaseUser user;
    /**
     * Firestore instance shared with BuyPointsClickListener, which uses it to write the payment
     * record.
     */
    public final FirebaseFirestore firestore;
    /**
     * Request code passed to startActivityForResult by pickImage; onActivityResult ignores results
     * that carry any other code.
     */
    public final int imageRequestCode = 1234;

    /**
     * Both Firebase singletons are fetched in the constructor, before onCreate, so user reflects
     * the sign-in state at the moment the activity object is built.
     */
    public BuyPoints() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(auth, "FirebaseAuth.getInstance()");
        this.user = auth.getCurrentUser();
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        Intrinsics.checkNotNullExpressionValue(firestore, "FirebaseFirestore.getInstance()");
        this.firestore = firestore;
    }

    // Open the system picker for an image
    public static final void pickImage(BuyPoints buyPoints) {
        // A null activity is rejected with a NullPointerException before any intent is built.
        if (buyPoints == null) {
            throw null;
        }
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        buyPoints.startActivityForResult(intent, buyPoints.imageRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Proceeds only for this screen's own request, a successful result and a non-null content
        // URI; a cancelled pick or another request code does nothing beyond the superclass call.
        if (requestCode == this.imageRequestCode && resultCode == RESULT_OK && data != null && data.getData() != null) {//if everything is ok
            // finish() only schedules the activity to close; the coroutine launched below still
            // starts and reads data and the user through captured references.
            finish();
            // Upload the chosen image to storage
            class UploadPaymentCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                public CoroutineScope coroutineScope;

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    // A null completion throws a NullPointerException instead of building an
                    // instance.
                    if (completion != null) {
                        UploadPaymentCoroutine uploadPaymentCoroutine = new UploadPaymentCoroutine(completion);
                        uploadPaymentCoroutine.coroutineScope = (CoroutineScope) value;
                        return (Continuation<Unit>) (Continuation) uploadPaymentCoroutine;
                    } else {
                        Intrinsics.checkNotNullParameter(completion, "completion");
                        throw null;
                    }
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    // Rethrows if the coroutine was resumed with a failure result, before any
                    // storage work starts.
                    ResultKt.throwOnFailure(result);
                    FirebaseStorage storage = FirebaseStorage.getInstance();
                    Intrinsics.checkNotNullExpressionValue(storage, "FirebaseStorage.getInstance()");
                    StorageReference storageRef = storage.getReference();
                    //upload picture
                    StringBuilder builder = new StringBuilder("payment");
                    FirebaseUser user = BuyPoints.this.user;
                    // Uploading needs a signed-in user; with none, a NullPointerException is
                    // thrown inside the IO coroutine and nothing is uploaded.
                    if (user == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The object name is the word payment followed by the user's uid and the
                    // string form of the server-timestamp value, placed directly under the storage
                    // root.
                    StorageReference imageRef = storageRef.child(builder.append(user.getUid()).append(FieldValue.serverTimestamp()).toString());
                    Uri uri = data.getData();
                    if (uri == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // putFile starts the upload asynchronously; the success listener fires later,
                    // and no failure listener is attached.
                    UploadTask uploadTask = imageRef.putFile(uri);
                    uploadTask.addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>(){
                        @Override
                        public void onSuccess(UploadTask.TaskSnapshot snapshot) {
                            // The follow-up coroutine runs on the main dispatcher so it can work
                            // with UI; it is given this activity and a null completion.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BuyPointsUploadToastCoroutine(BuyPoints.this, null));
                        }
                    });
                    // Returns Unit straight away, so the coroutine completes once the upload has
                    // been started, not when it finishes.
                    return Unit.INSTANCE;
                }

                UploadPaymentCoroutine(Continuation completion) {
                    // Arity 2 matches the scope and continuation parameters of Function2.
                    super(2, completion);
                }

                @Override
                public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
                    // Each invoke builds a new bound instance through create and runs its body
                    // with Unit as the initial result.
                    return ((UploadPaymentCoroutine)(Object)this.create(value, completion)).invokeSuspend(Unit.INSTANCE);
                }
            }
            // The launch uses a new IO scope that is not tied to this activity, so closing the
            // screen with finish() above does not cancel the upload.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadPaymentCoroutine(null));
        }
    }

    /**
     * Assigned in onCreate; BuyPointsClickListener reads paypalLayout, uploadView, amount and user
     * straight from this activity.
     */
    public Spinner pointSpinner;
    public RelativeLayout paypalLayout;
    public TextView uploadView;
    public ImageView cancelButton;
    /**
     * Price of the selected package as a string; null until the spinner reports a selection.
     */
    public String amount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_points);

//      initialization
        View pointTypeView = findViewById(R.id.point_type);
        Intrinsics.checkNotNullExpressionValue(pointTypeView, "findViewById(R.id.point_type)");
        this.pointSpinner = (Spinner)pointTypeView;
        View paypalView = findViewById(R.id.paypal);
        Intrinsics.checkNotNullExpressionValue(paypalView, "findViewById(R.id.paypal)");
        this.paypalLayout = (RelativeLayout)paypalView;
        View cancelView = findViewById(R.id.cancel_buy_points);
        Intrinsics.checkNotNullExpressionValue(cancelView, "findViewById(R.id.cancel_buy_points)");
        this.cancelButton = (ImageView)cancelView;
        View uploadPaymentView = findViewById(R.id.upload_payment);
        Intrinsics.checkNotNullExpressionValue(uploadPaymentView, "findViewById(R.id.upload_payment)");
        this.uploadView = (TextView)uploadPaymentView;

//      spinner
        String[] pointStringArray = getResources().getStringArray(R.array.point_array);
        // Spinner entries come from the point_array resource, and their order must match the
        // position-to-amount mapping in onItemSelected.
        final ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.custom_spinner, pointStringArray);
        arrayAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown);
        Spinner spinner = this.pointSpinner;
        if (spinner != null) {
            spinner.setAdapter(arrayAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("choose");
            throw null;
        }

//      listeners
        TextView upload = uploadView;
        if (upload != null) {
            // Kind 0 makes the shared listener open the image picker.
            upload.setOnClickListener(new BuyPointsClickListener(0, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("upload");
            throw null;
        }

        Spinner choose = this.pointSpinner;
        if (choose != null) {
            choose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }

                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // Positions 0 to 3 map to 10, 20, 50 and 100; position 2, for example, sets
                    // amount to "50", and a position of 4 or more leaves amount unchanged.
                    switch (position) {
                        case 0:
                            amount = "10";
                            break;
                        case 1:
                            amount = "20";
                            break;
                        case 2:
                            amount = "50";
                            break;
                        case 3:
                            amount = "100";
                            break;
                    }
//    Cancel button closes the screen
                    ImageView cancel = cancelButton;
                    if (cancel != null) {
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View it) {
                                finish();
                            }
                        });
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cancel");
                        throw null;
                    }
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("choose");
            throw null;
        }

        RelativeLayout paypal = this.paypalLayout;
        if (paypal != null) {
            // Kind 1 makes the shared listener animate the row, open the payment page and record
            // the payment.
            paypal.setOnClickListener(new BuyPointsClickListener(1, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paypal");
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
