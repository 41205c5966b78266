/*
 * Base class for a vertical ViewPager2 page that pages through media and ad entries held by an
 * adapter in operation. It also requests more data near the end of the list, queues upcoming media
 * for preloading, and inserts ads at set page spacings. onViewCreated registers the event bus and
 * reads the page type, and initView attaches the page-change callback. setupPager then creates and
 * binds the adapter. Until setupPager runs, operation is null and most methods return early. Each
 * page selection stores currentPage, posts loadItem to the pager and calls sendExposure.
 * trackExposure's callbacks then move pageIndex, which later sendExposure calls measure from.
 */
package app.core.data.source.media

import android.animation.ValueAnimator
import android.database.Cursor
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.feature.core.common.manager.event.AppEventBus
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvozo.picpik.aigpt.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.codec3.DialogViewIds
import app.util.codec.codec.codec.StringDecoder as StringCipher
import app.core.data.source.AppState
import app.core.data.source.ad.AdSlotConfig
import app.core.data.source.config.ExposureTracker
import app.core.data.source.media.preload.AppSettings
import app.core.data.source.media.net.CacheKey
import app.core.data.source.media.preload.PreloadManager
import app.core.data.source.media.util.DisplayUtil
import app.core.data.source.model.AdItem
import app.core.data.source.model.PageItem
import app.core.data.source.model.RuntimeState
import app.core.data.source.store.cache.BundleKeys
import app.cache8.CacheSettings
import app.core.data.source.type.Def
import ads.splash.adapter.FlowBuilder
import base.context.data.AppContext
import model.data.source.Status
import model.loader.data.status.state.StatusMonitor

/**
 * Subclasses must supply createAdapter and createTabs; setupPager calls createAdapter once and
 * ignores its return value.
 */
abstract class DialogHelper : AbstractRecordExporter() {
    /**
     * Cancelled in onDestroy; onResume launches its preload work here.
     */
    val scope     = MainScope()
    /**
     * Set in onPause and consumed in onResume, so preloading reruns only after a real pause and
     * not on the first resume.
     */
    var wasPaused = false

    // ── Adapter & data ────────────────────────────────────────────────────────
    val currentIndex: Int get() = currentIndex2
    /**
     * Written by setupPager and by every loadItem call; currentIndex is a read-only view of it.
     */
    var currentIndex2: Int = 0

    /**
     * The pager adapter, null until setupPager builds it; it is closed in onDestroy.
     */
    var operation: AbortException? = null
    /**
     * Reused buffer that populateCacheItems clears and refills before handing it to
     * PreloadManager.
     */
    val cacheItems   = ArrayList<CacheKey>()

    // ── Pager state ───────────────────────────────────────────────────────────
    var pageIndex = -1
    var currentPage     = 0
    /**
     * The first selection only sets fromUser. Each later one copies the previous currentPage into
     * selectedPos, because onPageSelected runs before updateTabs. Example: moving from page 3 to 4
     * leaves selectedPos 3.
     */
    var fromUser = false
    var selectedPos = -1
    /**
     * Blocks repeated load-more posts; loadItem sets it and appendData clears it.
     */
    var isLoadingMore = false
    var needsRebind = false

    // ── Scroll tracking ───────────────────────────────────────────────────────
    val scrollStates: MutableList<Int> = mutableListOf()

    // ── Ad / exposure ─────────────────────────────────────────────────────────
    var pageType: Def = Def.DEFAULT
    var pageTitle = AdSlotConfig.primarySlotId()
    /**
     * Page on which the first ad is requested; 0 disables that first trigger.
     */
    var firstRange  = ExposureTracker.getParams()[0].toInt()
    /**
     * Spacing after pageIndex: the next request fires when currentPage - pageIndex equals
     * secondRange + 1.
     */
    var secondRange = ExposureTracker.getParams()[1].toInt()
    /**
     * Pages that already triggered a request, so each page requests at most once.
     */
    var trackedPages = arrayListOf<Int>()


    var cursor: Cursor? = null

    abstract fun createAdapter(): DialogHelper
    abstract fun createTabs()
    override fun getLayoutId() = R.layout.de
    open fun onPageSelectedHook(position: Int) {}
    open fun appendItems(start: Int, size: Int) {}
    override fun initObserver() {}

    /**
     * Releases the adapter, the cursor, queued preloads, the coroutine scope and the bus
     * registration.
     */
    override fun onDestroy() {
        super.onDestroy()
        operation?.close()
        cursor?.close()
        PreloadManager.clear()
        scope.cancel()
        AppEventBus.getInstance().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // Syncs the current holder's visibility with isPageResumed() before settings are saved.
        updateCurrent()
        AppSettings.save()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        updateCurrent()
        if (wasPaused) {
            wasPaused = false
            // Preloading runs on the IO dispatcher, off the main thread.
            scope.launch(Dispatchers.IO) {
                populateCacheItems(currentIndex)
            }
        }

    }

    override fun onStop() {
        super.onStop()
        PreloadManager.clear()
    }

