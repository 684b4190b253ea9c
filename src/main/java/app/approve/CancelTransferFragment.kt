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
 * Result screen shown after a transfer is cancelled; its back button and "back to transfers"
 * button leave it in different ways.
 */
class CancelTransferFragment : BaseFragment() {

    /**
     * Read once when the fragment is created, so later localization updates do not change this
     * screen.
     */
    private val localization: LocalizationFromServer = LocalizationData.getInstance().localization

    private lateinit var viewModel: P2pMainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel()
    }

    override fun getLayoutId(): Int = R.layout.fragment_cancel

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

        requireView().findViewById<TextView>(R.id.titleTextView).text = localization.youCanceledTheTransferP2p

        // toUpperCase() uses the device's default locale.
        requireView().findViewById<Button>(R.id.nextButton).text = localization.backToTransfersP2p.uppercase()

        // Leave the whole transfer flow
        requireView().findViewById<Button>(R.id.nextButton).setOnClickListener {
            // Each call steps back once, so changing how many screens the flow adds means changing
            // this count. The calls go through the activity held before the first one, which
            // already detaches this fragment.
            activity?.run {
                onBackPressed()
                onBackPressed()
                onBackPressed()
            }
        }
    }

}
