/*
 * Declares the callback contracts for file thumbnail handling as one interface with nested
 * interfaces, and gives signatures only, with no behaviour. The nested contracts hand each other
 * off: FileThumbnailLoader.handle returns an ImageItemPredicate, whose reset returns a
 * DefaultFileHandler, whose load returns an ImageItemPredicate again, so implementations can move
 * back and forth between them. Loader only extends FileThumbnailLoader and adds nothing, and
 * FileObject declares no members.
 */
package app.core.media.fileops.util.view.fileops;

import app.core.media.fileops.util.FileHandlers.FileHandler;
import app.core.media.fileops.util.FileHandlers.FileHandlerFactory;
import app.core.media.fileops.util.data.DataSources;
import app.core.media.fileops.util.loader.ByteData;

/**
 * The type File callbacks.
 */
public interface FileCallbacks {

    /**
     * Update.
     *
     * @param loader the loader the data belongs to
     * @param data   the raw bytes
     */
    public abstract void update(FileThumbnailLoader loader, byte[] data);

    FileActions.Action action();

    String name();

    FileHandler handler();

    void process(FileObject file, byte[] object);

    /**
     * The interface Loader.
     */
    public interface Loader extends FileThumbnailLoader {
    }

    /**
     * The interface File object.
     */
    public interface FileObject {
    }

    /**
     * Nested interfaces are implicitly public and static, so they can be implemented without any
     * FileCallbacks instance.
     */
    public interface DefaultFileHandler {
        public abstract void update(Object object);

        public abstract ImageItemPredicate load(final FileHandler file);

        void init();

        void process(final DataSources.Source file);

        void fallback(final FileHandler info, FileHandlerFactory fileInfo);

    }

    public interface ImageItemPredicate {
        /**
         * Returns an ImageItemPredicate, so further calls can be chained on the returned value.
         */
        ImageItemPredicate processBatch(FileHandlerFactory loader, FileHandler info);

        DefaultFileHandler reset(FileHandlerFactory file);

        void update(FileHandlerFactory file, Object object);

        void process(FileHandlerFactory file, DataSources.Source source);

        void init();

        /**
         * Takes two FileHandlerFactory arguments, where DefaultFileHandler.fallback takes one.
         */
        void fallback(FileHandlerFactory first, FileHandler handler, FileHandlerFactory second);
    }

    public interface FileThumbnailLoader {
        ImageItemPredicate handle(final FileHandler info,
                                  final ByteData object);
    }
}
