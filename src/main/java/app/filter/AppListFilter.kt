package app.filter

import adapters.AppListAdapter
import android.widget.Filter
import com.easy.app.uninstaller.app.remover.app.modelclasses.AppModel
import java.util.Locale

/**
 * Search filter for [AppListAdapter]: matches app names against the typed query.
 */
class AppListFilter(private val adapter: AppListAdapter) : Filter() {

    /**
     * An empty query returns the full app list; otherwise trims characters up to and including the
     * space from both ends and keeps only apps whose lower-cased `appName` contains that fragment.
     */
    override fun performFiltering(constraint: CharSequence): FilterResults {
        val candidates = ArrayList<AppModel>()

        if (constraint.isNotEmpty()) {
            // Query and app names both use the default locale, so case folding matches on each
            // side.
            val lowerCase = constraint.toString().lowercase(Locale.getDefault())

            // Strips characters up to ' ' from both ends: "  chr " becomes "chr". An all-blank
            // query leaves start past end, giving an empty query that every name contains.
            var start = 0
            var end = lowerCase.length - 1
            var startFound = false

            while (start <= end) {
                val index = if (!startFound) start else end
                val isSpace = lowerCase[index] <= ' '

                if (!startFound) {
                    if (!isSpace) {
                        startFound = true
                    } else {
                        start++
                    }
                } else if (!isSpace) {
                    break
                } else {
                    end--
                }
            }

            val query = lowerCase.subSequence(start, end + 1).toString()

            for (app in adapter.allApps) {
                // Throws if any app has a null appName.
                if (app.appName!!.lowercase(Locale.getDefault()).contains(query)) {
                    candidates.add(app)
                }
            }
        } else {
            candidates.addAll(adapter.allApps)
        }

        val results = FilterResults()
        // A fresh list, so clearing filteredApps in publishResults cannot empty these results.
        results.values = candidates

        return results
    }

    /**
     * Replaces the adapter's shown list with the filter results and refreshes it.
     */
    override fun publishResults(constraint: CharSequence, results: FilterResults) {
        // Filter calls this on the UI thread, after performFiltering ran on a worker thread.
        adapter.filteredApps.clear()
        adapter.filteredApps.addAll(results.values as ArrayList<AppModel>)
        adapter.notifyDataSetChanged()
    }
}
