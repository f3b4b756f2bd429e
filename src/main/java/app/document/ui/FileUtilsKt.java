/*
 * Static helpers that open files from an Activity, test whether a touch point lies over a view
 * that can still scroll, set status-bar flags and colours, read package and app data, format
 * sizes, and turn a file path into a Uri another app can read. openFile sends APK paths to an
 * ACTION_VIEW intent carrying a FileProvider Uri and hands other paths to a Callback that runs off
 * the main thread. getDocumentUri picks, in order, a document Uri built from a persisted
 * storage-access tree, a name-by-name walk of a stored tree, a MediaStore row found through
 * getMediaContentUri, or a FileProvider Uri. Tree Uris and storage roots are read from
 * SharedPreferences through StorageHelper, and getDocumentUri writes an empty string to a stored
 * tree-uri key once the matching persisted permission is gone.
 */
package app.document.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.content.FileProvider;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.evbedex.base.bean.appinfo.AppInfoBean;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.common.util.AppUtils;
import app.core.base.bean.file.apk.entity.FileEntry;
import app.core.common.utils.FileHandlerFactory;
import app.data.store.prefs.PrefsHelper;
import app.document.ui.FileSupport.FileTypes;
import app.document.ui.FileSupport.Callback;
import app.document.ui.FileSupport.CallbackRunnable;
import app.document.ui.FileSupport.Prefs;
import app.document.ui.FileSupport.StorageHelper;
import app.support.kt.KotlinHelpers;


/**
 * Holds only static methods and three constant flag sets; no instance state is kept, so every
 * method gets its context, view or path as an argument.
 */
public final class FileUtilsKt {
    /**
     * System UI flags that lay the window's content out under the status bar while keeping insets
     * stable as bars show or hide.
     */
    private static final int FULLSCREEN_STABLE = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    /**
     * Adds layout under the navigation bar too; the bar itself stays visible, only the layout area
     * grows.
     */
    private static final int HIDE_NAVIGATION_LAYOUT = FULLSCREEN_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
    /**
     * Fullscreen-stable layout plus the light-status-bar flag, which makes status bar icons draw
     * dark.
     */
    private static final int LIGHT_STATUS_BAR_FULLSCREEN = FULLSCREEN_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

    /**
     * Fills in defaults the way a Kotlin default-argument bridge does: bit 4 of i2 resets i to 0
     * and bit 8 resets z2 to false, so i2 = 12 uses both defaults while i2 = 4 keeps the caller's
     * z2. When z is true or the path does not end in ".apk" (case ignored), it goes through
     * Callback; otherwise it goes to an ACTION_VIEW intent.
     */
    public static void openFile$default(Activity activity, String str, boolean z, int i, boolean z2, int i2) {
        if ((i2 & 4) != 0) {
            i = 0;
        }
        if ((i2 & 8) != 0) {
            z2 = false;
        }
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(str, "path");
        if (z || !StringsKt.endsWith(str, ".apk", true)) {
            Intrinsics.checkNotNullParameter(activity, "<this>");
            Intrinsics.checkNotNullParameter(str, "path");
            String appPackageName = AppUtils.getAppPackageName();
            Intrinsics.checkNotNullExpressionValue(appPackageName, "getAppPackageName()");
            String forceMimeType = i != 0
                    ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? "*/*" : "video/*" : "audio/*" : "image/*" : "text/*" : "";
            // An empty map is passed as the extras, so the callback receives no extra values from
            // here.
            HashMap<String, Boolean> extras = new HashMap<>();
            Intrinsics.checkNotNullParameter(activity, "<this>");
            Intrinsics.checkNotNullParameter(str, "path");
            Intrinsics.checkNotNullParameter(appPackageName, "applicationId");
            Intrinsics.checkNotNullParameter(forceMimeType, "forceMimeType");
            Intrinsics.checkNotNullParameter(extras, "extras");
            Callback callback = new Callback(activity, str, appPackageName, forceMimeType, extras, z);
            Intrinsics.checkNotNullParameter(callback, "callback");
            // On the main thread the callback is started on a new thread; on any other thread it
            // runs synchronously there, so the work never runs on the main looper.
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) new Thread(new CallbackRunnable(callback)).start();
            else callback.run();
            // When z2 is set the activity finishes right after the dispatch; on the main thread
            // the callback's thread may still be running with the activity it was given.
            if (z2) activity.finish();
        } else {
            // APK files are opened through an ACTION_VIEW intent with a FileProvider uri
            Uri uriForFile = FileProvider.getUriForFile(activity, Intrinsics.stringPlus(AppUtils.getAppPackageName(), ".fileprovider"), new File(str));
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Intrinsics.checkNotNullExpressionValue(uriForFile, "uri");
            // The type comes from getMimeType, which resolves the "apk" extension through
            // MimeTypeMap before asking the content resolver.
            intent.setDataAndType(uriForFile, getMimeType(activity, uriForFile));
            // Lets the receiving app read the FileProvider uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intrinsics.checkNotNullParameter(activity, "<this>");
            Intrinsics.checkNotNullParameter(intent, "intent");
            // Any failure to start the activity, such as no app handling the Uri, is dropped
            // silently and the method just returns.
            try {
                activity.startActivity(intent);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * True for scroll containers plus ViewPager and any NestedScrollingParent, so pagers and
     * nesting-aware layouts also count as views that take part in scrolling.
     */
    public static boolean isNestedScrollable(View view) {
        return isScrollContainer(view) || view instanceof ViewPager || view instanceof NestedScrollingParent;
    }

    /**
     * A view counts as a scroll container by type alone: list views, ScrollView, WebView and the
     * AndroidX scrolling interfaces; whether it can currently scroll is not checked.
     */
    public static boolean isScrollContainer(View view) {
        return view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView || view instanceof WebView || view instanceof NestedScrollingChild;
    }

    /**
     * Direction -1 asks about scrolling toward the top, so this is true only while content is
     * scrolled down from its start.
     */
    public static boolean canScrollUp(View view) {
        return view.canScrollVertically(-1);
    }

    /**
     * Returns false as soon as the touched chain holds a visible view that can scroll down, or a
     * child tagged "fixed". pointF is in view's own coordinates and is shifted into each child's
     * coordinates on the way down, then restored, so the caller sees it unchanged. When no deeper
     * child is hit, the result is true if z is set or the deepest view reached can scroll up.
     */
    public static boolean canScrollRecursive(View view, PointF pointF, boolean z) {
        // An invisible or gone view that could scroll down does not stop the search.
        if (view.canScrollVertically(1) && view.getVisibility() == View.VISIBLE) return false;
        // Scroll containers are treated as leaves: their children are not visited, and a null
        // pointF also stops the descent.
        if (view instanceof ViewGroup && pointF != null && !isScrollContainer(view)) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF pointF2 = new PointF();
            // Children are tested from index 0 up, so where siblings overlap the one drawn first
            // wins and only that one is followed.
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                if (isPointInView(viewGroup, childAt, pointF.x, pointF.y, pointF2)) {
                    // A child tagged "fixed" ends the search with false whether or not anything
                    // under it scrolls.
                    if ("fixed".equals(childAt.getTag())) return false;
                    // Moves the point into the child's coordinates for the recursive call; the
                    // matching offset after it puts the point back, and skipping either would
                    // leave later callers with a shifted point.
                    pointF.offset(pointF2.x, pointF2.y);
                    boolean canScrollRecursive = canScrollRecursive(childAt, pointF, z);
                    pointF.offset(-pointF2.x, -pointF2.y);
                    return canScrollRecursive;
                }
            }
        }
        // Reached for leaves, scroll containers, a null point or a point over no visible child.
        if (z || view.canScrollVertically(-1)) return true;
        else return false;
    }

