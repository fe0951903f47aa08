/*
 * onCreate runs super first, so PermissionActivity makes its keyboard popup. It then calls
 * setupContentView with getLayoutId, then initView. runAction wraps the action in a
 * PermissionCallback for requestStoragePermissions, so the action runs only from onGranted.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.repository.SettingsDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base of the app's screens: sets the content view, then lets the subclass set up its views, and
 * runs actions that need the storage permissions once they are granted; a refusal that the system
 * will not ask again shows the dialog that leads to the app's settings.
 */
public abstract class BaseActivity extends PermissionActivity {

    /**
     * The default 0 names no layout, so a subclass overrides this or setupContentView.
     */
    public int getLayoutId() {
        return 0;
    }

    public void setupContentView() {
        setContentView(getLayoutId());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContentView();
        initView();
    }

    public void init() {
    }

    public void initView() {
    }

    public void setupListeners() {
    }

    public void setupData() {
    }

    /**
     * Asks for the storage permissions (answered at once when they are already granted) and runs
     * the action when they are granted.
     */
    public final void runAction(@NonNull final Function0<?> action) {
        requestStoragePermissions(new PermissionCallback() {
            @Override
            public void onGranted() {
                action.invoke();
            }

            // A plain refusal drops the action without notice; the next runAction call asks again.
            @Override
            public void onDenied() {
            }

            @Override
            public void onDeniedWithoutRationale() {
                // When the system will not show the prompt again, confirming the dialog opens this
                // app's details page in system settings, found by a package URI built from
                // getPackageName.
                new SettingsDialog(BaseActivity.this).show(() -> {
                    startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
                    return Unit.INSTANCE;
                });
            }
        });
    }
}
