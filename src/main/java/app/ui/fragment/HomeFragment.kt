/*
 * Runs the home screen: it inflates the layout, attaches observers to the view model's LiveData
 * streams, wires the click targets and starts data loading once storage permissions pass. The view
 * model is scoped to the fragment, while observers follow the view lifecycle. loadPages starts the
 * recent-files load on the IO dispatcher in the view model's scope and requests each category by a
 * string key. openCategory maps such keys to a destination screen, and keys it does not match go
 * to the mime type list.
 */
package app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base.common.config.Rules
import app.home.data.viewmodel.HomeViewModel
import app.util.permission.PermissionChecker
import com.alibaba.android.arouter.launcher.ARouter
import com.dodg.gtsdepriv.R
import com.mc.filemanager.activity.AudioListActivity
import com.mc.filemanager.activity.ImageFolderActivity
import com.mc.filemanager.activity.MimeTypesActivity
import core.base.app.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragment : Fragment() {

    /**
     * Kept so onActivityCreated can find child views after onCreateView returns; while it is null,
     * the safe calls below skip all listener wiring.
     */
    private var rootView: View? = null

    /**
     * The view model is created on first use, and because it is scoped to the fragment it outlives
     * view recreation.
     */
    private val mHomeViewModel by lazy { ViewModelProvider(this).get(HomeViewModel::class.java) }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView =
            inflater.inflate(R.layout.frament_home_new, container, false)
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicates on the surviving view model.
        mHomeViewModel.state.observe(viewLifecycleOwner, ActivityStateGuard(this))
        mHomeViewModel.items.observe(viewLifecycleOwner,ResumeStateGuard(this))
        mHomeViewModel.audioItems.observe(viewLifecycleOwner,ActivityStateCallback(this))
        mHomeViewModel.recentItems.observe(viewLifecycleOwner,ViewStateGuard(this))
        mHomeViewModel.documentItems.observe(viewLifecycleOwner,ListStateCallback(this))
        // Loading starts here only if the permission check passes; otherwise it waits for a later
        // loadPages call, such as the one from StorageAccessAction.
        context?.let {
            if(PermissionChecker.check(it, Rules.PERMISSIONS)){
                loadPages()
            }
        }
        rootView?.findViewById<ImageView>(R.id.ivMe)?.setOnClickListener(OpenMeActivityListener(this))
        rootView?.findViewById<ImageView>(R.id.ivTop)?.setOnClickListener(StorageAccessClickListener(this))
        rootView?.findViewById<ImageView>(R.id.clRecent)?.setOnClickListener(RecentClickListener(this))
        rootView?.findViewById<ImageView>(R.id.clVideo)?.setOnClickListener(VideoClickListener(this))
        rootView?.findViewById<ImageView>(R.id.clAudio)?.setOnClickListener(AudioClickListener(this))
        rootView?.findViewById<ImageView>(R.id.clDocument)?.setOnClickListener(DocumentClickListener(this))
        rootView?.findViewById<ImageView>(R.id.clImage)?.setOnClickListener(ImageClickListener(this))
    }

    /**
     * Null when the fragment is detached or its activity is not a BaseActivity.
     */
    fun getHostActivity(): BaseActivity? = activity as? BaseActivity

    fun loadPages() {
        // viewModelScope ties cancellation to the view model being cleared, not to the view.
        mHomeViewModel.viewModelScope.launch(Dispatchers.IO) {
            mHomeViewModel.loadRecentFiles()
        }
        // Without a context the category loads are skipped, but the recent-files load above still
        // starts.
        context?.let {
            mHomeViewModel.loadCategory(it, "audio")
            mHomeViewModel.loadCategory(it, "videos")
            mHomeViewModel.loadCategory(it, "images")
            mHomeViewModel.loadCategory(it, "all_documents")
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0

        @JvmStatic
        fun openCategory(fragment: HomeFragment, type: String) {

            // Keys with their own screen return early; for example, "audio" opens
            // AudioListActivity, and a missing context ends the call without navigating.
            when (type) {
                "image_folder" -> {
                    val ctx = fragment.context ?: return
                    ImageFolderActivity.start(ctx)
                    return
                }

                "audio" -> {
                    val ctx = fragment.context ?: return
                    ctx.startActivity(Intent(ctx, AudioListActivity::class.java))
                    return
                }

                "INSTALL_APK" -> {
                    // Router navigation here needs no fragment context.
                    ARouter.getInstance().build("/boost/app_mananger_new").navigation()
                    return
                }
            }
            // document and video types fall through to the mime type list
            when (type) {
                "all_documents" -> {}
                "videos" -> {}
            }
            // Any other key, for example "videos", reaches MimeTypesActivity with the key passed
            // as the "show_mimetype" extra.
            val intent = Intent(fragment.context, MimeTypesActivity::class.java)
            intent.putExtra("show_mimetype", type)
            fragment.context?.startActivity(intent)
        }
    }
}
