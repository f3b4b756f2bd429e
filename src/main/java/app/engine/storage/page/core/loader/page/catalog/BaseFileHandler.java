/*
 * Enum with three constants: one stable state and two unstable states.
 */
package app.engine.storage.page.core.loader.page.catalog;

public enum BaseFileHandler {
    /**
     * 稳定
     */
    STABLE,

    FIR_UNSTABLE,

    IR_UNSTABLE,


}
