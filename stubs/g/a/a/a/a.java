// Stand-in for androidx.lifecycle.ViewModelKt under its obfuscated name: a = getViewModelScope, handing on to lifecycle-viewmodel-ktx.
package g.a.a.a;

public final class a {
    private a() {}

    public static kotlinx.coroutines.CoroutineScope a(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
}
