package document.engine.structure.locate.position.element.types;

/**
 * 由元素catalog生成 -> 执行 ->catalog
 * */
public interface FileHandlerFactory extends Intrinsics {
}
