package dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.dodg.gtsdepriv.R
import u95c2u64b9u5e0eu947cu5c84u54c0.u93c2u6c2cu679fu9482u509au73ccu93bau5823u61d0u95b6u55dau61c6u7f08u9e43u61de.u69ccu75afu7cafu9479u80efu6cd9u6d93u5c80u72d7u7ee0u6b0fu77d2.u94d3u20acu5a4au446u73f3u9411u6130u5280u93b0u546du5a0au74a7u6a40u2177u69a7u6fc8u7364

abstract class DefaultFileHandler<VB : ViewBinding> : u94d3u20acu5a4au446u73f3u9411u6130u5280u93b0u546du5a0au74a7u6a40u2177u69a7u6fc8u7364() {

    lateinit var binding: VB
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Must be assigned here, since subclasses read binding in initView and initListeners.
        binding = inflateBinding(inflater, container)
        // 配置弹窗样式
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            // Horizontal 30dp insets keep the MATCH_PARENT width away from the screen edges.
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
            // Reassigning attributes is what applies the changed params to the window.
            attributes = lp
        }
        // With cancel and outside touch off and back consumed, only the dialog's own views can
        // close it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(ConfirmDialogHolder())

        return binding.root
    }

    abstract fun inflateBinding (inflater: LayoutInflater, container: ViewGroup?): VB;

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are set up before listeners are attached.
        initView(savedInstanceState)
        initListeners()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initListeners()

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
