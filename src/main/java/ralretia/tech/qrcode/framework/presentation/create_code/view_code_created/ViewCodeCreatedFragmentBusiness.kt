/*
 * Copies the code argument into the view model, or pops back when the fragment has no arguments
 * bundle.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.view_code_created

import androidx.navigation.fragment.findNavController

fun ViewCodeCreatedFragment.getDataBundle() {
  arguments?.let {
    val args = ViewCodeCreatedFragmentArgs.fromBundle(it)
    viewModel.codeData.value = args.code
  } ?: findNavController().popBackStack()
}
