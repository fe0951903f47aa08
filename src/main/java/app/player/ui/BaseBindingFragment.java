package app.player.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;

import app.common.ToastDuration;
import app.common.Toasts;
import kotlin.jvm.functions.Function0;

/**
 * Base of the list pages of the downloads screen: inflates the page's binding, sets up its views and
 * observers, loads its list, and receives EventBus events while it exists.
 */
public abstract class BaseBindingFragment<Binding extends ViewBinding> extends Fragment {
    public Binding binding;
    /**
     * An action asked for before the view existed; it runs once the view is set up.
     */
    private Function0<?> pendingAction;

    public abstract Binding inflateBinding(LayoutInflater inflater, ViewGroup container);

    public void setupViews() {
    }

    public void observeViewModels() {
    }

    /**
     * Loads (or reloads) the page's list.
     */
    public void refreshList() {
    }

    /**
     * Called when the page's view is destroyed.
     */
    public void releaseResources() {
    }

    public final Binding getViewBinding() {
        return binding;
    }

    /**
     * Runs the action now if the page's view is set up, otherwise once it is.
     */
    public final void runWhenReady(Function0<?> action) {
        if (binding != null && getView() != null) {
            action.invoke();
        } else {
            pendingAction = action;
        }
    }

    public final void showToast(String message) {
        Toasts.Companion.showText(requireContext(), message, ToastDuration.SHORT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        observeViewModels();
        refreshList();
        Function0<?> action = pendingAction;
        pendingAction = null;
        if (action != null) {
            action.invoke();
        }
    }

    @Override
    public void onDestroyView() {
        releaseResources();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
