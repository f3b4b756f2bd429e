/*
 * Keeps a MainActivity reference as a FileHandlerFactory.DefaultFileHandler; the shown class
 * declares no methods of its own.
 */
package app.config.core.activity;

import com.android.oubin.activity.MainActivity;

import app.data.file.handler.factory.FileHandlerFactory;

public final class ImageItemPredicate implements FileHandlerFactory.DefaultFileHandler {
   public final MainActivity activity;

   public ImageItemPredicate(MainActivity mainActivity) {
      this.activity = mainActivity;
   }
}
