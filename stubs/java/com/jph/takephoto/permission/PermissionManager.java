// Stand-in for TakePhoto's com.jph.takephoto.permission.PermissionManager (not served by any
// registry). Written from MineActivity's calls: checkPermission, onRequestPermissionsResult,
// handlePermissionsResult and TPermissionType.
package com.jph.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Storage permission for the gallery pick. Only {@code onPickFromGallery} needs it (both
 * READ_ and WRITE_EXTERNAL_STORAGE); every other TakePhoto method answers NOT_NEED.
 */
public class PermissionManager {

    /** Request code of the permission request made by {@link #checkPermission}. */
    public static final int REQUEST_CODE_PERMISSION = 2000;

    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public enum TPermissionType {
        /** Held: the call may run. */
        GRANTED,
        /** Refused by the user. */
        DENIED,
        /** Asked for; the answer comes through onRequestPermissionsResult. */
        WAIT,
        /** The call needs no permission. */
        NOT_NEED
    }

    /**
     * Checks the permission the method needs against the real permission state. When something
     * is missing it is requested from the user (code {@link #REQUEST_CODE_PERMISSION}) and WAIT
     * is returned.
     */
    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        if (!"onPickFromGallery".equals(method.getName())) {
            return TPermissionType.NOT_NEED;
        }
        Activity activity = contextWrap.getActivity();
        List<String> missing = new ArrayList<>();
        for (String permission : STORAGE) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return TPermissionType.GRANTED;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE_PERMISSION);
        return TPermissionType.WAIT;
    }

    /**
     * Reads the answer to a request made by {@link #checkPermission}: GRANTED when everything was
     * granted, DENIED otherwise; NOT_NEED for any other request code.
     */
    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE_PERMISSION) {
            return TPermissionType.NOT_NEED;
        }
        if (grantResults == null || grantResults.length == 0) {
            return TPermissionType.DENIED;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return TPermissionType.DENIED;
            }
        }
        return TPermissionType.GRANTED;
    }

    /**
     * GRANTED resumes the call that was waiting ({@code invokeParam}, made again on its proxy);
     * DENIED reports {@code takeFail} to the listener; other types do nothing.
     */
    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        if (type == TPermissionType.GRANTED) {
            if (invokeParam == null || activity.isFinishing()) {
                return;
            }
            try {
                invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new IllegalStateException(cause);
            }
        } else if (type == TPermissionType.DENIED) {
            listener.takeFail(TResult.of(null), "Storage permission was denied");
        }
    }
}
