package com.nordenex.screen.shared

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.nordenex.databinding.ItemPdfTabBinding

/**
 * One tab per PDF asset name. A tapped tab calls [onTabClicked] with its full asset name,
 * ".pdf" included; only the label drops the extension.
 */
class TabsAdapter(
    private val onTabClicked: (String) -> Unit
) : ListAdapter<String, TabsViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabsViewHolder {
        val binding = ItemPdfTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TabsViewHolder(binding, onTabClicked)
    }

    override fun onBindViewHolder(holder: TabsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /**
         * An asset name is both the identity and the whole content of a tab.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
                oldItem == newItem
        }
    }
}
