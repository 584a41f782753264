/*
 * Checks a successfully read document's boolean "status" field and unchecks the row's status
 * switch when it is false. A true value leaves the switch as it is.
 */
package app.promotion.adapter;

import android.view.View;
import android.widget.Switch;

import com.alnevo.promotionapp.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

public final class StatusCheckListener <T> implements OnSuccessListener<T> {

    public final View view;

    public StatusCheckListener(View view){
        this.view = view;
    }

    @Override
    public void onSuccess(Object result) {
        // Whatever T is, the result is cast to DocumentSnapshot.
        Boolean status = ((DocumentSnapshot) result).get("status",Boolean.class);
        if(!status){
            ((Switch) view.findViewById(R.id.status)).setChecked(false);
        }
    }
}
