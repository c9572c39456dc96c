/*
 * Sets up the settings screen when its view is created. init runs a fixed sequence of setup calls,
 * then installs a back-press handler and the action for the consent button.
 */
package ralretia.tech.qrcode.framework.presentation.setting

import androidx.activity.addCallback
import com.skydoves.powermenu.PowerMenu
import com.ralretia.cmp.CMPController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ralretia.tech.qrcode.databinding.FragmentSettingBinding
import ralretia.tech.qrcode.framework.presentation.common.BaseFragment
import ralretia.tech.qrcode.util.PrefUtil
import ralretia.tech.qrcode.util.setPreventDoubleClick
import android.view.View

@AndroidEntryPoint
class SettingFragment : BaseFragment<FragmentSettingBinding>(FragmentSettingBinding::inflate) {
    @Inject
    lateinit var prefUtil: PrefUtil

    var powerMenuChooseCamera: PowerMenu? = null

    override fun init(view: View) {
        initBinding()
        onBackToolbar()
        initBinding()
        onSwPlaySound()
        onSwVibrate()
        onSwAutoOpenWeb()
        onSwUseChromeTab()
        onSwAutoFocus()
        onChooseCamera()
        onRateApp()
        onShareApp()
        onFAQ()
        onPrivacy()
        onReportBug()
        onVersion()


        // The callback is owned by this fragment, so it stops when the fragment's lifecycle ends.
        // While the camera menu is open, back only closes the menu instead of leaving the screen.
        activity?.onBackPressedDispatcher?.addCallback(this, true) {
            if (powerMenuChooseCamera?.isShowing == true) {
                powerMenuChooseCamera?.dismiss()
            } else {
                navController.popBackStack()
            }
        }

        binding.btnCMP.setPreventDoubleClick(3000) {
            // The activity check skips the call when the fragment is detached.
            activity?.let {
                CMPController(it).showCMP(false)
            }

        }
    }

    /**
     * Left empty because this screen observes no LiveData.
     */
    override fun subscribeObserver(view: View) {

    }

    override fun screenName(): String {
        return "open_screen_5"
    }
}
