/*
 * Shows a file name on a tab with every ".pdf" occurrence removed, and hands the full bound name
 * to the click callback.
 */
package com.nordenex.screen.shared

import androidx.recyclerview.widget.RecyclerView
import com.nordenex.databinding.ItemPdfTabBinding

class TabsViewHolder(private val binding: ItemPdfTabBinding, function: (String) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        // The listener is set once and reads item only when clicked, so it reports the last bound
        // name. bind must run before any click, because item is lateinit.
        binding.root.setOnClickListener {
            function(item)
        }
    }

    private lateinit var item: String

    fun bind(item: String) {
        this.item = item
        binding.root.text = item.replace(".pdf", "")
    }
}
