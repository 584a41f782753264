package com.alnevo.promotionapp;

import androidx.fragment.app.Fragment;
import com.alnevo.promotionapp.ui.View.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.robolectric.Robolectric;

/** What the tests of MainActivity and its tabs share: a signed-in user with a profile, the app opened, a tab chosen. */
public abstract class ShellTest extends AppTest {
    protected String uid;
    protected MainActivity main;

    /** Signs in a new user whose Users document holds this balance and app count. */
    protected String signInWithProfile(String name, String balance, String appCount) {
        String email = newEmail(name.toLowerCase());
        uid = signIn(email, name);
        seed("Users/" + uid, "id", uid, "name", name, "balance", balance, "app count", appCount, "url", "null", "email", email);
        return uid;
    }

    protected MainActivity openApp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    protected BottomNavigationView nav() {
        return main.findViewById(R.id.nav_view);
    }

    /** Taps the tab in the bottom menu and returns the fragment the nav graph shows. */
    protected Fragment tab(int id) {
        nav().setSelectedItemId(id);
        idle();
        return shown();
    }

    protected Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
