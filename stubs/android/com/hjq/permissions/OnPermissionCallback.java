// Stand-in for XXPermissions' OnPermissionCallback (com.github.getActivity:XXPermissions), not the
// library's code; written from this app's calls.
package com.hjq.permissions;

import java.util.List;

/**
 * onDenied is abstract here; in XXPermissions it has an empty default body, so implementers need
 * not write it.
 */
public interface OnPermissionCallback {

    /** Called with the granted permissions; all is true when every requested one was granted. */
    void onGranted(List<String> permissions, boolean all);

    /**
     * Called with the denied permissions; never is true when Android will not ask again
     * (no rationale is to be shown after the denial), so only the settings page can grant them.
     */
    void onDenied(List<String> permissions, boolean never);
}
