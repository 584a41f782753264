// Stand-in for androidx.lifecycle.ViewModelStore under its obfuscated name: the real class, under the name HomeFragment imports.
package h.p;

import androidx.lifecycle.ViewModelStore;

public class c0 extends ViewModelStore {
}
