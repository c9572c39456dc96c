/*
 * Copies the navigation arguments into the view model's codeData and the fragment's isCrop and
 * isOpenWith flags. If the fragment has no arguments, it pops the back stack instead.
 */
package ralretia.tech.qrcode.framework.presentation.codedetail

import androidx.navigation.fragment.findNavController

fun CodeDetailFragment.getDataBundle() {
    arguments?.let {
        viewModel.codeData.value = CodeDetailFragmentArgs.fromBundle(it).codeData
        isCrop = CodeDetailFragmentArgs.fromBundle(it).isCrop
        isOpenWith = CodeDetailFragmentArgs.fromBundle(it).isOpenWith
    } ?: findNavController().popBackStack()
}
