/*
 * Serves two buttons of BuyPoints with one click listener class, chosen by kind: 0 opens the image
 * picker and 1 handles the payment tap. For kind 1, it plays a shrink and a restore animation on
 * the payment row and opens a payment web page for the selected amount. It then shows the upload
 * text so proof can be sent, and writes a record with the user's id, email, amount and a server
 * timestamp to the Payment collection. All state is read straight from BuyPoints fields, so
 * onCreate and a spinner selection must run first.
 */
package com.alnevo.promotionapp.ui.View;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnevo.promotionapp.R;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BuyPointsClickListener implements View.OnClickListener {
    /**
     * Picks the action in onClick; 0 and 1 are the only handled values.
     */
    public final int kind;
    /**
     * Held as Object and cast to BuyPoints in each branch, so any other target type fails with a
     * ClassCastException on click.
     */
    public final Object target;

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
//      Pick image button, jump to gallery
                BuyPoints.pickImage((BuyPoints)target);
                break;
            }

            case 1: {
                RelativeLayout toShrink = ((BuyPoints)target).paypalLayout;
                if (toShrink != null) {
                    // The shrink and restore animations are loaded from the activity's resources
                    // and started one after the other on the payment row.
                    Animation shrink = AnimationUtils.loadAnimation((BuyPoints)target, R.anim.smaller);
                    toShrink.startAnimation(shrink);
                    RelativeLayout toRestore = ((BuyPoints)target).paypalLayout;
                    if (toRestore != null) {
                        Animation restore = AnimationUtils.loadAnimation((BuyPoints)target, R.anim.back_to_size);
                        toRestore.startAnimation(restore);
                        String amount = ((BuyPoints)target).amount;
                        // With no selection yet, amount is null, and the click throws instead of
                        // opening a page without a price.
                        if (amount != null) {
                            // The amount becomes the last path segment of the payment link; for
                            // example, selecting position 2 gives a link ending in /50.
                            Uri uri = Uri.parse("http://www.paypal.me/examplepayee/"+ amount);
                            ((BuyPoints)target).startActivity(new Intent("android.intent.action.VIEW", uri));
//                  Upload the payment
                            TextView uploadView = ((BuyPoints)target).uploadView;
                            if (uploadView != null) {
                                // The upload text becomes visible only after the payment page has
                                // been opened, and that is how the user reaches the proof upload.
                                uploadView.setVisibility(View.VISIBLE);
                                String payAmount = ((BuyPoints)target).amount;
                                if (payAmount != null) {
//      data
                                    FirebaseUser user = ((BuyPoints)target).user;
                                    // Recording the payment needs a signed-in user; with none,
                                    // this throws after the page has already been opened.
                                    if (user == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    // The record keeps the amount as the same string used in the
                                    // link, and the date as a server timestamp that Firestore
                                    // fills in when it writes.
                                    Pair[] pairs = new Pair[]{new Pair("userid", user.getUid()), new Pair("date", FieldValue.serverTimestamp()), new Pair("email", ((BuyPoints)target).user.getEmail()), new Pair("pay amount", payAmount)};
                                    HashMap post = MapsKt.hashMapOf(pairs);
//      add to firebase
                                    FirebaseFirestore firestore = ((BuyPoints)target).firestore;
                                    // document() with no argument creates a new auto-ID document,
                                    // so each tap adds another record; the write's outcome is not
                                    // observed.
                                    firestore.collection("Payment").document().set(post);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("amount");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("upload");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("amount");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("paypal");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paypal");
                    throw null;
                }
                break;
            }

            default:
                // Any kind other than 0 or 1 throws a NullPointerException on click.
                throw null;
        }
    }

    public BuyPointsClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