    /**
     * Mirror of canScrollRecursive for the other direction: false once a visible view in the
     * touched chain can scroll up or a touched child is tagged "fixed", otherwise true. pointF is
     * shifted into child coordinates and restored the same way.
     */
    public static boolean canScrollRecursiveReverse(View view, PointF pointF) {
        if (view.canScrollVertically(-1) && view.getVisibility() == View.VISIBLE) return false;
        // Unlike canScrollRecursive, scroll containers are descended into as well, and there is no
        // flag to force the result.
        if (view instanceof ViewGroup && pointF != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF pointF2 = new PointF();
            // Children are tested from the last index down, so where siblings overlap the one
            // drawn on top is chosen.
            while (childCount > 0) {
                View childAt = viewGroup.getChildAt(childCount - 1);
                if (isPointInView(viewGroup, childAt, pointF.x, pointF.y, pointF2)) {
                    if ("fixed".equals(childAt.getTag())) return false;
                    pointF.offset(pointF2.x, pointF2.y);
                    boolean canScrollRecursiveReverse = canScrollRecursiveReverse(childAt, pointF);
                    pointF.offset(-pointF2.x, -pointF2.y);
                    return canScrollRecursiveReverse;
                }
                childCount--;
            }
        }
        // With no touched child left to check, nothing was found that can scroll up, so the result
        // is true.
        return true;
    }

    /**
     * x and y are in view's coordinates. They are turned into view2's coordinates by adding view's
     * scroll and subtracting view2's left and top; e.g. x = 50, y = 120 with scroll 0 and view2 at
     * left 0, top 100 gives (50, 20). On a hit, pointF receives the shift (0, -100) that the
     * caller adds to move into view2. Only layout bounds are used, so translation or scale on
     * view2 is ignored.
     */
    public static boolean isPointInView(View view, View view2, float x, float y, PointF pointF) {
        float[] fArr;
        // A child that is not VISIBLE is never hit, so hidden children cannot catch the touch.
        if (view2.getVisibility() != View.VISIBLE) return false;
        fArr = new float[] { x, y };
        fArr[0] += (float) (view.getScrollX() - view2.getLeft());
        fArr[1] += (float) (view.getScrollY() - view2.getTop());
        // The test is half-open: a point exactly on the right or bottom edge, such as x equal to
        // the width, is outside.
        boolean z = fArr[0] >= 0.0f && fArr[1] >= 0.0f && fArr[0] < ((float) view2.getWidth()) && fArr[1] < ((float) view2.getHeight());
        if (!z) return z;
        // pointF is written only on a hit; on a miss it keeps whatever it held before.
        pointF.set(fArr[0] - x, fArr[1] - y);
        return z;
    }

