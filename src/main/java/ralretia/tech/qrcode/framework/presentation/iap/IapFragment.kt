/*
 * Shows a purchase screen with three fixed plans (monthly, yearly, lifetime), lets the user pick
 * one and starts the purchase through IapConnector. On init it builds the plan list, attaches the
 * store product that has the same id to each plan, and puts the list in the view model. The plan
 * click listeners replace the selected plan, and the observer passes it to the binding. The
 * purchase listener is added in onCreate and removed in onDestroy, so it stays registered even
 * while there is no view. On a successful purchase it turns on premium and restarts MainActivity.
 */
package ralretia.tech.qrcode.framework.presentation.iap

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.example.iaplibrary.IapConnector
import com.example.iaplibrary.SubscribeInterface
import com.example.iaplibrary.model.IapModel
import com.example.iaplibrary.model.TypeSub
import com.tencent.mmkv.MMKV
import com.ralretia.ads.AdsController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.databinding.FragmentIapBinding
import ralretia.tech.qrcode.framework.MainActivity
import ralretia.tech.qrcode.framework.ads.AdsUtils
import ralretia.tech.qrcode.framework.presentation.common.BaseFragment
import ralretia.tech.qrcode.util.setPreventDoubleClick

@AndroidEntryPoint
class IapFragment : BaseFragment<FragmentIapBinding>(FragmentIapBinding::inflate) {

    val viewModel: IapViewModel by viewModels()
    /**
     * Used by the plan click lookups and returned to the view model; getDataConteIap clears and
     * refills it, always in the order monthly, yearly, lifetime.
     */
    val listData = mutableListOf<IapVpnModel>()

    override fun init(view: View) {

        binding.iapViewModel = viewModel
        // getDataConteIap also sets iapSelect and the binding ids as side effects, so it has to
        // run after the binding exists.
        viewModel.iap.value = getDataConteIap().toMutableList()

        initListener()
    }

    override fun subscribeObserver(view: View) {
        viewModel.iapSelect.observe(viewLifecycleOwner) {
            binding.iapSelect = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added before the view exists and kept until onDestroy, so purchase results still reach
        // iapListener after the view has been torn down.
        IapConnector.addIAPListener(iapListener)
    }

    private fun initListener() {

        binding.tvGetItNow.setPreventDoubleClick {
            viewModel.iapSelect.value?.let { iapModel ->
                // Buy as a trial when the product offers one, otherwise as a normal sale
                val isTrail = IapConnector.subTrailInformation(idProductSub = iapModel.idIap) != null
                // With no activity attached, the purchase is skipped without any message.
                activity?.let {
                    IapConnector.buyIap(
                        activity = it,
                        idProductSub = iapModel.idIap,
                        typeSub = if (isTrail) TypeSub.Trail else TypeSub.Sale
                    )
                }
            }
        }

        binding.tvTerm.setPreventDoubleClick {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://publisher.example/terms-conditions")
                )
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        binding.clickMonth = View.OnClickListener {
            // If no plan has this id the selection stays as it was.
            listData.firstOrNull { it.idIap == "monthly" }?.let {
                viewModel.iapSelect.value = it
            }
        }

        binding.clickYearly = View.OnClickListener {
            listData.firstOrNull { it.idIap == "yearly" }?.let {
                viewModel.iapSelect.value = it
            }
        }

        binding.clickLifeTime = View.OnClickListener {
            listData.firstOrNull { it.idIap == "lifetime" }?.let {
                viewModel.iapSelect.value = it
            }
        }

        binding.imvCancel.setPreventDoubleClick {
            backFragment()
        }

        // Swallows the system back press while this screen is shown
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            true
        ) {
        }
    }

    private fun backFragment() {
        navController.popBackStack()
    }

    private fun getDataConteIap(): List<IapVpnModel> {
        // Plans with no matching product keep iapModel null, and products whose productId matches
        // no plan are ignored.
        val allProductModel = IapConnector.getAllProductModel()
        listData.clear()
        listData.add(
            IapVpnModel(
                0,
                "monthly",
                getString(R.string.monthly),
                getString(R.string.charged_every_month)
            )
        )
        listData.add(
            IapVpnModel(
                1,
                "yearly",
                getString(R.string.yearly),
                getString(R.string.charged_every_year)
            )
        )
        listData.add(
            IapVpnModel(
                2,
                "lifetime",
                getString(R.string.lifetime),
                getString(R.string.pay_once_to_use_forever)
            )
        )
        // Each rebuild selects monthly again and replaces any earlier choice.
        viewModel.iapSelect.value = listData.first()

        binding.idMonthly = "monthly"
        binding.idYearly = "yearly"
        binding.idLifetime = "lifetime"

        allProductModel.forEach { iap ->
            listData.firstOrNull { model ->
                model.idIap == iap.productId
            }?.apply {
                iapModel = iap
            }
        }
        return listData
    }

    val iapListener = object : SubscribeInterface {
        override fun subscribeSuccess(productModel: IapModel) {
            // Uses the main dispatcher so the premium flags and restart() run on the UI thread,
            // whichever thread the callback arrives on.
            CoroutineScope(Dispatchers.Main).launch {
                AdsUtils.isRemoveAds = true
                AdsController.getInstance().setPremium(true)
                restart()
                // The saved flag is written only after restart() has started MainActivity and
                // finished the current activity.
                MMKV.defaultMMKV().encode("IS_PREMIUM", true)
            }
        }

        override fun subscribeError(error: String) {
            if (error == "") {
            } else {
            }
        }
    }

    /**
     * Starts MainActivity again and finishes the current activity, so the app reloads with premium
     * state after a purchase.
     */
    internal fun restart() {
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        startActivity(intent)
        activity?.finish()
    }

    override fun screenName(): String = "open_screen_17"

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate, so the connector keeps no reference to this
        // fragment after it is destroyed.
        IapConnector.removeIAPListener(iapListener)
    }
}
