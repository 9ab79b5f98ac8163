/*
 * Shows ActualTranslation items in the definition toolbar with DefinitionToolbarViewHolder rows.
 * Every holder gets the same index and zoomListener.
 */
package com.nordenex.screen.definition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.nordenex.databinding.ItemDefinitionToolbarBinding
import com.nordenex.screen.data.ActualTranslation

class DefinitionToolbarAdapter (val index: Int, private val zoomListener: (actualTranslation : ActualTranslation) -> Unit) : ListAdapter<ActualTranslation, DefinitionToolbarViewHolder>(object : DiffUtil.ItemCallback<ActualTranslation>() {
    override fun areItemsTheSame(
        oldItem: ActualTranslation,
        newItem: ActualTranslation
    ) = oldItem.id == newItem.id

    /**
     * Always false, so each item that matches by id is rebound on every list update.
     */
    override fun areContentsTheSame(
        oldItem: ActualTranslation,
        newItem: ActualTranslation
    ) = false
}) {

    // The adapter-wide index goes to each holder at creation and is the same for all rows.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DefinitionToolbarViewHolder(
        ItemDefinitionToolbarBinding.inflate(LayoutInflater.from(parent.context), parent, false), index, zoomListener
    )

    override fun onBindViewHolder(holder: DefinitionToolbarViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item)
    }
}