    override fun onViewCreated() {
        // Registration comes before createTabs and before the page type is read.
        AppEventBus.getInstance().register(this)
        createTabs()
        setupPagerListeners()
    }

    override fun initView() {
        super.initView()
        // The page-change callback is attached between two empty, non-overridable hooks.
        onPreInit()
        setPageScrollListener()
        onPostInit()
    }

    fun onPreInit() {}

    fun onPostInit() {}

    // Reads the page type from the arguments and picks the matching ad slot.
    fun setupPagerListeners() {
        val type = Def.DEFAULT.type
        // Falls back to the default type when there are no arguments or no key.
        val i = arguments?.getInt(BundleKeys.pageTypeKey(), type) ?: type
        pageType = Def.fromType(i)
        // Only Def.SECONDARY uses the secondary slot; every other type uses the primary one.
        pageTitle = if (pageType == Def.SECONDARY) AdSlotConfig.secondarySlotId() else AdSlotConfig.primarySlotId()
    }

    open fun appendData(list: ArrayList<RuntimeState>) {
        // New entries go to both the adapter and the shared CacheSettings list; clearing
        // isLoadingMore lets loadItem ask for another page.
        operation?.addAll(list)
        isLoadingMore = false
        CacheSettings.state.getItems().addAll(list)
    }

    // ── Pager setup ───────────────────────────────────────────────────────────

    fun setupPager(start: Int) {
        currentIndex2 = start
        // The adapter is built only once, so repeated calls rebind the same instance.
        if (operation == null) {
            createAdapter()
            operation = AbortException(this)
        }
        requireView().findViewById<ViewPager2>(DialogViewIds.viewPager).adapter = operation
        requireView().findViewById<ViewPager2>(DialogViewIds.viewPager).orientation = ViewPager2.ORIENTATION_VERTICAL
        operation?.setTitles(CacheSettings.state.getItems())
        operation?.setOnBack { activity?.finish() }
        // Jumps to the start page without animation; the callback's onPageSelected then loads it.
        requireView().findViewById<ViewPager2>(DialogViewIds.viewPager).setCurrentItem(currentIndex2, false)
    }


