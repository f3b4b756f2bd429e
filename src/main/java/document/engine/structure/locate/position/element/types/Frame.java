package document.engine.structure.locate.position.element.types;

/**
 * 页面, 段落，标题、补充 节点，容器
 */
public interface Frame extends Intrinsics {

}
