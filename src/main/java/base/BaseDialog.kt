package base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Inflates the layout of getLayoutId() with data binding in onCreate, so subclass fields are set
 * by then. Keeps the Context it was given (an Activity, when the host passes one), not the themed
 * wrapper that Dialog.getContext() returns.
 */
abstract class BaseDialog<B : ViewDataBinding?>(context: Context) : Dialog(context) {
    protected val mContext: Context = context
    protected val dialogContext: Context get() = mContext
    private var viewBinding: ViewDataBinding? = null

    @Suppress("UNCHECKED_CAST")
    protected val mBinding: B get() = viewBinding as B
    protected val binding: B get() = mBinding

    abstract fun getLayoutId(): Int

    open fun initView() {}

    open fun initData() {}

    protected open fun initViews() {}

    protected open fun showContent() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflated: ViewDataBinding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false)
        viewBinding = inflated
        setContentView(inflated.root)
        initView()
        initData()
        initViews()
        showContent()
    }
}
