// Stand-in for XXPermissions' Permission constants (com.github.getActivity:XXPermissions), not the
// library's code; written from this app's calls. The values are the android.Manifest.permission names.
package com.hjq.permissions;

public final class Permission {

    private Permission() {
    }

    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    public static final String CAMERA = "android.permission.CAMERA";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
}
