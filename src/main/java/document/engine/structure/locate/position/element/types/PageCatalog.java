package document.engine.structure.locate.position.element.types;

/**
 * 文档的描述外观
 */
public interface PageCatalog extends Element {

}
