/*
 * Shows a list of ActualTranslation rows for the definition screen. Each row gets a
 * DefinitionSubViewHolder that shares the one zoomListener.
 */
package com.nordenex.screen.definition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.nordenex.databinding.ItemDefinitionAdditionalBinding
import com.nordenex.screen.data.ActualTranslation

class DefinitionSubAdapter (private val zoomListener: (actualTranslation : ActualTranslation) -> Unit) : ListAdapter<ActualTranslation, DefinitionSubViewHolder>(object : DiffUtil.ItemCallback<ActualTranslation>() {
    override fun areItemsTheSame(
        oldItem: ActualTranslation,
        newItem: ActualTranslation
    ) = oldItem.id == newItem.id

    /**
     * Always false, so any item that matches by id is rebound on every submitList, even if nothing
     * in it changed.
     */
    override fun areContentsTheSame(
        oldItem: ActualTranslation,
        newItem: ActualTranslation
    ) = false
}) {

    // Holders are given the listener once at creation and report the item they currently hold.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DefinitionSubViewHolder(
        ItemDefinitionAdditionalBinding.inflate(LayoutInflater.from(parent.context), parent, false), zoomListener
    )

    override fun onBindViewHolder(holder: DefinitionSubViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item)
    }
}
