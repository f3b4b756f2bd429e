package app.engine.storage.page.core.loader.page.catalog;

/**
 * 加载页的无参函数
 */
public final class Frame
        extends u95bau5b2eu5e09u9427u70b6u7de9.u95c7u535eu6ad1.u69ccu75afu7cafu9479u80efu6cd9u6d93u5c80u72d7u7ee0u6b0fu77d2.u947cu5815u6d0au6910u65c2u5987u6fa7u8336u30b5u7f02u6c2du62ddu695du80efu722f_2
        implements u95bau5b2eu5e09u9427u70b6u7de9.u95c7u535eu6ad1.u93c2u6c2cu679fu9482u509au73ccu93bau5823u61d0u95b6u55dau61c6u7f08u9e43u61de.u9360u70b0u7c34 {
    public final PageIndex pageIndex;
    public final PageCatalog pageCatalog;

    /**
     * Only stores both references without null checks; no pages load until the overridden method
     * runs.
     */
    public Frame(PageIndex pageIndex, PageCatalog pageCatalog){
        super(0);
        this.pageIndex = pageIndex;
        this.pageCatalog = pageCatalog;
    }

    @Override
    public Object 閸戣紵婧寸瓟() {
        // pageIndex, its context and components must all be non-null by call time, or loading
        // throws NullPointerException.
        PageIndex index = pageIndex;
        // 用页索引和页目录加载页
        return u95bau5b2eu5e09u9427u70b6u7de9.u9410u66e1u68f2u6dc7u7a3fu60ce.u95c5u6b12u59f8_2.鍗¤姢(index.context.components.pageLoader.loadPages(index.container,
                pageCatalog));
    }
}
