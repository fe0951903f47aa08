package app.ads;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.repository.SettingsDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base of the app's screens: sets the content view, then lets the subclass set up its views, and
 * runs actions that need the storage permissions once they are granted; a refusal shows the
 * dialog that leads to the app's settings.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public static final int REQUEST_CODE_PERMISSION = 1001;
    public static final String[] STORAGE_PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The action waiting for the permission answer; it runs once when every permission is granted.
     */
    public Function0<?> pendingAction;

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

    public final boolean hasStoragePermissions() {
        for (String permission : STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs the action now when the storage permissions are granted; otherwise asks for them and
     * runs it when the answer grants them all.
     */
    public final void runAction(@NonNull Function0<?> action) {
        if (hasStoragePermissions()) {
            action.invoke();
            return;
        }
        pendingAction = action;
        ActivityCompat.requestPermissions(this, STORAGE_PERMISSIONS, REQUEST_CODE_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_PERMISSION) {
            return;
        }
        Function0<?> action = pendingAction;
        pendingAction = null;
        if (action == null || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                new SettingsDialog(this).show(() -> {
                    startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
                    return Unit.INSTANCE;
                });
                return;
            }
        }
        action.invoke();
    }
}
