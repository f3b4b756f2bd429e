/*
 * Pairs a file path with its package info; both fields start null.
 */
package app.core.base.bean.file.apk.entity;

import android.content.pm.PackageInfo;

public class FileEntry {
    public String path;
    public PackageInfo packageInfo;
}
