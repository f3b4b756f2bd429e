/*
 * Pairs a BaseActivity with a Boolean callback; TaskRunner turns the pair into a Request.
 */
package app.request.task.impl

import core.base.app.BaseActivity

class CallbackTask(val activity: BaseActivity, val callback: (Boolean) -> Unit)
