package document.engine.structure.locate.position.element.types;

/**
 * 文本节点
 */
public interface Body extends PageStore {
}
