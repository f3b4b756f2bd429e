package document.engine.structure.locate.position.element.types;

/**
 * <p>用来存储文章内行、段、头、尾等 位置信息（非 catalog）</p>
 */
public interface PageStore {

}
