/*
 * Shows the FAQ screen. The back button and system back both pop the navigation stack, and a
 * scroll-to-top button is shown only once the scroll view has moved past one display height.
 */
package ralretia.tech.qrcode.framework.presentation.faq

import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import ralretia.tech.qrcode.databinding.FragmentFaqBinding
import ralretia.tech.qrcode.framework.presentation.common.BaseFragment
import ralretia.tech.qrcode.util.DeviceDimensionsHelper
import ralretia.tech.qrcode.util.setPreventDoubleClick

class FAQFragment : BaseFragment<FragmentFaqBinding>(FragmentFaqBinding::inflate) {

    override fun init(view: View) {
        binding.btnBack.setPreventDoubleClick {
            findNavController().popBackStack()
        }
        // The callback is bound to viewLifecycleOwner, so it is removed when the fragment's view
        // is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        binding.imvUp.setPreventDoubleClick {
            binding.scrollView.smoothScrollTo(0,0)
        }

        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val heightScreen = context?.let { DeviceDimensionsHelper.getDisplayHeight(it) } ?: 1000
            if(scrollY>heightScreen){
                binding.imvUp.visibility = View.VISIBLE
            }else{
                binding.imvUp.visibility = View.GONE
            }
        }
    }

    override fun subscribeObserver(view: View) {

    }

    override fun screenName(): String {
        return "open_screen_6"
    }

}
