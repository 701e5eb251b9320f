package com.jalbebex.miriza.utilities.permissions;

import androidx.annotation.NonNull;

/**
 * Observer for permission check results.
 */
public interface PermissionObserver {

    /**
     * Handle results of the permission test fot this observer.
     * @param result permission check result
     */
    void onPermissionResult(@NonNull final DangerousPermission result);
}
