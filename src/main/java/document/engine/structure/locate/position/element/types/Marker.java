package document.engine.structure.locate.position.element.types;

/**
 * 文件存储点标记
 */
public interface Marker {

}
