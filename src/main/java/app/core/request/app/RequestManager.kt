package app.core.request.app

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.base.common.config.Rules
import app.library.request.model.Request
import app.util.permission.PermissionChecker
import java.util.concurrent.atomic.AtomicInteger

object RequestManager {
    private val keys = AtomicInteger()

    /**
     * The callback gets true at once when every permission in Rules.PERMISSIONS is held; else the
     * activity asks for them and the callback gets whether all were granted.
     */
    @JvmStatic
    fun execute(request: Request) {
        val activity = request.activity
        if (PermissionChecker.check(activity, Rules.PERMISSIONS)) {
            request.callback(true)
            return
        }
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "permissions#" + keys.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            request.callback(Rules.PERMISSIONS.all { result[it] == true })
        }
        launcher.launch(Rules.PERMISSIONS)
    }
}
