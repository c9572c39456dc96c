/*
 * Base class for fragments that use view binding. It inflates the binding and, when saveView is
 * set, keeps it so the fragment can reuse it when its view is created again. Once the view exists
 * it finds the NavController and then calls the subclass hooks init and subscribeObserver, in that
 * order. On each resume it sets the status bar colour and stamps the opening time, which onPause
 * uses to log how long the screen was shown. It also offers loading indicators and guarded
 * navigation that only runs from the expected destination and can wait until the fragment is
 * resumed.
 */
package ralretia.tech.qrcode.framework.presentation.common

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.hjq.language.MultiLanguages
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.business.data.DataState
import ralretia.tech.qrcode.framework.presentation.scan.ScanFragment
import ralretia.tech.qrcode.framework.presentation.splash.SplashFragment
import ralretia.tech.qrcode.framework.tracking.Tracking
import ralretia.tech.qrcode.util.gone
import ralretia.tech.qrcode.util.show

abstract class BaseFragment<Binding : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> Binding
) : Fragment() {
    private var _binding: Binding? = null

    /**
     * Throws NullPointerException if read before onCreateView has assigned _binding.
     */
    val binding get() = _binding!!

    lateinit var navController: NavController

    private var defaultLifecycleObserver: DefaultLifecycleObserver? = null

    /**
     * Set in onResume and read in onPause to work out how long the screen was visible.
     */
    var timeOpenScreen = 0L


    /**
     * When true, onCreateView keeps the first binding and returns its existing root instead of
     * inflating again.
     */
    var saveView = false

    /**
     * Stays uninitialised if the host Context does not implement DataStateChangeListener, and
     * reading it then throws UninitializedPropertyAccessException.
     */
    lateinit var stateChangeListener: DataStateChangeListener

    private var isInit = false

    /**
     * Built once per fragment instance on first use: the screen enters from the bottom and pops
     * back downward.
     */
    val animationOptions by lazy {
        NavOptions.Builder().setEnterAnim(
            R.anim.slide_in_bottom
        ).setExitAnim(
            R.anim.slide_out_top
        ).setPopEnterAnim(R.anim.slide_in_top).setPopExitAnim(R.anim.slide_out_bottom).build()
    }

    private val currentNavDestination: NavDestination?
        get() = navController.currentDestination

    /**
     * Scoped to the host activity, so every fragment in the same activity gets the same instance.
     */
    val commonViewModel: CommonViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If this cast fails, the catch below only logs it, and MultiLanguages.attach is
            // skipped as well.
            stateChangeListener = context as DataStateChangeListener
            MultiLanguages.attach(context)
        } catch (e: ClassCastException) {
            Log.e(TAG, "$context must implement DataStateChangeListener")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (saveView) {
            if (_binding == null) {
                // isInit is true only for the call that inflated the kept binding; later calls
                // that reuse it set it to false.
                isInit = true
                _binding = inflate(inflater, container, false)
            } else {
                isInit = false
            }
        } else {
            _binding = inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MultiLanguages.updateAppLanguage(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before init, because subclasses and navigateTo read navController.
        navController = findNavController()
        init(view)
        subscribeObserver(view)
        Tracking.setLastScreen()
    }


    override fun onResume() {
        super.onResume()
        // runCatching swallows any failure here, such as a missing colour resource or window
        // error, so resume continues.
        runCatching {
            val color = ResourcesCompat.getColor(
                resources,
                if (this is ScanFragment || this is SplashFragment) {
                    R.color.color_1
                } else {
                    R.color.white
                },
                null
            )
            activity?.window?.let {
                it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                it.statusBarColor = color
                WindowInsetsControllerCompat(it, it.decorView).isAppearanceLightStatusBars =
                    !(this is ScanFragment || this is SplashFragment)
            }
        }
        timeOpenScreen = System.currentTimeMillis()
    }


    fun handleLoadingState(state: DataState<*>, loadingView: View?) {
        if (state is DataState.Loading) {
            loadingView?.show()
        } else {
            loadingView?.gone()
        }
    }

    fun handleLoadingStateWithDialog(state: DataState<*>) {
        // The dialog needs a Context, so a Loading state on a detached fragment falls through and
        // hides the dialog instead.
        if (state is DataState.Loading && context != null) {
            showDialogLoading()
        } else {
            hideDialogLoading()
        }
    }

    var dialogLoading: MaterialDialog? = null
    fun showDialogLoading() {
        // The existing dialog is reused while it is shown; hideDialogLoading clears it, so the
        // next call builds a new one.
        if (dialogLoading == null) {
            dialogLoading = MaterialDialog(requireContext()).cancelable(false)
                .customView(R.layout.dialog_loading)
        }
        dialogLoading?.cornerRadius(16f)
        dialogLoading?.show()
    }

    fun hideDialogLoading() {
        dialogLoading?.dismiss()
        dialogLoading = null
    }


    private fun executeNavigate(
        currentNavId: Int,
        directions: NavDirections,
        options: NavOptions?,
        onDone: () -> Unit = {}
    ) {
        val nvc = navController ?: return

        val currentDir = currentNavDestination ?: return
        // Skips navigation unless the back stack is still on the caller's destination, so a second
        // tap after the first navigation has already moved away does nothing.
        if (currentDir.id != currentNavId) return
        nvc.addOnDestinationChangedListener(
            object : NavController.OnDestinationChangedListener {
                override fun onDestinationChanged(
                    controller: NavController,
                    destination: NavDestination,
                    arguments: Bundle?
                ) {
                    // The listener ignores callbacks for the starting destination, runs onDone
                    // once on the first different destination, and then removes itself.
                    if (destination.id == currentNavId) return
                    navController.removeOnDestinationChangedListener(this)
                    onDone()
                }
            }
        )
        nvc.navigate(directions, options)
    }

    fun navigateTo(
        currentNavId: Int,
        directions: NavDirections,
        navOptions: NavOptions? = null,
        navOnResumed: Boolean = true
    ) {
        // When false, navigation happens immediately whatever the lifecycle state is.
        if (!navOnResumed) {
            executeNavigate(currentNavId, directions, navOptions)
            return
        }

        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            executeNavigate(currentNavId, directions, navOptions)
        } else {
            // Drops any observer left by an earlier deferred call, so only the latest pending
            // navigation can run on resume.
            defaultLifecycleObserver?.run { lifecycle.removeObserver(this) }

            val currentDir = currentNavDestination ?: return
            if (currentDir.id != currentNavId) return


            defaultLifecycleObserver = object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    lifecycle.removeObserver(this)
                    executeNavigate(currentNavId, directions, navOptions)
                }
            }
            lifecycle.addObserver(defaultLifecycleObserver!!)
            // Also tries to navigate right away; if that changes destination, onDone removes the
            // resume observer. Otherwise the observer retries once on the next resume, and the
            // destination check then stops a duplicate.
            executeNavigate(currentNavId, directions, navOptions) {
                defaultLifecycleObserver?.run { lifecycle.removeObserver(this) }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Short visits are not logged: a screen opened at 1000 ms and paused at 1150 ms gives 150,
        // which is not over 200.
        if (System.currentTimeMillis() - timeOpenScreen > 200) {
            Tracking.logScreen(screenName(), System.currentTimeMillis() - timeOpenScreen)
        }
    }

    abstract fun init(view: View)

    abstract fun subscribeObserver(view: View)

    abstract fun screenName(): String?

    open fun isAppearanceLightStatusBars(): Boolean {
        return false
    }

    /**
     * Default hook that returns no colour resource id.
     */
    open fun getIdColorStatusBar(): Int? {
        return null
    }

    companion object {
        private const val TAG = "BaseFragment"
    }
}
