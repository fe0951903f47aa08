/*
 * Drives a fixed lifecycle order. onCreate registers with EventBus, onCreateView stores the
 * binding from inflateBinding, and onViewCreated runs setupViews, observeViewModels, refreshList
 * and then any deferred action. onDestroyView calls releaseResources, and onDestroy unregisters.
 * Activity results flow through pendingRequests: startActivityForResult records the request code
 * and two callbacks before launching, and onActivityResult takes out the first matching record and
 * calls one of its callbacks. The binding field outlives the view, so readiness checks must also
 * look at getView(), as runWhenReady does.
 */
package app.player.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;

import app.common.ToastDuration;
import app.common.Toasts;
import app.repository.ActivityLauncher;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Base of the list pages of the downloads screen: inflates the page's binding, sets up its views and
 * observers, loads its list, receives EventBus events while it exists, and starts activities whose
 * result comes back to a callback.
 */
public abstract class BaseBindingFragment<Binding extends ViewBinding> extends Fragment implements ActivityLauncher {
    /**
     * Set in onCreateView and never cleared, so it outlives the view; it is null before the first
     * onCreateView.
     */
    public Binding binding;
    /**
     * Requests waiting for their result: the request code, the callback for RESULT_OK and the one
     * for any other result.
     */
    private final ArrayList<Triple<Integer, Function2<? super Integer, ? super Intent, Unit>, Function1<? super Integer, Unit>>> pendingRequests = new ArrayList<>();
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
        // Both checks are needed because binding stays set after onDestroyView. Only one action
        // can wait: a second call before the view is ready replaces the first.
        if (binding != null && getView() != null) {
            action.invoke();
        } else {
            pendingAction = action;
        }
    }

    public final ArrayList<Triple<Integer, Function2<? super Integer, ? super Intent, Unit>, Function1<? super Integer, Unit>>> getPendingRequests() {
        return pendingRequests;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Function2<? super Integer, ? super Intent, Unit> onSuccess, Function1<? super Integer, Unit> onError) {
        // Recorded before launching, so onActivityResult can match the code when the result
        // arrives.
        pendingRequests.add(new Triple<>(requestCode, onSuccess, onError));
        startActivityForResult(intent, requestCode);
    }

    /**
     * Hands the result to the oldest request waiting with this request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Iterator<Triple<Integer, Function2<? super Integer, ? super Intent, Unit>, Function1<? super Integer, Unit>>> requests = pendingRequests.iterator();
        while (requests.hasNext()) {
            Triple<Integer, Function2<? super Integer, ? super Intent, Unit>, Function1<? super Integer, Unit>> request = requests.next();
            // Example: with waiting codes 5, 7, 5 and a result for code 5 with RESULT_CANCELED,
            // only the first 5 is removed and its error callback gets 0; the second 5 waits for a
            // later result. A code nobody waits for is ignored, and a null callback is skipped
            // after its record is removed.
            if (request.getFirst() == requestCode) {
                requests.remove();
                if (resultCode == Activity.RESULT_OK) {
                    if (request.getSecond() != null) {
                        request.getSecond().invoke(resultCode, data);
                    }
                } else if (request.getThird() != null) {
                    request.getThird().invoke(resultCode);
                }
                return;
            }
        }
    }

    public final void showToast(String message) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        Toasts.Companion.showText(requireContext(), message, ToastDuration.SHORT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so events also arrive while no view
        // exists. EventBus throws on register when the class has no @Subscribe methods, so every
        // subclass needs at least one.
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
        // Cleared before running, so an action that calls runWhenReady again runs at once instead
        // of being stored. It runs only after refreshList.
        Function0<?> action = pendingAction;
        pendingAction = null;
        if (action != null) {
            action.invoke();
        }
    }

    @Override
    public void onDestroyView() {
        // Runs while the view still exists, before the superclass tears it down.
        releaseResources();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
