// Stand-in for androidx.appcompat.app.AppCompatActivity under its obfuscated name: the real class; g() is getDefaultViewModelProviderFactory().
package h.b.k;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public class h_2 extends AppCompatActivity {
    public ViewModelProvider.Factory g() {
        return getDefaultViewModelProviderFactory();
    }
}
