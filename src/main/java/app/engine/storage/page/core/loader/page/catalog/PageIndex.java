/*
 * Bundles a PageLoader with a container object: the loader sits two levels down, in
 * context.components, and the container is kept beside it. The nested holders have package-private
 * constructors, so code outside this package reaches them only through a PageIndex.
 */
package app.engine.storage.page.core.loader.page.catalog;

/**
 * 页索引
 */
public final class PageIndex {
    public final Context context;
    public final Object container;

    public PageIndex(PageLoader pageLoader, Object container) {
        this.context = new Context(new Components(pageLoader));
        this.container = container;
    }

    public static final class Context {
        public final Components components;

        Context(Components components) {
            this.components = components;
        }
    }

    public static final class Components {
        public final PageLoader pageLoader;

        Components(PageLoader pageLoader) {
            this.pageLoader = pageLoader;
        }
    }

    public interface PageLoader {
        Object loadPages(Object container, PageCatalog pageCatalog);
    }
}
