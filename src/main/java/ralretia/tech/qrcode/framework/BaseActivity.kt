package ralretia.tech.qrcode.framework

import androidx.appcompat.app.AppCompatActivity

import ralretia.tech.qrcode.framework.presentation.common.DataStateChangeListener

/**
 * Host of the app's fragments. BaseFragment casts its host to DataStateChangeListener in onAttach,
 * so every activity that shows one must extend this class.
 */
open class BaseActivity : AppCompatActivity(), DataStateChangeListener
