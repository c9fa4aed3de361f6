/*
 * Runnable that records whether the permission dialog is allowed and applies it when run. It turns
 * the flag into 1 or 0 and updates the static config value. It also persists that value through
 * the shared settings store, logging any exception instead of throwing it.
 */
package com.zx.permission;

public class AllowPermissionTask implements Runnable {
    public final boolean allowPermission;

    public AllowPermissionTask(ZXManagerImpl _this, boolean _allowPermission) {
        this.allowPermission = _allowPermission;
    }

    @Override
    public void run() {
        try {
            SettingsStore manager = SdkContext.Holder.INSTANCE.settingsStore;
            // the setting is stored as 1 (allowed) or 0 (not allowed)
            int current = allowPermission ? 1 : 0;
            // Only a changed value is written. The static field is set first, so a later run with
            // the same flag does nothing.
            if (current != SdkConfig.permissionDialogAllowed) {
                SdkConfig.permissionDialogAllowed = current;
                String currentStr = "";
                manager.update(20, currentStr + SdkConfig.permissionDialogAllowed, false);
            }
        } catch (Exception e) {
            SdkLog.error("ZXManager.allowPermissionDialog failed: " + e.getMessage());
        }
    }
}
