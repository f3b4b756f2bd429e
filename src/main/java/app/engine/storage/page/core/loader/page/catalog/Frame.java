/*
 * Packages a page index and catalog into a zero-argument Kotlin function that, when invoked, loads
 * the index container's pages through the context's page loader.
 */
package app.engine.storage.page.core.loader.page.catalog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 加载页的无参函数
 */
public final class Frame
        extends Lambda
        implements Function0 {
    public final PageIndex pageIndex;
    public final PageCatalog pageCatalog;

    public Frame(PageIndex pageIndex, PageCatalog pageCatalog){
        // Arity 0 matches Function0.
        super(0);
        this.pageIndex = pageIndex;
        this.pageCatalog = pageCatalog;
    }

    @Override
    public Object invoke() {
        PageIndex index = pageIndex;
        // 用页索引和页目录加载页
        return index.context.components.pageLoader.loadPages(index.container,
                pageCatalog);
    }
}
