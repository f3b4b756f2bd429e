package document.engine.structure.locate.position.element.types;

/**
 * 一个唯一的词根id
 */
public interface Intrinsics extends Element {

}
