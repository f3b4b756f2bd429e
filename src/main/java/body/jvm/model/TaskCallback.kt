package body.jvm.model

interface TaskCallback {
    fun applyCallback(it: Any?): Any
}
