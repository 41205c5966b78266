package basekit.core.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/** An activity shown through a view binding: the binding is made and set as content, then initView runs. */
abstract class BaseBindingFragmentActivity<B : ViewBinding> : AppCompatActivity() {

    protected lateinit var binding: B

    abstract fun createBinding(inflater: LayoutInflater): B

    abstract fun initView(binding: B, savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding(layoutInflater)
        setContentView(binding.root)
        initView(binding, savedInstanceState)
    }
}
