package app.ui.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alnevo.promotionapp.R;
import com.alnevo.promotionapp.ui.View.Add_app;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import app.model.AppIntro;
import kotlin.jvm.internal.Intrinsics;

public final class AddAppDataObserver<T> implements Observer<AppIntro> {
    @Override
    public void onChanged(AppIntro it) {
        if (it != null) {
            Add_app.getLoadingDialog(addApp).dismiss();
            if (!Intrinsics.areEqual(it.title, "")) {
                Add_app activity = addApp;
                String appid = appId;
                AppIntro appIntro = it;
                RelativeLayout relativeLayout = activity.add_app_layout;
                if (relativeLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("add_app_layout");
                    throw null;
                }
                relativeLayout.startAnimation(AnimationUtils.loadAnimation(activity, (int)R.anim.dialog_in));
                relativeLayout = activity.add_app_layout;
                if (relativeLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("add_app_layout");
                    throw null;
                }
                relativeLayout.setVisibility(View.VISIBLE);
                RequestBuilder<Drawable> request = Glide.with(activity).load(appIntro.icon);
                CircleImageView circleImageView = activity.add_app_icon;
                if (circleImageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("add_app_icon");
                    throw null;
                }
                request.into(circleImageView);
                TextView textView = activity.add_app_title;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("add_app_title");
                    throw null;
                }
                textView.setText(appIntro.title);
                textView = activity.add_app_id;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("add_app_id");
                    throw null;
                }
                textView.setText(appid);
                relativeLayout = activity.requirement_layout;
                if (relativeLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("requirement_layout");
                    throw null;
                }
                relativeLayout.setVisibility(View.VISIBLE);
                ArrayAdapter adapter = new ArrayAdapter<>(activity, R.layout.custom_spinner,
                        activity.getResources().getStringArray(R.array.type_array));
                adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown);
                Spinner spinner = activity.add_app_type;
                if (spinner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("type_spinner");
                    throw null;
                }
                spinner.setAdapter(adapter);
                spinner = activity.add_app_type;
                if (spinner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("type_spinner");
                    throw null;
                }
                spinner.setOnItemSelectedListener(new AddAppSpinnerSelectionListener(activity));
            }
        }
    }

    public final Add_app addApp;
    public final String appId;

    public AddAppDataObserver(Add_app addApp, String appId) {
        this.addApp = addApp;
        this.appId = appId;
    }
}
