package app.approve

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import app.p2p.P2pMainViewModel
import data_managers.LocalizationData
import infinit.vtb.R
import models.LocalizationFromServer
import mvvm.base.ui.BaseFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Same layout of controls as the cancel screen, but it shows the transfer error text instead of
 * the cancellation text.
 */
class DeclineTransferFragment : BaseFragment() {

    private val localization: LocalizationFromServer = LocalizationData.getInstance().localization

    private lateinit var viewModel: P2pMainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel()
    }

    override fun getLayoutId(): Int = R.layout.fragment_decline_url

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getOrderInformation()

        requireView().findViewById<ImageButton>(R.id.toolbarBack).setOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<TextView>(R.id.toolbarTitle).text = localization.fromCardToAnyBankP2p

        requireView().findViewById<TextView>(R.id.titleTextView).text = localization.transferErrorTryAgainP2p

        // Upper-casing follows the device's default locale.
        requireView().findViewById<Button>(R.id.nextButton).text = localization.backToTransfersP2p.uppercase()

        // Leave the whole transfer flow
        requireView().findViewById<Button>(R.id.nextButton).setOnClickListener {
            // Three single back steps in a row. The count has to match the number of screens above
            // the transfers list. They go through the activity held before the first step, which
            // already detaches this fragment; if it is detached before, nothing happens.
            activity?.run {
                onBackPressed()
                onBackPressed()
                onBackPressed()
            }
        }
    }

}
