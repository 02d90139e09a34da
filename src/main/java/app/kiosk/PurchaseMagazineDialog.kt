/*
 * Builds a purchase dialog from an IssueWithRight, showing its cover at the issue's aspect ratio,
 * its info text and its title. Each button reports to the optional listener and then dismisses.
 * When the issue has a store product id, a coroutine in the activity's lifecycleScope runs
 * PurchaseMagazineContinuation to show the price. The init blocks run in textual order, so
 * injector is set before the layout is inflated and bound.
 */
package app.kiosk

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kioskbinding.DialogPurchaseMagazineBinding
import app.dialog.BaseDialog
import app.issue3.IssueWithRight
import app.utils.issueInfoText
import coil.load
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.telsanex.bliss.billing.InAppHelper
import com.telsanex.capital.R
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PurchaseMagazineDialog(
    activity: FragmentActivity,
    @JvmField val issue: IssueWithRight,
    @JvmField var listener: PurchaseListener?
) :
    BaseDialog<PurchaseMagazineDialog>(activity) {

    val injector: BillingProvider
    @JvmField var loadJob: Job? = null

    interface BillingProvider {
        fun getInAppHelper(): InAppHelper
    }

    interface PurchaseListener {
        fun onPurchase(issue: IssueWithRight)
        fun onShowSubscriptions()
    }

    init {
        // Hilt resolves BillingProvider through the activity's component, so the activity must be
        // a Hilt entry point.
        injector = EntryPoints.get(activity, BillingProvider::class.java)
    }

    val binding: DialogPurchaseMagazineBinding

    init {
        val v = LayoutInflater.from(context)
            .inflate(R.layout.dialog_purchase_magazine, null, false)
        binding = DialogPurchaseMagazineBinding.bind(v)
        binding.magImage.load(issue.magazine.cover)
        val params = binding.magImage.layoutParams as ConstraintLayout.LayoutParams
        // A formatRatio of 0.75 becomes "0.75", which ConstraintLayout reads as width divided by
        // height.
        params.dimensionRatio = issue.magazine.formatRatio.toString()
        binding.magImage.layoutParams = params
        binding.magazineInfoTV.text = issueInfoText(issue.magazine, context)
        binding.brandTitleTV.text = issue.magazine.title

        // The listener is called before dismissing; with a null listener the button only
        // dismisses.
        binding.purchaseBtn.setOnClickListener {
            listener?.onPurchase(issue)
            dismiss()
        }

        binding.showAvailableSubscriptionsBtn.setOnClickListener {
            listener?.onShowSubscriptions()
            dismiss()
        }

        val sku = issue.magazine.storeProductId
        // Without a product id no price lookup starts, and loadJob stays null.
        if (sku != null) {
            // The job runs in the activity's scope, not the dialog's, and is kept in loadJob so it
            // can be cancelled separately.
            loadJob = activity.lifecycleScope.launch {
                PurchaseMagazineContinuation(this@PurchaseMagazineDialog, sku).invoke()
            }
        }
    }

    override fun createDialog(context: Context): AlertDialog {
        return MaterialAlertDialogBuilder(context)
            .setView(binding.root)
            .setOnDismissListener(DialogDismissListener(this))
            .create()
    }
}

class PurchaseMagazineContinuation(
    private val dialog: PurchaseMagazineDialog,
    private val sku: String
) {

    /**
     * Logs the product id, then hands the dialog and id to showSkuPrice.
     */
    suspend fun invoke() {
        Log.d("PurchaseMagDialog", "checking mag with sky $sku")
        showSkuPrice(dialog, sku)
    }

}
