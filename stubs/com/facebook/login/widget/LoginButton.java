// Stand-in for facebook-login LoginButton (the sign-in service is not served): a Button "Continue with Facebook" whose click runs the code's own listener, then starts the login through LoginManager.
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.FacebookException;
import com.facebook.login.LoginManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoginButton extends Button {
    private List<String> permissions = new ArrayList<>();
    private View.OnClickListener externalOnClickListener;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText() == null || getText().length() == 0) {
            setText("Continue with Facebook");
        }
        // Each click starts a read-permission login, even when a user is already logged in; the
        // facebook-login LoginButton logs out in that case instead.
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (externalOnClickListener != null) {
                    externalOnClickListener.onClick(view);
                }
                Activity activity = getActivity();
                if (activity == null) {
                    throw new FacebookException("Unable to get Activity.");
                }
                getLoginManager().logInWithReadPermissions(activity, permissions);
            }
        });
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        externalOnClickListener = listener;
    }

    public void setReadPermissions(String... permissions) {
        this.permissions = new ArrayList<>(Arrays.asList(permissions));
    }

    public LoginManager getLoginManager() {
        return LoginManager.getInstance();
    }

    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
