package app.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * View model of MainActivity; the screen obtains it but keeps no state in it.
 */
public final class MainActivityViewModel extends ViewModel {
}
