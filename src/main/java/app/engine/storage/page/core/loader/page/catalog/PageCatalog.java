package app.engine.storage.page.core.loader.page.catalog;

import app.engine.storage.page.core.common.Describe;

/**
 * 页目录
 */
public interface PageCatalog extends Describe {

    /**
     * 返回描述
     *
     * @return describe
     */
    String describe();
}
