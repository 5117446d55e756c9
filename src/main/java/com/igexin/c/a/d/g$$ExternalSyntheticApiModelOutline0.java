/*
 * Static helpers that each forward to one platform call: opening a ZIP archive with a chosen
 * charset, or having a permission fragment request permissions.
 */
package com.igexin.c.a.d;

import com.hjq.permissions.PermissionFragment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.zip.ZipFile;

public final class g$$ExternalSyntheticApiModelOutline0 {
    /**
     * The charset decodes entry names and comments; open or format errors surface as IOException.
     */
    public static ZipFile m(File file, Charset charset) throws IOException {
        return new ZipFile(file, charset);
    }

    public static ZipFile m(String str, Charset charset) throws IOException {
        return new ZipFile(str, charset);
    }

    public static void m() {
    }

    /**
     * The request code passes through unchanged so the fragment's result callback can match it.
     */
    public static void m(PermissionFragment permissionFragment, String[] strArr, int i) {
        permissionFragment.requestPermissions(strArr, i);
    }
}
