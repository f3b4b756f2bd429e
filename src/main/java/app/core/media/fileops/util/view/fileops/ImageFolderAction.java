/*
 * Declares a generic contract whose next method yields the type T, with other methods taking a
 * FileCallbacks.Loader or FunctionDescriptorMatcher values; no behaviour is defined here.
 */
package app.core.media.fileops.util.view.fileops;

import java.util.Collection;

import app.core.media.fileops.util.descriptor.FunctionDescriptorMatcher;

public interface ImageFolderAction<T> {

    boolean check();
    String describe(FileCallbacks.Loader ref);
    FunctionDescriptorMatcher wrap(FunctionDescriptorMatcher fd);
    T next(FileCallbacks.Loader loader);
    String name(FileCallbacks.Loader loader);
    FunctionDescriptorMatcher size(Collection<FunctionDescriptorMatcher> m);
    void reset(FunctionDescriptorMatcher fd, FileCallbacks.Loader loader);
}
