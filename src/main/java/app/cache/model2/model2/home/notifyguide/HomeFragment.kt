/*
 * Drives the home screen: a collapsible header with action buttons, a tab strip and a ViewPager2
 * whose pages depend on each category's type. Category data flows from HomeDataViewModel.state
 * into appendItems, which refills itemList2 and installs a fresh AdSlotConfig adapter and tab
 * indicator over that same list. An event-bus signal runs checkPermissions, which may start a
 * guided overlay. Its callbacks set isStateRefreshing, so the next onResume runs resetSelection,
 * which shows the notify guide and then showDialog. The fragment registers as a Callback2 with
 * EquityManager while it exists, and onResult mirrors the equity state onto the VIP icon.
 */
package app.cache.model2.model2.home.notifyguide

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.vallarel.photo.ai.func.custom.UserVideoActivity
import com.vallarel.photo.ai.func.custom.UserVideoMultipleActivity
import com.vallarel.photo.ai.func.home.banner.OperateLayoutView
import com.vallarel.photo.ai.func.pickphoto.CameraActivity
import com.vallarel.photo.ai.widget.HomeTypeView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.google.android.material.appbar.AppBarLayout
import app.cache.model2.NotifyGuideDialog.facelist.FaceListFragment
import app.cache.core.main.home.page.HomeViewPageFragment
import app.photo.core.main.home.list.HomeListFragment
import com.melvozo.picpik.aigpt.cn.R
import com.melvozo.picpik.aigpt.cn.databinding.FragmentHomeBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.abs
import app.base.model2.BaseFragment
import app.ads.banner.EquityHolder
import app.equity.model2.EquityManager
import app.equity.model2.util.Callback2
import app.util.codec.codec.codec.StringDecoder
import app.cache.model2.model2.equity.ModelType
import app.cache.model2.model2.ui.GuideManager
import app.cache8.IndicatorBinder
import app.cache.model2.model2.home.viewmodel.HomeReloadViewModel
import app.ui.core.core.feature.core.guide.AppRef
import app.cache.model2.AdPreferences
import app.common.AwardDialog
import app.cache.model2.Tracker
import app.cache.model2.model2.config.Constants
import app.cache.model2.model2.data.AppConfig
import app.cache.model2.model2.data.CountStore
import app.cache.model2.model2.notify.NotifyGuideDialog
import app.cache.model2.model2.notify.NotifyGuideManager
import app.cache.model.model.ui.home.HomeTransitionListener
import kotlin.jvm.internal.Ref

class HomeFragment : BaseFragment(), Callback2 {


    lateinit var binding: FragmentHomeBinding
    private var job: Job? = null
    private val viewsCache = mutableMapOf<Int, View>()


    /**
     * Set by the adapter's callback when the photo-type page is created, and null until then;
     * checkPermissions reads it for a guide target and to scroll its list.
     */
    private var faceListFragment: FaceListFragment? = null


    private val viewModel by activityViewModels<HomeReloadViewModel>()

    /**
     * Shared by reference with the pager adapter and the tab TitleProvider, so it is mutated in
     * place and both read its current size and entries.
     */
    private var itemList2: ArrayList<ModelType> = arrayListOf()
    /**
     * Guards checkPermissions so only one guide overlay runs at a time; set when the overlay
     * starts and cleared in its finish callback.
     */
    private var isInitialized = false
    private lateinit var homeDataViewModel: HomeDataViewModel