    fun setPageScrollListener() {
        requireView().findViewById<ViewPager2>(DialogViewIds.viewPager)?.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    scrollStates.add(state)
                    // State 0 is SCROLL_STATE_IDLE. Exactly two recorded states (dragging then
                    // idle, with no settling) means the drag ended without changing page. It then
                    // posts 0 on the first page and 1 elsewhere.
                    if (state == 0) {
                        if (scrollStates.size == 2) {
                            val idx = if (currentPage == 0) 0 else 1
                            LiveEventBus.get<Int>(StringCipher.decode(byteArrayOf(), byteArrayOf())).post(idx)
                        }
                        scrollStates.clear()
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    if (fromUser) selectedPos = currentPage else fromUser = true

                    updateTabs(position)

                    // Deferred to the pager's message queue, and skipped if the fragment was
                    // detached meanwhile.
                    requireView().findViewById<ViewGroup>(DialogViewIds.viewPager).post {
                        if (isAdded) loadItem(position)
                    }

                    sendExposure()

                    val ref = operation
                    // Null when there is no adapter or list; otherwise the entry at the selected
                    // position.
                    val item = if (ref == null || ref.getList() == null) null else ref.getList()!![position]
                    LiveEventBus.get<PageItem?>(StringCipher.decode(byteArrayOf(), byteArrayOf())).post(item)
                }
            })
        }
    }

    /**
     * Loads the selected page. Near the list end it requests more data, then requeues preloads and
     * binds the holder for a media entry or shows an ad entry.
     */
    fun loadItem(position: Int) {
        val adapter = operation ?: return
        val total   = adapter.getItemCount()

        // Ask for the next page when close to the end of the list.
        runCatching {
            // Fewer than 5 entries left triggers the request. Example: 20 entries at position 16
            // gives 4, so it posts. runCatching absorbs any exception from this check.
            if (!CacheSettings.state.isLastPage(total) && !isLoadingMore && total - position < 5) {
                isLoadingMore = true
                LiveEventBus.get<Boolean>(StringCipher.decode(byteArrayOf(), byteArrayOf())).post(true)
            }
        }

        val item = operation?.get(position) ?: return
        currentIndex2 = position

        // Drops earlier preloads before queueing ones for the new position.
        PreloadManager.clear()
        MainScope().launch(Dispatchers.IO) {
            populateCacheItems(position)
        }

        when(item){
            is RuntimeState -> {
                // Only media entries with both text and a title update the holder's text; the
                // subclass hooks run for every media entry.
                val holder = operation?.getAt(position) ?: return
                holder.setVisible(isPageResumed())
                if (!item.text.isNullOrEmpty()) {
                    if (!getTitleText(item).isNullOrEmpty()) {
                        holder.setText(item.text, getTitleText(item), item.key)
                    }
                }
                onPageSelectedHook(position)
                appendItems(position, total)
            }
            is AdItem ->{
                (operation?.getFlag(position) ?: return ).show(item)
            }
            else ->Unit
        }
        if (needsRebind) {
            needsRebind = false
        }
    }

    // ── Data ──────────────────────────────────────────────────────────────────

    // Queues up to two media entries, starting at the given position, for preloading.
    fun populateCacheItems(position: Int) {
        // Collects up to two media entries from position onward and skips ads. The selected entry
        // gets priority -1 and later ones 3. Example: [media, ad, media] from 0 queues index 0 at
        // -1 and index 2 at 3. When position equals the size, it breaks at once.
        val adapter = operation ?: return
        val items   = adapter.getList() ?: return
        val total   = items.size
        cacheItems.clear()
        if (position <= total) {
            var idx = position
            while (cacheItems.size < 2) {
                val item = items.getOrNull(idx)
                if (item is RuntimeState) {
                    // A failure to build one key only skips that entry.
                    try {
                        cacheItems.add(CacheKey(getTitleText(item), if (idx == position) -1 else 3))
                    } catch (_: Exception) {}
                }
                if (idx == total) break
                idx++
            }
        }
        try {
            PreloadManager.update(cacheItems)
        } catch (_: Exception) {}
    }

    fun getTitleText(item: RuntimeState): String {
        // Uses name, then videoUrl, then text, and returns "" when all are null or empty.
        var label = item.name
        if (label.isNullOrEmpty()) label = item.videoUrl
        if (label.isNullOrEmpty()) label = item.text
        return label ?: ""
    }

    // ── Position ──────────────────────────────────────────────────────────────

    fun updateTabs(position: Int) {
        // Only records the selected page; exposure and visibility logic read it later.
        currentPage = position
    }

    // ── Exposure ──────────────────────────────────────────────────────────────

    fun sendExposure() {
        // Exits in test mode, when the monitor status is not ENABLED, or when this page already
        // triggered.
        if (AppState.isTestMode()) return
        if (StatusMonitor.getInstance().getStatus(AppContext.getContext()) != Status.ENABLED) return
        if (trackedPages.contains(currentPage)) return

        // Before any ad, the request fires only when currentPage equals firstRange. Example:
        // firstRange 3 fires on page 3. If the page is past firstRange while pageIndex is -1, the
        // else branch fires when currentPage equals secondRange.
        if (currentPage <= firstRange && firstRange != 0 && pageIndex == -1) {
            if (firstRange - currentPage == 0) {
                trackedPages.add(currentPage)
                trackExposure()
            }
        } else if (currentPage - pageIndex == secondRange + 1) {
            trackedPages.add(currentPage)
            trackExposure()
        }
    }

    /**
     * Starts an ad flow for pageTitle. The callback that receives a value inserts an AdItem right
     * after the current page, or appends it when the list is too short, and sets pageIndex. The
     * other callback sets pageIndex to currentPage so spacing counts from here.
     */
    fun trackExposure() {
        val title = pageTitle
        FlowBuilder.start(
            title,
            null,
            null,
            title,
            "",
            null,
            true,
            { value ->
                if (!isDetached && !isRemoving && operation != null) {
                    val s = operation
                    if (s?.getList()?.isNotEmpty() == true) {
                        operation?.apply {
                            pageIndex = currentPage + 1
                            if (getList().size <= pageIndex) add(AdItem(value))
                            else insert(pageIndex, AdItem(value))
                        }
                    }
                }
            },
            { pageIndex = currentPage },
        )
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    fun animateScroll() {
        // Scrolls the pager view 0 to 100dp and back to 0 over 1500 ms, once.
        val anim = ValueAnimator.ofInt(0, DisplayUtil.dp2px(100.0f), 0)
        anim.repeatCount = 0
        anim.duration    = 1500
        anim.addUpdateListener { animator ->
            val value = animator.animatedValue as Int
            view?.findViewById<ViewPager2>(DialogViewIds.viewPager)?.scrollTo(0, value)
        }
        anim.start()
    }

    fun updateCurrent() {
        operation?.apply {
            // Uses the pager's own current item; the holder lookup gets null when there is no
            // view.
            val pager = this@DialogHelper.view?.findViewById<ViewPager2>(DialogViewIds.viewPager)
            getAt(pager?.currentItem)?.setVisible(isPageResumed())
        }
    }

    fun setItemVisible(visible: Boolean) {
        // Applies the flag to the holder at currentPage.
        operation?.getAt(currentPage)?.setFlag(visible)
    }

    // ── Accessors ─────────────────────────────────────────────────────────────

    fun isPageResumed(): Boolean = isResumed
    /**
     * Returns the holder's id at currentPage, or 0 when there is no adapter or holder.
     */
    fun getCurrentItemCount(): Int = operation?.getAt(currentPage)?.getId() ?: 0
    fun setAdShowThreshold(value: Int) { firstRange = value }

    fun getSelectedItemId(): Int {
        // -1 until a second page selection has set selectedPos; 0 when no holder exists there.
        if (selectedPos < 0) return -1
        return operation?.getAt(selectedPos)?.getId() ?: 0
    }

}
