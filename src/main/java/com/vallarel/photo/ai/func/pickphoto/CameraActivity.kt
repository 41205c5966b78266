/*
 * Shows a full-screen camera preview, lets the user take a photo and hands the result back to its
 * caller through setResult. Callers build the launch intent with newIntent, which stores the
 * capture state and a flag. That flag decides whether the result carries the view model's image
 * URI or an ActionData with its config. The view model drives the screen: stateLive updates slot
 * and applyState, and savedUri shows the captured image. Permissions are requested in onCreate,
 * and the preview starts from onResume or from the permission result once hasPermissions passes.
 */
package com.vallarel.photo.ai.func.pickphoto

import com.bytedance.sdk.openadsdk.R as AdSdkR
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.ui.adapter.BaseAppActivity
import com.toolkit.main.main.toast.ToastUtils
import com.bumptech.glide.Glide
import app.main.core.core.common.ScreenUtils
import app.main.core.core.config.AppSettings
import app.feature.core.common.module.photo.model.ActionData
import app.cache.core.core.ui.camera.capture.CameraStatus
import app.cache.core.core.mode.CaptureMode
import app.cache.core.core.ui.camera.capture.CameraViewModel
import app.main.core.core.mode.CaptureState
import app.analytics.log.AnalyticsLogger
import com.gyf.immersionbar.ImmersionBar
import app.util.codec.codec.codec.StringDecoder
import com.common.utils.getStringRes
import com.common.utils.pxOf
import com.melvozo.picpik.aigpt.cn.R
import com.melvozo.picpik.aigpt.cn.databinding.ActivityCameraBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CameraActivity : BaseAppActivity() {
    companion object CaptureMode {
        /**
         * Intent extra keys; newIntent writes them and onCreate reads them back, so both sides
         * must use these same constants.
         */
        @JvmField val KEY_CAPTURE_MODE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf(-101, 23))
        @JvmField val KEY_RETURN_URI: String = StringDecoder.decode(byteArrayOf(), byteArrayOf(-111, 21))
        /**
         * Assigned in the companion init block; requested in onCreate and checked in order by
         * hasPermissions.
         */
        @JvmField val PERMISSIONS: Array<String>

        /**
         * mode defaults to CAPTURED and returnUri to false, the same fallbacks onCreate uses when
         * the extras are missing.
         */
        fun newIntent(
            context: Context,
            mode: CaptureState = CaptureState.CAPTURED,
            returnUri: Boolean = false,
        ): Intent = Intent(context, CameraActivity::class.java).apply {
            putExtra(KEY_CAPTURE_MODE, mode)
            putExtra(KEY_RETURN_URI, returnUri)
        }

        /**
         * True only when number is greater than the stored setting, which defaults to 50. A null
         * number counts as 0, so with the default it returns false, while 51 returns true.
         */
        fun isBelowLimit(number: Int?): Boolean {
            return AppSettings.getInstance().getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 50) < (number ?: 0)
        }

        /** The picker's face state for a face count of PhotoDetector: 0 no face, 1 one face (or not looked, -1), 2 several. */
        fun mapFaceState(faces: Int): Int = when {
            faces == 0 -> 0
            faces > 1 -> 2
            else -> 1
        }

        /**
         * True only when the setting under the switch key holds exactly 1; a missing value reads
         * as 0 and gives false.
         */
        fun isStorageAvailable(): Boolean {
            return AppSettings.getInstance().getInt(AppSettings.getInstance().switchKey(), 0) == 1
        }

        /**
         * Runs when the companion is first loaded, so PERMISSIONS is filled before newIntent or
         * hasPermissions can read it.
         */
        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf(-52, -36))
            StringDecoder.decode(byteArrayOf(), byteArrayOf(27, 20))
            PERMISSIONS = arrayOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf(96, 43)),
                StringDecoder.decode(byteArrayOf(), byteArrayOf(76, 114)),
                StringDecoder.decode(byteArrayOf(), byteArrayOf(-14, 3)),
            )
        }
    }

    /**
     * Set in onCreate; every access goes through ?. so calls before inflation do nothing.
     */
    var binding: ActivityCameraBinding? = null
    val viewModel: CameraViewModel by viewModels()
    /**
     * Last state delivered by stateLive; the observer writes it just before applyState, so it
     * matches what the screen shows.
     */
    var slot: CameraStatus = CameraStatus.idle
    private var mode: CaptureState = CaptureState.CAPTURED
    /**
     * Reset to false in applyState when the camera reports opened.
     */
    var isCapturing = false
    /**
     * A lensFacing of 0 selects FRONT; any other value selects BACK.
     */
    val captureKey get() = if (viewModel.lensFacing == 0) app.cache.core.core.mode.CaptureMode.FRONT else app.cache.core.core.mode.CaptureMode.BACK
    /**
     * Read from the intent in onCreate; finishWithResult uses it to choose between returning the
     * image URI and returning the ActionData.
     */
    private var useUriResult = false
    val dialogHelper by lazy(BasePiercer)
    /**
     * Three frames of the loading label: the base text alone, with a dot, and with a further
     * suffix. setLoading shows them in turn every 300 ms.
     */
    private val tipsList = arrayOf(
        "${getStringRes(R.string.c7)}",
        "${getStringRes(R.string.c7)}.",
        "${getStringRes(R.string.c7)}${StringDecoder.decode(byteArrayOf(12, 11), byteArrayOf(34, 37))}",
    )

    /**
     * super runs first, so the back event is logged while the activity is already finishing.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        AnalyticsLogger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf(36, 9)), modeString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            reset()
            fullScreen(true)
            statusBarColor(AdSdkR.color.black)
            statusBarDarkFont(true)
            init()
        }
        binding = ActivityCameraBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        adjustPreviewSize()
        // Missing extras fall back to CAPTURED; the cast expects a CaptureState, as newIntent
        // writes.
        mode = (intent?.extras?.get(KEY_CAPTURE_MODE) ?: CaptureState.CAPTURED) as CaptureState
        useUriResult = intent?.extras?.getBoolean(KEY_RETURN_URI) ?: false
        setupClicks()
        // The new state is stored in slot before the UI changes, so later reads of slot see the
        // state being shown.
        viewModel.stateLive.observe(this) { slot ->
            this.slot = slot
            applyState(slot)
        }
        // Null URIs are ignored; a non-null one shows the captured image with the loading overlay
        // on.
        viewModel.savedUri.observe(this) { uri -> if (uri != null) showCapturedImage(uri) }
        // Request code 10 is the value onRequestPermissionsResult checks; when permissions are
        // already held, onResume starts the preview instead.
        if (!hasPermissions()) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 10)
        }
        AnalyticsLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), modeString())
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // When all permissions are granted the preview starts; a partial or full denial is handled
        // by mode.
        if (requestCode == 10) {
            if (hasPermissions()) {
                startPreview()
            } else if (mode == CaptureState.PREVIEW) {
                val firstGranted = ContextCompat.checkSelfPermission(this, StringDecoder.decode(byteArrayOf(), byteArrayOf())) == PackageManager.PERMISSION_GRANTED
                val secondGranted = ContextCompat.checkSelfPermission(this, StringDecoder.decode(byteArrayOf(), byteArrayOf())) == PackageManager.PERMISSION_GRANTED
                // The second check is tested first: if it passes, only the shutter is hidden and
                // the activity stays open. Otherwise the first check picks a delayed or an
                // immediate finish with an empty OK result.
                if (secondGranted) {
                    binding?.takePhoto?.visibility = View.INVISIBLE
                } else if (firstGranted) {
                    ToastUtils.showRes(this, R.string.a18)
                    // The 2 s delay lets the toast be seen before finishing; the coroutine runs in
                    // lifecycleScope, so it stops if the activity is destroyed first.
                    lifecycleScope.launch {
                        delay(2000L)
                        setResult(RESULT_OK, Intent())
                        finish()
                    }
                } else {
                    setResult(RESULT_OK, Intent())
                    finish()
                }
            } else {
                // Outside PREVIEW mode a denial shows the dialog, whose callback finishes the
                // activity.
                dialogHelper.show(this) { finish() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so startCamera is called again each time the screen returns while
        // permissions are held.
        if (hasPermissions()) startPreview()
    }

    /**
     * Returns false at the first permission not granted. Permissions listed before the special one
     * are still checked on API 30+, and an empty array returns true.
     */
    fun hasPermissions(): Boolean {
        for (permission in PERMISSIONS) {
            // On API 30+ this permission counts as granted and ends the check.
            if (Build.VERSION.SDK_INT > 29 && permission == StringDecoder.decode(byteArrayOf(), byteArrayOf(115, 64))) return true
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) return false
        }
        return true
    }

    fun setupClicks() {
        // Each button gets an 800 ms interval, with the view and this activity passed to its
        // listener.
        binding?.takePhoto?.let { it.setOnClickListener(CaptureClickListener(it, 800L, this)) }
        binding?.photoStore?.let { it.setOnClickListener(DebouncedClickListener(it, 800L, this)) }
        binding?.ivBack?.let { it.setOnClickListener(DebounceClickListener(it, 800L, this)) }
        // SHOOT mode skips the c9 tip. The tips then show one after another for 2 s each, and the
        // last one stays.
        val stringRes = if (mode == CaptureState.SHOOT) {
            arrayOf(R.string.c_, R.string.ca)
        } else {
            arrayOf(R.string.c9, R.string.c_, R.string.ca)
        }
        lifecycleScope.launch {
            for (tipRes in stringRes) {
                binding?.photoTips?.setText(tipRes)
                delay(2000L)
            }
        }
    }

    /**
     * A null action puts a boolean flag in the result. Otherwise useUriResult picks the image URI,
     * or the ActionData with the config when present; a null URI leaves the intent empty. Every
     * path returns RESULT_OK and finishes.
     */
    fun finishWithResult(action: ActionData?) {
        val intent = Intent()
        if (action == null) {
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        } else if (useUriResult) {
            viewModel.imageUri?.let { intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        } else {
            intent.putExtra(PickPhotoActivity.KEY_PHOTO, action)
            viewModel.config?.let { intent.putExtra(PickPhotoActivity.KEY_CONFIG, it) }
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * The available height is the screen height minus pxOf(200) and pxOf(80). If that is taller
     * than 4:3 of the width, the height becomes width*4/3: 1080 wide gives 1440. Otherwise the
     * height is the available space and the width is 3/4 of it: 1200 gives 900.
     */
    fun adjustPreviewSize() {
        val cameraAreaHeight = ScreenUtils.screenHeight(this) - pxOf(this, 200) - pxOf(this, 80)
        val ratio = cameraAreaHeight.toFloat() / ScreenUtils.screenWidth().toFloat()
        if (ratio > 1.3333334f) {
            binding?.clCamera?.layoutParams?.height = (ScreenUtils.screenWidth().toFloat() * 4f / 3f).toInt()
        } else {
            binding?.clCamera?.layoutParams?.height = cameraAreaHeight
            binding?.clCamera?.layoutParams?.width = (cameraAreaHeight.toFloat() * 3f / 4f).toInt()
        }
    }

    /**
     * Turns on loading and shows the URI in captureView with Glide; applyState clears loading on
     * saved, ready or failed. Below API 24 it also broadcasts the URI.
     */
    fun showCapturedImage(uri: Uri) {
        setLoading(true)
        binding?.captureView?.let {
            it.visibility = View.VISIBLE
            Glide.with(this)
                .load(uri)
                .into(it)
        }
        if (Build.VERSION.SDK_INT < 24) {
            sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf(-8, 61)), uri))
        }
    }

    /**
     * Label sent to analytics; SHOOT and PREVIEW have their own values, and every other mode,
     * CAPTURED included, shares the third.
     */
    fun modeString(): String {
        return when (mode) {
            CaptureState.SHOOT -> StringDecoder.decode(byteArrayOf(), byteArrayOf(65, -34))
            CaptureState.PREVIEW -> StringDecoder.decode(byteArrayOf(), byteArrayOf(-21, 28))
            else -> StringDecoder.decode(byteArrayOf(), byteArrayOf(-122, 25))
        }
    }

    /**
     * Loading disables and tints both buttons; turning it off restores the default tint, enables
     * them and sets the store text to black.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            binding?.captureLoading?.visibility = View.VISIBLE
            binding?.takePhoto?.backgroundTintList = ColorStateList.valueOf(getColor(R.color.e7))
            binding?.takePhoto?.isEnabled = false
            binding?.photoStore?.isEnabled = false
            binding?.photoStore?.setTextColor(getColor(R.color.cs))
            // Cycles the loading text while the loading label stays visible.
            lifecycleScope.launch {
                while (binding?.captureLoading?.visibility == View.VISIBLE) {
                    for (item in tipsList) {
                        delay(300L)
                        binding?.captureLoading?.text = item
                    }
                }
            }
        } else {
            binding?.captureLoading?.visibility = View.GONE
            binding?.takePhoto?.backgroundTintList = null
            binding?.takePhoto?.isEnabled = true
            binding?.photoStore?.isEnabled = true
            binding?.photoStore?.setTextColor(Color.BLACK)
        }
    }

    /**
     * The mask is reset to xz first; only failed, ready and saved replace it, and other states
     * leave the rest unchanged.
     */
    fun applyState(nextSlot: CameraStatus) {
        binding?.cameraMask?.setImageResource(R.drawable.xz)
        when (nextSlot) {
            CameraStatus.opened -> {
                binding?.takePhoto?.setText(R.string.a1d)
                binding?.photoStore?.setText(R.string.nm)
                binding?.captureView?.visibility = View.GONE
                isCapturing = false
            }
            // failed and ready share one branch that shows the view model's error message.
            CameraStatus.failed, CameraStatus.ready -> {
                binding?.takePhoto?.setText(R.string.yg)
                binding?.photoTips?.setText(viewModel.errorMessage)
                binding?.cameraMask?.setImageResource(R.drawable.y0)
                setLoading(false)
            }
            CameraStatus.loading -> setLoading(true)
            CameraStatus.saved -> {
                binding?.takePhoto?.setText(R.string.a2_)
                binding?.cameraMask?.setImageResource(R.drawable.y1)
                binding?.photoStore?.setText(R.string.yg)
                binding?.photoTips?.setText(R.string.c8)
                setLoading(false)
            }
            else -> Unit
        }
    }

    /**
     * Does nothing to the camera while the binding or its preview view is null.
     */
    fun startPreview() {
        binding?.photoTips?.visibility = View.VISIBLE
        binding?.cameraPreviewView?.let { viewModel.startCamera(this, it) }
    }

    /**
     * Logs an event with the mode and a fixed value, hides the captured image and starts the
     * camera again on the same preview view.
     */
    fun restartCapture() {
        val value = modeString()
        AnalyticsLogger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf(86, -31)), value, StringDecoder.decode(byteArrayOf(), byteArrayOf(20, 107)))
        binding?.captureView?.visibility = View.GONE
        binding?.cameraPreviewView?.let { viewModel.startCamera(this, it) }
    }
}
