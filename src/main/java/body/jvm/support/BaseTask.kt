package body.jvm.support

abstract class BaseTask(arity: Int)
