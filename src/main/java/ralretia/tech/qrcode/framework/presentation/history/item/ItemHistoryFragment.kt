/*
 * Shows one tab of the code history. On creation it loads every stored code through
 * commonViewModel, keeps either scanned or created codes depending on the type argument, sorts
 * them newest first into ItemHistoryViewModel.dataCodes, and asks the list to rebuild. Delete,
 * share and delete-mode events come from a HistoryViewModel shared with the parent fragment, and
 * only a resumed tab acts on them. Icon menu clicks act on the code held in codeSelect.
 */
package ralretia.tech.qrcode.framework.presentation.history.item

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.skydoves.powermenu.CustomPowerMenu
import com.skydoves.powermenu.OnMenuItemClickListener
import dagger.hilt.android.AndroidEntryPoint
import ralretia.tech.qrcode.business.domain.CodeData
import ralretia.tech.qrcode.databinding.ItemHistoryFragmentBinding
import ralretia.tech.qrcode.framework.presentation.common.BaseFragment
import ralretia.tech.qrcode.framework.presentation.history.HistoryViewModel
import ralretia.tech.qrcode.framework.presentation.listscan.menuoption.IconMenuAdapter
import ralretia.tech.qrcode.framework.presentation.listscan.menuoption.IconPowerMenuItem
import ralretia.tech.qrcode.framework.presentation.listscan.menuoption.getIconPowerMenu
import ralretia.tech.qrcode.util.setPreventDoubleClick

@AndroidEntryPoint
class ItemHistoryFragment :
    BaseFragment<ItemHistoryFragmentBinding>(ItemHistoryFragmentBinding::inflate),
    OnMenuItemClickListener<IconPowerMenuItem> {
    val itemHistoryViewModel by viewModels<ItemHistoryViewModel>()

    /**
     * Scoped to the parent fragment, so every tab hosted by the same parent observes the same
     * event LiveData; the fragment must be added as a child fragment, or requireParentFragment
     * throws.
     */
    val historyViewModel by viewModels<HistoryViewModel>({
        requireParentFragment()
    })

    override fun screenName(): String? = null

    var type = SCANNER
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    private fun initData() {
        // The fallback applies only when arguments is null; a bundle without the key yields 0,
        // which the filter below treats like CREATED.
        type = arguments?.getInt(TYPE_SCREEN) ?: SCANNER
        commonViewModel.getCodeAll { codeDatas ->
            itemHistoryViewModel.dataCodes.clear()
            // SCANNER (1) keeps codes with isCodeScan true; any other type keeps those with it
            // false.
            val data = codeDatas.filter { it.isCodeScan == (type == SCANNER) }
                .sortedByDescending { it.timeCreated }
            itemHistoryViewModel.dataCodes.addAll(data)
            // The callback may run when no view binding exists yet or any longer; dataCodes is
            // filled regardless, so a later list build still shows it.
            runCatching {
                binding.rvHistory.requestModelBuild()
            }
        }
    }

    override fun init(view: View) {
        initEpoxyListScan()
        initViewModel()
        initListener()
    }

    private fun initListener() = with(binding) {
        viewFilter.setPreventDoubleClick {
            onClickFilter()
        }
    }

    private fun initViewModel() {
        binding.viewModel = itemHistoryViewModel
        binding.lifecycleOwner = this
    }

    override fun subscribeObserver(view: View) {
        with(historyViewModel) {
            isShowDelete.observe(
                viewLifecycleOwner,
            ) {
                // Several tabs share these events, so only the resumed one handles each.
                if (lifecycle.currentState != Lifecycle.State.RESUMED) return@observe
                // False means delete mode ended, so any selection is cleared.
                if (!it) unSelectAllData()
            }

            actionDelete.observe(
                viewLifecycleOwner,
            ) {
                if (lifecycle.currentState != Lifecycle.State.RESUMED) return@observe
                if (!it) return@observe
                deleteCodeData()
            }

            actionShare.observe(
                viewLifecycleOwner,
            ) {
                if (lifecycle.currentState != Lifecycle.State.RESUMED) return@observe
                if (!it) return@observe
                shareCodeData()
            }
        }
    }

    /**
     * Built once on first access, which must happen while the view exists because it uses
     * viewLifecycleOwner; a null context at that moment is cached as null.
     */
    val iconMenu: CustomPowerMenu<IconPowerMenuItem, IconMenuAdapter>? by lazy {
        context?.let { getIconPowerMenu(it, viewLifecycleOwner, this) }
    }

    override fun onItemClick(position: Int, item: IconPowerMenuItem?) {
        // The menu action is chosen by position; with no selected code the click is ignored.
        val code = itemHistoryViewModel.codeSelect ?: return
        onClickOp(code, position)
    }

    /**
     * Matches by id rather than equality; if the code is not listed, nothing changes.
     */
    fun updateWhenBackFromViewCode(codeDelete: CodeData) {
        val data = itemHistoryViewModel.dataCodes.find { codeDelete.id == it.id }
        if (data != null) {
            itemHistoryViewModel.dataCodes.remove(data)
            binding.rvHistory.requestModelBuild()
        }
    }

    companion object {
        private const val TYPE_SCREEN = "TYPE_SCREEN"

        const val SCANNER = 1

        const val CREATED = 2

        fun newInstance(type: Int): ItemHistoryFragment {
            val fragment = ItemHistoryFragment()
            val bundle = Bundle()
            bundle.putInt(TYPE_SCREEN, type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
