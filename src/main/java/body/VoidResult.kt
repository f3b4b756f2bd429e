package body

object VoidResult
