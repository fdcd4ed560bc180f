/*
 * Builds a bottom sheet with one checkable row per branch of the cached store; a tap saves that
 * branch as current, closes the sheet and tells the screen underneath.
 */
package z8

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import binding.BottomSheetMenuBranchesBinding
import binding.BranchItemViewBinding
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

/**
 * The store's branches, the chosen one checked (a dialog destination of the graph). A choice is
 * stored, the sheet closes and the screen below, a [BranchSelectionHost], hears of it.
 */
class BranchSelectionDialog : BottomSheetDialogFragment() {
    /**
     * Implemented by a screen that opens this sheet and must react once a branch is stored.
     */
    interface BranchSelectionHost {
        fun onBranchSelected()
    }

    private val storeDataSource: StoreDataSource by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomSheetMenuBranchesBinding.inflate(inflater, container, false)
        // With no store or no branches, the list stays empty.
        storeDataSource.getStore()?.branches.orEmpty().forEach { branch ->
            val item = BranchItemViewBinding.inflate(inflater, binding.branchesList, true)
            item.branchName.text = branch.name
            // Only the row whose id equals the stored current branch starts checked.
            item.branchName.isChecked = branch.id == storeDataSource.getCurrentBranchId()
            item.branchName.setOnClickListener { select(branch.id) }
        }
        return binding.root
    }

    private fun select(branchId: Int) {
        storeDataSource.setCurrentBranchId(branchId)
        // The host is read before popBackStack, while the sheet is still in place; if that
        // fragment is not a BranchSelectionHost, nobody is told.
        val host = parentFragmentManager.primaryNavigationFragment as? BranchSelectionHost
        findNavController().popBackStack()
        // Called after the pop, so the host runs with the sheet already closed and the new branch
        // already stored.
        host?.onBranchSelected()
    }
}