    /**
     * Set when a guide target is tapped, or in showDialog when AdPreferences.check() is true;
     * onResume consumes it through resetSelection, which clears it.
     */
    private var isStateRefreshing = false
    /**
     * Starts true and is set false on the first page selection, so the event in onPageSelected is
     * skipped for the first selection and posted for every later one.
     */
    private var isHomeVisible = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Must be assigned before observeData and before any page selection reaches
        // setSelectedIndex, since both read it.
        homeDataViewModel = HomeDataViewModel.getInstance()
        // Paired with release in onDestroy; between the two, onResult can arrive at any time.
        EquityManager.manager().viewModel().init(this)
        setupListeners()
        observeData()
        setupHead()
        AwardDialog.Companion().markCompleted()
        binding.homeHead.operateLayout.loadItems()
        // Runs after observeData has attached the state observer, so values it produces reach
        // appendItems.
        homeDataViewModel.setup()
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        EquityManager.manager().viewModel().release(this)
    }


    override fun onResume() {
        super.onResume()
        // Sets the icon from stored VIP state on each resume; a later onResult may overwrite it
        // with the equity holder's state.
        binding.imgVip.ivVip.isSelected = AdPreferences.isVip()
        // Runs resetSelection only once per set flag, because resetSelection clears the flag
        // before showing anything.
        if (isStateRefreshing) {
            resetSelection()
        }
        reloadVideos()
    }


    private fun observeData() {
        homeDataViewModel.state.observe(viewLifecycleOwner) { list ->
            if (list.isNullOrEmpty()) {
                // A null or empty state still rebuilds the pager, which then holds only the fixed
                // entries added by clearItems.
                appendItems(ArrayList())
            } else {
                appendItems(list)
            }
        }
        // Any value on this channel triggers checkPermissions; the value itself is ignored.
        LiveEventBus.get<Boolean>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .observe(viewLifecycleOwner) {
                checkPermissions()
            }
        // Requested after the observers are attached so the result is delivered to them.
        refreshData()
    }


    fun refreshData() {
        homeDataViewModel.refresh()
    }


    private fun openCamera(eventKey: String) {
        Tracker.logEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf(102, 111)),
            eventKey
        )


        val intent = CameraActivity.newIntent(requireContext(), Constants.FROM_HOME)


        // The camera intent is posted on the event bus rather than started here with
        // startActivity.
        LiveEventBus.get<Intent>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post(intent)
    }


    fun setupHead() {
        binding.homeHead.homeTypeView.setOnViewClickListener(object : HomeTypeView.ActionListener {
            override fun onPrimaryClick() {
                onAgeClick()
            }

            override fun onSecondaryClick() {
                // Routes through toast, which logs the action and reloads the shared view model.
                toast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onTertiaryClick() {
                onCustomClick()
            }
        })
    }

    /**
     * Rebuilds the whole list and adapter on each call; for example, two fixed entries from
     * clearItems plus three observed items give five pages and five tabs.
     */
    fun appendItems(data: ArrayList<ModelType>) {
        clearItems()
        itemList2.addAll(data)
        bindPager()
    }


    fun viewModelInstance(): HomeReloadViewModel = viewModel


    fun onCustomClick() {
        Tracker.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf(-41, -4)))


        // The VIP-test flag picks the multiple-video screen over the single one.
        if (AppConfig.getInstance().isVipTest()) {
            UserVideoMultipleActivity.start(context)
        } else {
            UserVideoActivity.start(context)
        }
    }

    fun onAgeClick() {
        openCamera(StringDecoder.decode(byteArrayOf(), byteArrayOf(34, -67)))
    }

    companion object {

        fun newInstance(): HomeFragment = HomeFragment()


    }


    /**
     * The flag is cleared first so repeated resumes do not rerun this. If showIfNeeded returns
     * false, showDialog runs at once; otherwise it runs when the notify guide is dismissed, so
     * each call reaches showDialog once through one of the two paths.
     */
    fun resetSelection() {
        isStateRefreshing = false
        if (!NotifyGuideManager.getInstance().showIfNeeded(
                context,
                true,
                object : NotifyGuideDialog.OnDismissListener {
                    override fun onDismiss() {
                        showDialog()
                    }
                })
        ) {
            showDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }


    /**
     * FragmentStateAdapter that picks a page fragment from each entry's type, reading the shared
     * list for the item count.
     */
    class AdSlotConfig(
        fm: FragmentManager,
        lifecycle: Lifecycle,
        private val itemList: ArrayList<ModelType>,
        private val viewModel: HomeDataViewModel,
        private val onFragmentCreated: (FaceListFragment) -> Unit
    ) : FragmentStateAdapter(fm, lifecycle) {

        override fun getItemCount(): Int = itemList.size


        override fun createFragment(position: Int): Fragment {
            val famiytype = itemList[position].type()

            // The photo type yields a FaceListFragment reported through onFragmentCreated, and the
            // video type yields HomeViewPageFragment. Every other type gets a HomeListFragment
            // keyed by that type. If the adapter recreates the photo page, the callback fires
            // again with the new instance.
            return when {
                famiytype == viewModel.photoType() -> {
                    FaceListFragment().apply {
                        onFragmentCreated(this)
                    }
                }

                famiytype == viewModel.videoType() -> HomeViewPageFragment()
                else -> HomeListFragment.Companion().newInstance(famiytype)
            }
        }
    }

    /** Ignores clicks that follow the previous accepted click within [interval] milliseconds. */
    private class DebouncedClickListener(
        private val interval: Long,
        private val action: () -> Unit
    ) : View.OnClickListener {
        /**
         * Starts at zero, so the first click always passes. With an 800 ms interval, clicks at t,
         * t+500 and t+900 run the action at t and t+900, because the strict comparison is measured
         * from the last accepted click.
         */
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if (now - lastClickTime > interval) {
                lastClickTime = now
                action()
            }
        }
    }


    private fun bindPager() {
        // A new adapter is created on every rebind, replacing the pages of the old one.
        binding.viewpage.adapter = AdSlotConfig(
            childFragmentManager,
            lifecycle,
            itemList2,
            homeDataViewModel
        ) { faceListFragment = it }
        // Keeps one page on each side of the current page alive.
        binding.viewpage.offscreenPageLimit = 1


        IndicatorBinder.INSTANCE.bind(binding.tabLayout, object : IndicatorBinder.TitleProvider {
            override fun getCount(): Int = itemList2.size


            override fun getText(position: Int): String = itemList2[position].classifyName

            override fun onItemClick(position: Int) {
                // Wrapped so an index that has gone stale after the list changed does not throw
                // out of the click handler.
                runCatching {
                    val item = itemList2[position]
                    Tracker.logEvent(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf(97, -91)),
                        null,
                        item.classifyName
                    )
                    binding.viewpage.currentItem = position
                }
            }
        })
    }


    override fun onResult(holder: EquityHolder) {
        // Posted to the icon's view so the update runs on the main thread after the current
        // message, whatever thread the callback arrives on.
        binding.imgVip.ivVip.post {
            binding.imgVip.ivVip.isSelected = holder.isActive()
        }
    }

    fun clearCache() {
        viewsCache.clear()
    }

    fun checkPermissions() {
        // Not logged in, or an overlay already running, means nothing happens. A user who is not
        // new skips the overlay and goes straight to resetSelection.
        if (!GuideManager.isLoggedIn()) return
        if (isInitialized) return
        if (!GuideManager.isNew()) return resetSelection()


        activity?.let { activity ->
            isInitialized = true
            val motionLayout = binding.homeHead.homeTypeView.customRefaceView
            // Null when the photo page has not been created yet or findFirstItemView finds
            // nothing; it is passed on as is.
            val viewFaceList = faceListFragment?.findFirstItemView()


            binding.homeRoot.let { homeRoot ->
                AppRef.Companion.codeTwoAd(
                    homeRoot,
                    motionLayout,
                    viewFaceList,
                    activity,
                    {
                        // The finish callback frees the guard and clears the guide state, then
                        // continues to the notify guide and dialog.
                        isInitialized = false

                        GuideManager.clear()
                        resetSelection()
                    },
                    { targetId ->
                        isStateRefreshing = true
                        if (targetId == motionLayout.id) {
                            onCustomClick()
                        } else if (viewFaceList != null && targetId == viewFaceList.id) {
                            faceListFragment?.binding?.recyclerView?.scrollToPosition(0)
                        }
                    })
            }
        }
    }

    private fun clearItems() {
        itemList2.clear()

        // Fixed leading entries built from two string resources; appendItems adds the observed
        // items after them.
        itemList2.addAll(homeDataViewModel.load(getString(R.string.hz), getString(R.string.hy)))
    }

    private fun setupListeners() {
        var isFirstTransition = true
        // HomeTransitionListener receives a BooleanRef that starts true, together with this
        // fragment.
        binding.homeHead.motionLayout.addTransitionListener(HomeTransitionListener(Ref.BooleanRef().apply { element = true }, this))
        binding.homeHead.motionLayout.addTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                if (isFirstTransition) {
                    isFirstTransition = false
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }
        })
        // Shows the small type bar once the app bar is collapsed by at least four fifths
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
            if (layout != null && abs(i) >= layout.totalScrollRange * 4 / 5) {
                // Integer threshold: with a totalScrollRange of 500 it is 500*4/5 = 400, so an
                // offset of -400 or beyond sets the alpha.
                binding.layoutHomeTypeSmall.alpha = 1.0f
            }
        })
        binding.homeHead.operateLayout.setClickListener(object : OperateLayoutView.ActionListener {
            override fun onPrimaryClick() {
                openCamera(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onSecondaryClick() {
                // Asks the activity-scoped HomeReloadViewModel to load.
                viewModelInstance().load()
            }
        })

        // Debounced at 800 ms so rapid taps open the dialog once.
        binding.imgVip.root.setOnClickListener(DebouncedClickListener(800L) {
            showDialog()
        })
        binding.layoutHomeTypeSmall.setOnClickListener {
        }

        val inner = binding.layoutHomeTypeRoot
        inner.ivChangeAge.setOnClickListener {
            onAgeClick()
        }
        inner.ivChangeFashion.setOnClickListener {
            toast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        inner.ivCustomChangeFace.setOnClickListener {
            onCustomClick()
        }

        binding.viewpage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Mirrors pager scroll state and offsets into the custom tab indicator, which is
                // not tied to the pager automatically.
                binding.tabLayout.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.tabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (!isHomeVisible) {
                    LiveEventBus.get<String>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post("")
                }
                isHomeVisible = false

                runCatching {
                    if (itemList2.isEmpty()) {
                        // runCatching is inline, so this return exits onPageSelected itself.
                        return
                    }
                    // An out-of-range position falls back to selecting tab 0.
                    if (position < 0 || position >= itemList2.size) {
                        if (itemList2.size > 0) {
                            binding.tabLayout.onPageSelected(0)
                            setSelectedIndex(0)
                        }
                    } else {
                        binding.tabLayout.onPageSelected(position)
                        setSelectedIndex(position)
                    }
                }.onFailure { e ->
                    e.printStackTrace()
                    // Shows the exception message in a short toast, then resets to tab 0 unless
                    // the list is empty.
                    ToastUtils.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
                    if (itemList2.isEmpty()) {
                        return
                    }
                    if (itemList2.size > 0) {
                        binding.tabLayout.onPageSelected(0)
                        setSelectedIndex(0)
                    }
                }

            }
        })

        Tracker.trackScreen(StringDecoder.decode(byteArrayOf(), byteArrayOf()))


        LiveEventBus
            .get<Boolean>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .observe(this) { visible ->
                if (visible) {
                    // A true value jumps to the first page only once the pager has child views,
                    // then posts false on a bus channel.
                    if (binding.viewpage.childCount > 0) {
                        binding.viewpage.currentItem = 0
                    }
                    LiveEventBus.get<Boolean>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post(false)
                }
            }

        binding.freeMakeTv.setOnClickListener(DebouncedClickListener(800L) {
            onCustomClick()
        })


    }


    private fun showDialog() {
        // When check() is true, the flag makes the next onResume repeat resetSelection.
        if (AdPreferences.check()) {
            isStateRefreshing = true
        }
        AdPreferences.showDialog(context, this) {
            // Runs as the completion callback of AdPreferences.showDialog and opens the award
            // dialog.
            AwardDialog.Companion().show(context, this@HomeFragment) { }
        }
    }

    private fun toast(action: String) {
        // Records the action string under a tracking event, then asks the shared view model to
        // reload; nothing is displayed here.
        Tracker.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf(104, -25)), action)

        viewModelInstance().load()
    }

    private fun setSelectedIndex(index: Int) {
        val value = homeDataViewModel.state.value
        // Reads the observed state, not itemList2, and skips logging when the index is past the
        // end of that list.
        if (value != null && index < value.size) {
            val item = value[index]
            Tracker.logEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf(-44, 90)),
                null,
                item.type().toString()
            )
        }
    }

    /**
     * With a positive count, starts one coroutine that wakes every two seconds and re-reads the
     * count. It alternates the label, first to R.string.mx and then to R.string.n7 filled with the
     * count. It stops when the count reaches zero, the label is no longer visible, or
     * lifecycleScope cancels it, and then hides the label.
     */
    fun reloadVideos() {
        var count = CountStore.getCount(Constants.FREE_MAKE_COUNT)
        if (count > 0) {
            // A loop already running is left alone, so repeated resumes do not start duplicates.
            if (job?.isActive == true) {
                return
            }
            var textRes = R.string.n7
            // Alternates the free-make label every two seconds while free uses remain
            job = lifecycleScope.launch {
                while (isActive && binding.freeMakeTv.visibility == View.VISIBLE) {
                    delay(2000L)
                    count = CountStore.getCount(Constants.FREE_MAKE_COUNT)
                    if (count <= 0) {
                        break
                    }
                    if (textRes == R.string.n7) {
                        binding.freeMakeTv.setText(R.string.mx)
                        textRes = R.string.mx
                    } else {
                        binding.freeMakeTv.text = getString(R.string.n7, count.toString())
                        textRes = R.string.n7
                    }
                }
                binding.freeMakeTv.visibility = View.GONE
            }
        } else {
            // A count of zero or less hides the label at once without starting the loop.
            binding.freeMakeTv.visibility = View.GONE
        }
    }


}
