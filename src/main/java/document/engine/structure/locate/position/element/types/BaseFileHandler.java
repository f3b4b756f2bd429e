package document.engine.structure.locate.position.element.types;

/**
 * 文件处理句柄
 */
public interface BaseFileHandler extends PageCatalog {

}
