/*
 * Stand-in for XXPermissions' PermissionFragment, which no registry serves: the app's outline class
 * only asks it for permissions, which android.app.Fragment already does.
 */
package com.hjq.permissions;

public class PermissionFragment extends android.app.Fragment {
}
