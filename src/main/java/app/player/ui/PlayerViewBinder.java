/*
 * Contract for a screen built on a view binding: inflate it, set up views, observe view models,
 * and release it.
 */
package app.player.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public interface PlayerViewBinder<Binding extends ViewBinding> {

    Binding inflateBinding(LayoutInflater inflater, ViewGroup container);

    void setupViews();

    void observeViewModels();

    void onDestroyBinding();
}
