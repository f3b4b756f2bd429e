/*
 * At process start, stores the application context for AppContext, then initialises ARouter with
 * it.
 */
package app.common.util;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

public class FileManagerApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        ARouter.init(this);
    }
}
