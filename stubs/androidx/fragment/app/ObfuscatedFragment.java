// Stand-in for androidx.fragment.app.Fragment with its members also under the obfuscated names the code calls and overrides: hands on to the real class.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

public class ObfuscatedFragment extends Fragment {
    // onCreateView
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    // onDestroy
    public void C() {
        super.onDestroy();
    }

    @Override
    public void onDestroy() {
        C();
    }

    // onResume
    public void F() {
        super.onResume();
    }

    @Override
    public void onResume() {
        F();
    }

    public ViewModelProvider.Factory g() {
        return getDefaultViewModelProviderFactory();
    }

    public final Context n() {
        return getContext();
    }

    public final LifecycleOwner v() {
        return getViewLifecycleOwner();
    }

    public final Resources s() {
        return getResources();
    }

    public final Context J() {
        return requireContext();
    }

    public final FragmentActivity I() {
        return requireActivity();
    }

    public final void a(Intent intent) {
        startActivity(intent);
    }
}
