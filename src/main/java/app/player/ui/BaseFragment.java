/*
 * Holds the binding from createBinding, set in onCreateView and never cleared, then runs four
 * empty hooks in a fixed order once the view is created; subclasses override only the ones they
 * need. Unlike BaseBindingFragment, it registers no EventBus subscriber and tracks no activity
 * results.
 */
package app.player.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the list pages that add songs to a playlist: inflates the page's binding, then, once the
 * view exists, gets the view models, sets up the list and the observers, and loads the data.
 */
public abstract class BaseFragment extends Fragment {
    public ViewBinding binding;

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);

    public void initViewModel() {
    }

    public void setupRecyclerView() {
    }

    public void initObservers() {
    }

    public void loadData() {
    }

    public final ViewBinding getBinding() {
        return binding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // View models come first so the list setup and observers below can use them. Data loads
        // last, once the observers are in place to see it.
        initViewModel();
        setupRecyclerView();
        initObservers();
        loadData();
    }
}
