/*
 * Each requestStoragePermissions call queues its callback in waitingCallbacks and launches one
 * request. When the answer returns, permissionCallback empties the queue and gives the same
 * outcome to every queued callback. So two pages that both ask before the answer arrives both hear
 * it. onCreate also makes the screen's KeyboardPopup and adds a HeightChangeListener to it.
 */
package app.ads;

import android.Manifest;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.repository.KeyboardPopup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A screen that asks for the storage permissions (the answer goes through PermissionResultCallback
 * and permissionCallback to every request still waiting for it) and tells heightListeners the
 * keyboard height (through HeightChangeListener on its KeyboardPopup).
 */
public abstract class PermissionActivity extends AppCompatActivity {
    public final ArrayList<Function1<Integer, Unit>> heightListeners = new ArrayList<>();
    /** The requests not answered yet: the pages of a screen ask each on their own, before any answer comes. */
    public final ArrayList<PermissionCallback> waitingCallbacks = new ArrayList<>();
    /**
     * Each branch takes the whole queue before notifying, so each waiting request hears exactly
     * one answer.
     */
    @Nullable
    public PermissionCallback permissionCallback = new PermissionCallback() {
        @Override
        public void onGranted() {
            for (PermissionCallback callback : takeWaitingCallbacks()) callback.onGranted();
        }

        @Override
        public void onDenied() {
            for (PermissionCallback callback : takeWaitingCallbacks()) callback.onDenied();
        }

        @Override
        public void onDeniedWithoutRationale() {
            for (PermissionCallback callback : takeWaitingCallbacks()) callback.onDeniedWithoutRationale();
        }
    };
    /**
     * As a field initializer this registers while the activity is constructed;
     * registerForActivityResult must be called before the activity is started.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this));
    public KeyboardPopup keyboardPopup;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made after super.onCreate, because it is built from the activity itself.
        keyboardPopup = new KeyboardPopup(this);
        keyboardPopup.listeners.add(new HeightChangeListener(this));
    }

    /** Asks for read and write storage; the callback hears the answer. */
    public final void requestStoragePermissions(PermissionCallback callback) {
        // The callback is queued before the launch, so it is already waiting when the answer comes
        // back.
        waitingCallbacks.add(callback);
        permissionLauncher.launch(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    public final ArrayList<PermissionCallback> takeWaitingCallbacks() {
        // It copies and then clears, so a callback that asks again while being notified joins a
        // fresh queue for the next answer. The loop then never sees the list it walks change.
        ArrayList<PermissionCallback> callbacks = new ArrayList<>(waitingCallbacks);
        waitingCallbacks.clear();
        return callbacks;
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied();

        void onDeniedWithoutRationale();
    }
}