    /**
     * When the path has an extension MimeTypeMap knows, its MIME type is returned ("pdf" gives
     * "application/pdf"). Otherwise the content resolver's type is asked, and "" is returned when
     * it has none or throws IllegalStateException.
     */
    public static final String getMimeType(Context context, Uri uri) {
        String mimeType;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // getPath is null for opaque Uris such as mailto:, in which case the extension lookup is
        // skipped and only the content resolver is asked.
        String path = uri.getPath();
        String str = "";
        if (path == null) mimeType = "";
        else mimeType = Objects.toString(MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileTypes.getFileExtension(path)), "");
        boolean z = mimeType.length() == 0;
        if (z) {
            try {
                String type = context.getContentResolver().getType(uri);
                if (type != null) str = type;
                mimeType = str;
            } catch (IllegalStateException e) {
            }
        }
        return mimeType;
    }

    /**
     * Looks up a framework dimension by name in the "android" package, for example
     * "status_bar_height". An unknown name gives identifier 0, for which getDimensionPixelSize
     * throws Resources.NotFoundException.
     */
    public static final int getSystemDimen(Context context, String str) {
        return context.getResources().getDimensionPixelSize(context.getResources().getIdentifier(str, "dimen", "android"));
    }

    /**
     * Uses the system Resources, so the density is the device's, not one from an activity's
     * configuration override.
     */
    public static final int dpToPx(int i) {
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
        // The cast truncates, so 16 dp at density 2.0 gives 32, but 1 dp at 1.5
        // gives 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) i, system.getDisplayMetrics());
    }

    /**
     * Sets the whole System UI flag set on the decor view. The layout always extends under the
     * status and navigation bars; z adds the light status bar flag and, from API 26, z2 adds the
     * light navigation bar flag. For example z = true, z2 = true on API 28 gives
     * HIDE_NAVIGATION_LAYOUT | LIGHT_STATUS_BAR | LIGHT_NAVIGATION_BAR, while on API 24 z2 is
     * dropped.
     */
    public static final void setStatusBarIconsDark(FragmentActivity activity, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull(activity, "$this$setSystemUiFlagWithLight");
        int i = Build.VERSION.SDK_INT;
        Window window = activity.getWindow();
        // With no window or decor view nothing changes and no exception is raised.
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                // z adds LIGHT_STATUS_BAR to these flags, so z decides
                // whether status bar icons are drawn dark.
                int i2 = HIDE_NAVIGATION_LAYOUT | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (i >= Build.VERSION_CODES.O) {
                    if (!z) i2 = HIDE_NAVIGATION_LAYOUT;
                    // LIGHT_NAVIGATION_BAR exists only from API 26; below that
                    // z2 is ignored.
                    if (z2) i2 |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                } else if (!z) i2 = HIDE_NAVIGATION_LAYOUT;
                // setSystemUiVisibility replaces the previous flags instead of adding to them, so
                // flags set elsewhere, such as fullscreen or immersive ones, are cleared.
                decorView.setSystemUiVisibility(i2);
            }
        }
    }

    /**
     * Returns the android.R.id.content frame that holds the activity's layout, or null when the
     * activity has no window yet.
     */
    public static final ViewGroup getContentView(FragmentActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "$this$contentView");
        Intrinsics.checkParameterIsNotNull(activity, "$this$decorView");
        Window window = activity.getWindow();
        ViewGroup decorView = (ViewGroup) (window != null ? window.getDecorView() : null);
        return decorView != null ? (ViewGroup) decorView.findViewById(android.R.id.content) : null;
    }

    /**
     * Returns the first child of the content frame, normally the view set through setContentView;
     * null when there is no window or the frame has no children.
     */
    public static final View getRootView(FragmentActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "$this$rootView");
        ViewGroup contentView = getContentView(activity);
        return contentView == null ? null : contentView.getChildAt(0);
    }

    /**
     * Measures a view that may not yet be laid out and returns its height in pixels; the view
     * keeps the new measured size afterwards.
     */
    public static int measureHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // A view not yet attached may have no layout params; it is then measured as if
        // MATCH_PARENT wide and WRAP_CONTENT tall.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A fixed width such as 200 px becomes an EXACTLY 200 spec; MATCH_PARENT or WRAP_CONTENT
        // give an unspecified width, so the content is measured at its natural width.
        int childMeasureSpec = ViewGroup.getChildMeasureSpec(0, 0, layoutParams.width);
        int height = layoutParams.height;
        // A positive height is measured exactly; MATCH_PARENT
        // or WRAP_CONTENT is measured UNSPECIFIED, giving the content's natural height. The width
        // spec comes from a parent size of 0, unspecified.
        view.measure(childMeasureSpec,
                height > 0 ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    /**
     * Collects every descendant, not the view itself, in depth-first pre-order: for root with
     * children A (holding A1) and B the list is [A, A1, B]. A view that is not a ViewGroup gives
     * an empty list.
     */
    public static final List<View> getAllChildViews(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$children");
        ArrayList<View> arrayList = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                arrayList.add(childAt);
                Intrinsics.checkExpressionValueIsNotNull(childAt, "child");
                // Each child's own descendants are added right after it, before its next sibling;
                // the recursion goes one call deeper per level of the tree.
                arrayList.addAll(getAllChildViews(childAt));
            }
        }
        return arrayList;
    }

    /**
     * Makes the status bar fully transparent so content drawn behind it shows through.
     */
    public static final void makeStatusBarTransparent(FragmentActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "$this$statusBarTransparent");
        // From API 29 the system may add a contrast scrim behind a transparent status bar; turning
        // enforcement off keeps the bar truly transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Window window = activity.getWindow();
            Intrinsics.checkExpressionValueIsNotNull(window, "window");
            window.setStatusBarContrastEnforced(false);
        }
        Window window2 = activity.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window2, "window");
        window2.setStatusBarColor(Color.TRANSPARENT);
    }

    public static final boolean isLandscape(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "$this$landscape");
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        return resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Replaces the decor view's flags with fullscreen-stable layout, plus light status bar when z
     * is true. Unlike setStatusBarIconsDark it does not lay out under the navigation bar and
     * clears any light navigation bar flag.
     */
    public static final void setStatusBarLightIcons(FragmentActivity activity, boolean z) {
        Intrinsics.checkParameterIsNotNull(activity, "$this$setStatusBarSystemUiFlagWithLight");
        Window window = activity.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                // z true adds LIGHT_STATUS_BAR, which gives dark icons.
                decorView.setSystemUiVisibility(z ? LIGHT_STATUS_BAR_FULLSCREEN : FULLSCREEN_STABLE);
            }
        }
    }

    /**
     * Sets the status bar colour to the ARGB value i, and also replaces the decor flags with
     * fullscreen-stable layout and light status bar, so icons become dark whatever colour is
     * given.
     */
    public static void setStatusBarColor(Activity activity, int i) {
        Window window = activity.getWindow();
        if (window != null) {
            // Translucent status must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            // set, or the window ignores setStatusBarColor.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(LIGHT_STATUS_BAR_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(i);
        }
    }

    /**
     * Reads an APK file on disk and returns a FileEntry holding its path and, when the archive can
     * be parsed, its PackageInfo. Returns null for a null or empty path, a null manager, a path
     * not ending in lowercase ".apk", or a file that does not exist.
     */
    public static FileEntry getApkPackageInfo(PackageManager manager, String str) {
        // This suffix test is case-sensitive, unlike the one in openFile$default, so "app.APK" is
        // rejected here.
        if (manager == null || str == null || TextUtils.isEmpty(str) || !str.endsWith(".apk")) return null;
        File file = new File(str);
        if (!file.exists()) return null;
        FileEntry info = new FileEntry();
        info.path = str;
        long length = file.length();
        FileHandlerFactory.setLength(length);
        FileHandlerFactory.getSize(length, 1);
        file.lastModified();
        // Flags 0 parse only the basic package fields; the result is null for a file that is not a
        // valid package, and the entry then carries just the path.
        PackageInfo packageArchiveInfo = manager.getPackageArchiveInfo(str, 0);
        if (packageArchiveInfo != null) {
            ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
            if (applicationInfo != null) {
                // An archive's ApplicationInfo has no source paths; setting both to the file lets
                // the PackageManager load the label and icon from the APK.
                applicationInfo.sourceDir = str;
                applicationInfo.publicSourceDir = str;
                String charSequence = manager.getApplicationLabel(applicationInfo).toString();
                if (charSequence != null) charSequence.toString();
            }
            info.packageInfo = packageArchiveInfo;
        }
        return info;
    }

    /**
     * Returns the installed package's label, or null for null input, a package that is not
     * installed, or any other failure, which is also printed.
     */
    public static String getAppName(Context context, String str) {
        if (context == null || str == null) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            return (String) packageManager.getApplicationLabel(packageManager.getApplicationInfo(str, 0));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same lookup as getAppName but loads the app icon; any failure is printed and gives null.
     */
    public static Drawable getAppIcon(Context context, String str) {
        if (context == null || str == null) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            return packageManager.getApplicationInfo(str, 0).loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds an AppInfoBean from the row the cursor is on, so the caller must move the cursor to a
     * row first. The PackageInfo is filled from the stored columns, not from PackageManager, so it
     * shows what was saved.
     */
    public static AppInfoBean cursorToAppInfo(Cursor cursor) {
        AppInfoBean appInfoBean = new AppInfoBean();
        appInfoBean.setId(cursor.getLong(cursor.getColumnIndex("id")));
        appInfoBean.setAppName(cursor.getString(cursor.getColumnIndex("app_name")));
        boolean z = true;
        // Integer flags count as true only when exactly 1; 0 or any other value reads as false.
        appInfoBean.setInWhiteList(cursor.getInt(cursor.getColumnIndex("in_white_list")) == 1);
        appInfoBean.setInWhiteListUpdateTime(cursor.getLong(cursor.getColumnIndex("in_white_list_updatetime")));
        appInfoBean.setSystemApp(cursor.getInt(cursor.getColumnIndex("is_system_app")) == 1);
        if (cursor.getInt(cursor.getColumnIndex("need_listen_notification")) != 1) z = false;
        appInfoBean.setNeedListenNotification(z);
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = cursor.getString(cursor.getColumnIndex("pkg_name"));
        packageInfo.versionCode = cursor.getInt(cursor.getColumnIndex("version_code"));
        packageInfo.versionName = cursor.getString(cursor.getColumnIndex("version_name"));
        packageInfo.firstInstallTime = cursor.getLong(cursor.getColumnIndex("first_install_time"));
        packageInfo.lastUpdateTime = cursor.getLong(cursor.getColumnIndex("last_update_time"));
        appInfoBean.setPackageInfo(packageInfo);
        return appInfoBean;
    }

    /**
     * Formats a byte count with decimal units of 1000. Non-positive counts give "0 B". 999 gives
     * "999 B"; 1536 gives a base-1000 log of about 1.06, index 1, value 1.536, shown as "1.5 kB";
     * 1000000 gives exactly index 2 and "1 MB".
     */
    public static final String formatFileSize(long j) {
        if (j <= 0) return "0 B";
        String[] strArr = new String[] { "B", "kB", "MB", "GB", "TB" };
        double d = (double) j;
        // The floor of the base-1000 log picks the unit; Math.log10 is exact for powers of ten, so
        // 1000 lands on index 1 rather than just below it.
        int log10 = (int) (Math.log10(d) / Math.log10(1000.0));
        StringBuilder sb = new StringBuilder();
        // The pattern keeps at most one decimal and groups thousands; DecimalFormat uses the
        // default locale, so the decimal mark can be a comma.
        sb.append(new DecimalFormat("#,##0.#").format(d / Math.pow(1000.0, log10)));
        sb.append(' ');
        sb.append(strArr[log10]);
        return sb.toString();
    }

    /**
     * Runs the getprop shell command for the key and returns the first line it prints, or null
     * when it prints nothing or reading fails with IOException.
     */
    public static final String getSystemProperty(String str) {
        BufferedReader bufferedReader = null;
        try {
            Process exec = Runtime.getRuntime().exec("getprop " + str);
            Intrinsics.checkExpressionValueIsNotNull(exec, "p");
            InputStream inputStream = exec.getInputStream();
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream), 1024);
            // Only the first line of output is kept.
            String readLine = bufferedReader.readLine();
            bufferedReader.close();
            try {
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return readLine;
        } catch (IOException e2) {
            e2.printStackTrace();
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
            return null;
        } catch (Throwable th) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            throw th;
        }
    }

    /**
     * Finds the MediaStore row whose _data column equals path in the table at uri and returns uri
     * with that row's _id appended; for example .../images/media with id 42 gives
     * .../images/media/42. Returns null when the query gives no cursor, no row matches, or
     * anything throws.
     */
    public static final Uri getMediaContentUri(Context context, String str, Uri uri) {
        Uri uri2 = null;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "path");
        Intrinsics.checkNotNullParameter(uri, "uri");
        String[] strArr = {"_id"};
        String[] selectionArgs = new String[] { str };
        try {
            // The path is passed as a selection argument, not placed in the selection text.
            Cursor query = context.getContentResolver().query(uri, strArr, "_data= ?", selectionArgs, null);
            if (query == null) {
                return null;
            }
            try {
                // Only the first matching row is used if several rows share the path.
                if (query.moveToFirst()) {
                    Intrinsics.checkNotNullParameter(query, "<this>");
                    Intrinsics.checkNotNullParameter("_id", "key");
                    uri2 = Uri.withAppendedPath(uri, String.valueOf(query.getInt(query.getColumnIndex("_id"))));
                }
            } catch (Throwable th) {
                KotlinHelpers.closeFinally(query, th);
                throw th;
            }
            // The cursor is closed on both the success and the error path.
            KotlinHelpers.closeFinally(query, null);
            return uri2;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the stored internal storage root, falling back to StorageHelper's default only when
     * the key has never been written.
     */
    public static final String getInternalStoragePath(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Prefs ref = StorageHelper.getPrefs(context);
        SharedPreferences sharedPreferences = ref.prefs;
        // The default is computed only when the key is missing, so the default-path lookup is
        // skipped once a path is stored.
        return PrefsHelper.getString(sharedPreferences, "internal_storage_path", !sharedPreferences.contains("internal_storage_path") ? StorageHelper.getDefaultInternalPath(ref.context) : "", "prefs.getString(INTERNAL…tDefaultInternalPath())!!");
    }

    /**
     * Maps a path to a Uri another app or DocumentFile can use. If the stored tree string for the
     * path has no persisted permission, its tree-uri key is emptied. With the permission, on API
     * 30+ a path under a restricted folder gets a document Uri built from that tree. Otherwise
     * paths StorageHelper reports as external storage are found by walking a stored tree, content
     * Uris are returned unchanged, and file paths get a MediaStore Uri or else a FileProvider Uri
     * under applicationId + ".fileprovider".
     */
    public static final Uri getDocumentUri(Context context, String str, String str2) {
        boolean z;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "path");
        Intrinsics.checkNotNullParameter(str2, "applicationId");
        List<String> restrictedFolders = StorageHelper.restrictedFolders;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "path");
        // uriString is the tree string StorageHelper keeps for this path; the persisted permission
        // list is checked against it.
        String uriString = StorageHelper.getUriString(context, str);
        List<UriPermission> persistedUriPermissions = context.getContentResolver().getPersistedUriPermissions();
        Intrinsics.checkNotNullExpressionValue(persistedUriPermissions, "contentResolver.persistedUriPermissions");
        z = false;
        if (!persistedUriPermissions.isEmpty()) {
            for (UriPermission uriPermission : persistedUriPermissions) {
                // The comparison is on the full Uri string, so any difference in encoding or
                // trailing characters counts as no permission.
                if (Intrinsics.areEqual(uriPermission.getUri().toString(), uriString)) {
                    z = true;
                    break;
                }
            }
        }
        // Without a persisted permission the stored tree uri is cleared
        if (!z) {
            Intrinsics.checkNotNullParameter(context, "<this>");
            Intrinsics.checkNotNullParameter(str, "path");
            Intrinsics.checkNotNullParameter("", "treeUri");
            // The key cleared depends on the volume (external, SD card, else primary) and on
            // whether the path is in Android/data; every other path clears the obb key for that
            // volume.
            if (StorageHelper.isExternalStorage(context, str)) {
                boolean isAndroidData = StorageHelper.isAndroidData(str);
                Prefs ref = StorageHelper.getPrefs(context);
                if (isAndroidData) {
                    Intrinsics.checkNotNullParameter("", "uri");
                    PrefsHelper.putString(ref.prefs, "otg_android_data_tree__uri_2", "");
                } else {
                    Intrinsics.checkNotNullParameter("", "uri");
                    PrefsHelper.putString(ref.prefs, "otg_android_obb_tree_uri_2", "");
                }
            } else if (StorageHelper.isSdCard(context, str)) {
                boolean isAndroidData = StorageHelper.isAndroidData(str);
                Prefs ref = StorageHelper.getPrefs(context);
                if (isAndroidData) {
                    Intrinsics.checkNotNullParameter("", "uri");
                    PrefsHelper.putString(ref.prefs, "sd_android_data_tree_uri_2", "");
                } else {
                    Intrinsics.checkNotNullParameter("", "uri");
                    PrefsHelper.putString(ref.prefs, "sd_android_obb_tree_uri_2", "");
                }
            } else {
                boolean isAndroidData = StorageHelper.isAndroidData(str);
                Prefs ref = StorageHelper.getPrefs(context);
                if (isAndroidData) {
                    Intrinsics.checkNotNullParameter("", "uri");
                    PrefsHelper.putString(ref.prefs, "primary_android_data_tree_uri_2", "");
                } else {
                    Intrinsics.checkNotNullParameter("", "uri");
                    PrefsHelper.putString(ref.prefs, "primary_android_obb_tree_uri_2", "");
                }
            }
        }
        Uri uri;
        // Document Uris are built from the tree only while the permission is still held.
        if (z) {
            Intrinsics.checkNotNullParameter(context, "<this>");
            Intrinsics.checkNotNullParameter(str, "path");
            boolean z5 = false;
            // On Android 11+ paths inside the restricted folders go through the stored tree uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Intrinsics.checkNotNullParameter(context, "<this>");
                Intrinsics.checkNotNullParameter(str, "path");
                Intrinsics.checkNotNullParameter(context, "<this>");
                Iterable<String> iterable = StorageHelper.restrictedFolders;
                // Builds the restricted folder prefixes under both the internal storage root and
                // the SD card root.
                ArrayList<String> arrayList = new ArrayList<>(KotlinHelpers.collectionSizeOrDefault(iterable, 10));
                for (String folder : iterable) {
                    arrayList.add(Intrinsics.stringPlus(getInternalStoragePath(context), folder));
                }
                Iterable<String> iterable2 = StorageHelper.restrictedFolders;
                ArrayList<String> arrayList2 = new ArrayList<>(KotlinHelpers.collectionSizeOrDefault(iterable2, 10));
                for (String folder : iterable2) {
                    arrayList2.add(Intrinsics.stringPlus(StorageHelper.getSdCardPath(context), folder));
                }
                List<String> allFolders = CollectionsKt.plus(arrayList, arrayList2);
                boolean z6 = false;
                if (!allFolders.isEmpty()) {
                    for (String folder : allFolders) {
                        // The path is normalised to end in exactly one slash, so "/a/b" and
                        // "/a/b/" test alike against each prefix.
                        if (StringsKt.startsWith(Intrinsics.stringPlus(StringsKt.trimEnd(str, '/'), "/"), folder, false)) {
                            z6 = true;
                            break;
                        }
                    }
                }
                if (z6) z5 = true;
            }
            if (z5) {
                Intrinsics.checkNotNullParameter(context, "<this>");
                Intrinsics.checkNotNullParameter(str, "path");
                Uri parse = Uri.parse(StorageHelper.getUriString(context, str));
                Intrinsics.checkNotNullParameter(context, "<this>");
                Intrinsics.checkNotNullParameter(str, "path");
                Intrinsics.checkNotNullParameter(str, "<this>");
                Intrinsics.checkNotNullParameter(context, "context");

                // Strips the volume root: the internal storage path when the path starts with it,
                // else the SD card root, else the OTG root, else a single slash; the remainder is
                // then trimmed of slashes on both ends.
                String substring = str.substring((StringsKt.startsWith(str, getInternalStoragePath(context), false) ? getInternalStoragePath(context) : StorageHelper.isSdCard(context, str) ? StorageHelper.getSdCardPath(context) : StorageHelper.isExternalStorage(context, str) ? StorageHelper.getOtgPath(context) : "/").length());
                Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
                String charSequence = StringsKt.trim(substring, '/');

                Intrinsics.checkNotNullParameter(context, "<this>");
                Intrinsics.checkNotNullParameter(str, "path");
                // The document id is the tree string's last segment without its folder suffix,
                // plus ":" plus the relative path. For a tree string ending in
                // /tree/primary%3AAndroid%2Fdata, removing the suffix and taking the part after
                // the last slash leaves "primary"; a relative path Android/data/x/y then gives
                // "primary:Android/data/x/y". The obb suffix is removed instead for paths outside
                // Android/data.
                String treeRoot = StringsKt.removeSuffix(StorageHelper.getUriString(context, str), StorageHelper.isAndroidData(str) ? "%3AAndroid%2Fdata" : "%3AAndroid%2Fobb");
                Uri buildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(parse, StringsKt.trimEnd(StringsKt.substringAfterLast(treeRoot, '/', treeRoot), '/') + ":" + charSequence);
                Intrinsics.checkNotNullExpressionValue(buildDocumentUriUsingTree, "buildDocumentUriUsingTree(treeUri, documentId)");
                return buildDocumentUriUsingTree;
            }
        }
        // Reached without a persisted permission, before API 30, or for a path outside the
        // restricted folders.
        if (StorageHelper.isExternalStorage(context, str)) {
            Intrinsics.checkNotNullParameter(context, "<this>");
            Intrinsics.checkNotNullParameter(str, "path");
            boolean isOtg = StorageHelper.isExternalStorage(context, str);
            String substring2 = str.substring((isOtg ? StorageHelper.getOtgPath(context) : StorageHelper.getSdCardPath(context)).length());
            Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.String).substring(startIndex)");
            String separator = File.separator;
            Intrinsics.checkNotNullExpressionValue(separator, "separator");
            // A leading separator is dropped so the first split segment is a real name.
            if (StringsKt.startsWith(substring2, separator, false)) {
                substring2 = substring2.substring(1);
                Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.String).substring(startIndex)");
            }

            // Stays null if the walk throws, so errors from the provider end in a null result.
            DocumentFile documentFile = null;
            try {
                String string;
                if (isOtg) {
                    // The tree Uri comes from otg_tree_uri_2 when isOtg is set, else from
                    // tree_uri_2; a missing key reads as an empty string.
                    string = StorageHelper.getPrefs(context).prefs.getString("otg_tree_uri_2", "");
                    Intrinsics.checkNotNull(string);
                    Intrinsics.checkNotNullExpressionValue(string, "prefs.getString(OTG_TREE_URI, \"\")!!");
                } else {
                    string = StorageHelper.getPrefs(context).prefs.getString("tree_uri_2", "");
                    Intrinsics.checkNotNull(string);
                    Intrinsics.checkNotNullExpressionValue(string, "prefs.getString(SD_TREE_URI, \"\")!!");
                }
                Uri parse2 = Uri.parse(string);
                Context applicationContext = context.getApplicationContext();
                DocumentFile documentFile2 = DocumentFile.fromTreeUri(applicationContext, parse2);
                // Walk the tree one path segment at a time
                for (String str4 : StringsKt.split(substring2, new String[]{"/"}, false, 0)) {
                    // Empty segments from doubled or trailing slashes are skipped, so "a//b" walks
                    // a then b.
                    if (str4.length() > 0) {
                        if (documentFile2 == null) {
                            documentFile2 = null;
                        } else {
                            // Each level lists all children of the current folder through the
                            // provider, so the walk costs one listing per segment and grows with
                            // folder size.
                            DocumentFile[] children = documentFile2.listFiles();
                            int length = children.length;
                            int i = 0;
                            while (true) {
                                if (i >= length) {
                                    documentFile2 = null;
                                    break;
                                }
                                DocumentFile next = children[i];
                                i++;
                                // Names must match exactly, including case; the first matching
                                // child is taken, and no match sets the result to null, which then
                                // carries through the rest of the walk.
                                if (str4.equals(next.getName())) {
                                    documentFile2 = next;
                                    break;
                                }
                            }
                        }
                    }
                }
                documentFile = documentFile2;
            } catch (Exception e) {
            }

            // A null Uri here is returned to the caller as is.
            uri = documentFile == null ? null : documentFile.getUri();
        } else {
            uri = Uri.parse(str);
            // A content Uri is returned unchanged.
            if (!Intrinsics.areEqual(uri.getScheme(), "content")) {
                String path = uri.toString();
                Intrinsics.checkNotNullExpressionValue(path, "uri.toString()");
                File file = new File(StringsKt.startsWith(path, "/", false) ? uri.toString() : uri.getPath());
                Intrinsics.checkNotNullParameter(context, "<this>");
                Intrinsics.checkNotNullParameter(file, "file");
                Intrinsics.checkNotNullParameter(str2, "applicationId");
                Intrinsics.checkNotNullParameter(file, "<this>");
                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "absolutePath");
                Intrinsics.checkNotNullParameter(absolutePath, "<this>");
                // isMedia stays true for images, videos, .gif, the raw photo extensions below,
                // .svg, or a file whose name contains "portrait" inside a folder starting with
                // "img_"; anything else is looked up as a plain file.
                boolean isMedia = true;
                if (!FileTypes.isImage(absolutePath) && !FileTypes.isVideo(absolutePath)) {
                    Intrinsics.checkNotNullParameter(absolutePath, "<this>");
                    if (!StringsKt.endsWith(absolutePath, ".gif", true)) {
                        Intrinsics.checkNotNullParameter(absolutePath, "<this>");
                        // Raw photo formats
                        String[] strArr = {".dng", ".orf", ".nef", ".arw", ".rw2", ".cr2", ".cr3"};
                        boolean isRaw = false;
                        int i2 = 0;
                        while (i2 < strArr.length) {
                            String str5 = strArr[i2];
                            i2++;
                            if (StringsKt.endsWith(absolutePath, str5, true)) {
                                isRaw = true;
                                break;
                            }
                        }

                        if (!isRaw) {
                            Intrinsics.checkNotNullParameter(absolutePath, "<this>");
                            if (!StringsKt.endsWith(absolutePath, ".svg", true)) {
                                Intrinsics.checkNotNullParameter(absolutePath, "<this>");
                                Intrinsics.checkNotNullParameter(absolutePath, "<this>");
                                // Takes the file name after the last slash for the "portrait"
                                // test.
                                String substring3 = absolutePath.substring(StringsKt.lastIndexOf(absolutePath, "/", StringsKt.getLastIndex(absolutePath), false) + 1);
                                Intrinsics.checkNotNullExpressionValue(substring3, "(this as java.lang.String).substring(startIndex)");
                                boolean isPortrait = false;
                                if (StringsKt.contains(substring3, "portrait", true)) {
                                    File parentFile = new File(absolutePath).getParentFile();
                                    String name = parentFile != null ? parentFile.getName() : null;
                                    isPortrait = name != null && StringsKt.startsWith(name, "img_", true);
                                }
                                if (!isPortrait) isMedia = false;
                            }
                        }
                    }
                }

                Uri uri2;
                // Media paths query the Images table for images and the Video table for videos;
                // other media types use the Files table, as non-media files do.
                if (isMedia) {
                    String absolutePath2 = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath2, "file.absolutePath");

                    Intrinsics.checkNotNullParameter(context, "<this>");
                    Intrinsics.checkNotNullParameter(absolutePath2, "path");
                    Uri contentUri;
                    if (FileTypes.isImage(absolutePath2)) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else {
                        contentUri = FileTypes.isVideo(absolutePath2) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Files.getContentUri("external");
                    }
                    Intrinsics.checkNotNullExpressionValue(contentUri, "uri");
                    uri2 = getMediaContentUri(context, absolutePath2, contentUri);
                } else {
                    String absolutePath2 = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath2, "file.absolutePath");

                    Uri contentUri = MediaStore.Files.getContentUri("external");
                    Intrinsics.checkNotNullExpressionValue(contentUri, "getContentUri(\"external\")");
                    uri2 = getMediaContentUri(context, absolutePath2, contentUri);
                }

                // When MediaStore has no row, the file is shared through FileProvider; this throws
                // IllegalArgumentException when the file is outside the provider's configured
                // paths.
                uri = uri2 != null ? uri2 : FileProvider.getUriForFile(context, Intrinsics.stringPlus(str2, ".fileprovider"), file);
                Intrinsics.checkNotNull(uri);
            }
        }

        // Null comes only from the tree walk; the other branches return a Uri or throw.
        return uri;
    }
}
