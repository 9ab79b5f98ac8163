/*
 * Feeds a list of ViewDefinition items into a RecyclerView through ListAdapter diffing. Each new
 * holder gets the three callbacks passed to the constructor, and each bind hands the holder its
 * item together with the current query, which is used for highlighting.
 */
package com.nordenex.screen.main.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.nordenex.databinding.ItemDefinitionBinding
import com.nordenex.screen.ViewDefinition

class MainAdapter(
    private val clickListener: (item: ViewDefinition, binding: ItemDefinitionBinding) -> Unit,
    private val favoriteListener: (item: ViewDefinition) -> Unit,
    private val zoomListener: (item: ViewDefinition) -> Unit
) : ListAdapter<ViewDefinition, MainDefinitionViewHolder>(DIFF_CALLBACK) {

    /**
     * Read on every bind, so a new value reaches only rows that are bound afterwards.
     */
    var query: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainDefinitionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemDefinitionBinding.inflate(layoutInflater, parent, false)
        return MainDefinitionViewHolder(binding, clickListener, favoriteListener, zoomListener)
    }

    override fun onBindViewHolder(holder: MainDefinitionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, query)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ViewDefinition>() {
            override fun areItemsTheSame(oldItem: ViewDefinition, newItem: ViewDefinition): Boolean {
                // Rows count as the same entry only when both index and presentation match.
                return oldItem.index == newItem.index && oldItem.presentation == newItem.presentation
            }

            override fun areContentsTheSame(oldItem: ViewDefinition, newItem: ViewDefinition): Boolean {
                // Always false, so every matched row is treated as changed and rebound on each
                // submitList, which also reapplies the current query.
                return false
            }
        }
    }
}
