/*
 * Lazily creates one ViewModelFactory under a lock. Its create ignores the requested class and
 * returns HomeViewModel.getInstance() cast to T.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return HomeViewModel.getInstance() as T
    }

    companion object {
        private var instance: ViewModelFactory? = null

        fun getInstance(): ViewModelFactory {
            return instance ?: synchronized(this) {
                instance ?: ViewModelFactory().also { instance = it }
            }
        }
    }
}
