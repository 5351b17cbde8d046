/*
 * Lists the picked photo files as thumbnails, followed by one last cell for adding a picture.
 * Clicks go to an optional listener, which is told either to add an image or to remove the one at
 * the clicked position.
 */
package io.quabevan.zoov.view._recycler_adapter

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.R
import io.quabevan.zoov.utils.log.ZoovLog
import java.io.File

class ImagesRecyclerAdapter(val images: List<File>): RecyclerView.Adapter<ImagesRecyclerAdapter.ViewHolder>() {

    var listener: ImagesRecyclerAdapterListener? = null

    /**
     * The extra slot is the add cell: with two files, positions 0 and 1 show photos and position 2
     * shows the add icon.
     */
    override fun getItemCount() = images.count() + 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions past the end of the list give null, and that null is how the add cell is
        // detected.
        val image = images.getOrNull(position)
        if (image != null) {
            holder.imageView.setImageBitmap(BitmapFactory.decodeFile(image.absolutePath))
        } else {
            holder.imageView.setImageResource(R.drawable.ic_add_picture)
        }
        // Every bind sets a new click handler, which replaces the one left over from the view's
        // previous item.
        holder.imageView.setOnClickListener {
            ZoovLog.UI.i("Emergency end trip: photo list clicked")
            if (image == null) {
                listener?.onAddImageClicked()
            } else {
                listener?.onRemoveImageClicked(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_adapter_images, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(rowView: View): RecyclerView.ViewHolder(rowView){

        val imageView: ImageView = rowView.findViewById(R.id.images_list_imageView)
    }

    interface ImagesRecyclerAdapterListener {
        fun onAddImageClicked()
        fun onRemoveImageClicked(position: Int)
    }
}
