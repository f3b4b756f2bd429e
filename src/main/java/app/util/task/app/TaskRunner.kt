/*
 * Runs a CallbackTask by wrapping its activity and callback in a Request for
 * RequestManager.execute.
 */
package app.util.task.app

import app.core.request.app.RequestManager
import app.library.request.model.Request
import app.request.task.impl.CallbackTask

object TaskRunner {
    @JvmStatic
    fun run(task: CallbackTask) = RequestManager.execute(Request(task.activity, task.callback))
}
