/*
 * Empty AndroidX ViewModel with no state or behaviour of its own.
 */
package app.confirm;

import androidx.lifecycle.ViewModel;

public class ConfirmViewModel extends ViewModel {
}
