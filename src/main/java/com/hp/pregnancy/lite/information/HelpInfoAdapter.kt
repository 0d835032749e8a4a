/*
 * Shows a list of HelpModel rows in a RecyclerView. Each row is inflated from help_infolayout and
 * filled with the model's name as its text and its image as a drawable resource. Taps are reported
 * back through the HelpInfoInterface given to the constructor. The list passed in is displayed by
 * reference, not copied into the adapter.
 */
package com.hp.pregnancy.lite.Information

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hp.pregnancy.lite.R

class HelpInfoAdapter(val helpArrayList: ArrayList<HelpModel>,val helpInfoInterface: HelpInfoInterface) : RecyclerView.Adapter<HelpInfoAdapter.ViewHolder>() {


        /**
         * Looks up the row's image and text views once, so binding a row does not search the view
         * tree again.
         */
        class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
            val imageView: ImageView = view.findViewById<View>(R.id.imgView) as ImageView
            val textView: TextView = view.findViewById<View>(R.id.txtView) as TextView


        }

        override fun getItemCount(): Int {
            return helpArrayList.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val currentModel = helpArrayList[position]
            holder.textView.text = currentModel.name
            holder.imageView.setImageResource(currentModel.image)

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.help_infolayout,parent,false)
            val viewHolder = ViewHolder(view)
            // The listener is set once per holder, not on every bind, so it reads layoutPosition
            // at tap time; a recycled holder then reports the row it currently shows.
            view.setOnClickListener {
                helpInfoInterface.onItemClick(it, viewHolder.layoutPosition)
            }
            return viewHolder
        }
    }
