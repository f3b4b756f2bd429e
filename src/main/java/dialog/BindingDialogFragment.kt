/*
 * Base for dialog fragments built on a view binding. onCreateView gets the binding from the
 * subclass, then styles the window as centered, full-width, transparent and non-cancelable before
 * returning the root. onViewCreated then runs initView before initListeners, so both can use
 * binding.
 */
package dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.dodg.gtsdepriv.R

abstract class BindingDialogFragment<VB : ViewBinding> : DialogFragment() {

    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = inflateBinding(inflater, container)
        // 配置弹窗样式
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            // With MATCH_PARENT width set below, this horizontal padding insets the content by
            // base_dp_30 on each side.
            decorView.setPadding(
                resources.getDimensionPixelOffset(R.dimen.base_dp_30),
                0,
                resources.getDimensionPixelOffset(R.dimen.base_dp_30),
                0
            )
            val lp = attributes.apply {
                gravity = Gravity.CENTER
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            attributes = lp
        }
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())

        return binding.root
    }

    abstract fun inflateBinding (inflater: LayoutInflater, container: ViewGroup?): VB;

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(savedInstanceState)
        initListeners()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initListeners()

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
