/*
 * Shows subscription photo slots, each either a placeholder or the image decoded from the file
 * path in its Photo.uri, plus one status badge shared by every slot. Taps on an image go back to
 * the caller through onPhotoClickListener with the tapped Photo. Once the caller has a new image
 * file, addPicture stores its path on the matching Photo and redraws the list. The photos list is
 * the caller's own object, and its items are changed in place.
 */
package io.quabevan.zoov.view.subscription.details.photo

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.LayoutSubscriptionPhotoBinding
import io.quabevan.zoov.model.trip.Pricing
import io.quabevan.zoov.utils.extension.context
import java.io.File

class PhotosAdapter(
    val photos: List<Photo>,
    private val status: Pricing.Status?,
    val onPhotoClickListener: (Photo) -> Unit
) : RecyclerView.Adapter<PhotosAdapter.ViewHolder>() {

    /**
     * Finds the first photo whose id equals lastClicked and sets its uri to the file's absolute
     * path. With no match nothing changes, but every row is still rebound, which is how a changed
     * uri reaches the screen.
     */
    fun addPicture(lastClicked: String, image: File) {
        photos.firstOrNull { it.id == lastClicked }?.apply {
            uri = image.absolutePath
        }
        notifyDataSetChanged()
    }

    class ViewHolder(private val binding: LayoutSubscriptionPhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            // Consumes clicks on the placeholder without doing anything
            private fun onPlaceholderClick(it: View) {

            }
        }

        val itemBinding get() = binding

        fun bind(photo: Photo, status: Pricing.Status?) {
            binding.placeholder.setOnClickListener(::onPlaceholderClick)
            binding.title.setText(photo.stringId)
            // A null uri shows the placeholder; otherwise the file is decoded on the calling
            // thread during bind and the placeholder is removed with GONE.
            if (photo.uri == null) itemBinding.placeholder.visibility =
                View.VISIBLE else {
                itemBinding.imagesListImageView.setImageBitmap(BitmapFactory.decodeFile(photo.uri))
                itemBinding.placeholder.visibility =
                    View.GONE
            }
            // A non-null status shows the badge and hides the card with INVISIBLE, which keeps its
            // space so the row size stays the same. PENDING gets the pending label in primary
            // colours, and every other status gets the valid label in success colours.
            if (status != null) {
                binding.subStatusBack.visibility = View.VISIBLE
                binding.materialCard.visibility = View.INVISIBLE

                if (status == Pricing.Status.PENDING) {
                    binding.subStatusText.setText(R.string.badge_pending)
                    binding.subStatusText.setTextColor(
                        ContextCompat.getColor(
                            binding.context,
                            R.color.primary
                        )
                    )
                    binding.subStatusBack.setCardBackgroundColor(
                        ContextCompat.getColor(
                            binding.context,
                            R.color.primary_light_02
                        )
                    )
                } else {
                    binding.subStatusText.setText(R.string.badge_valid)
                    binding.subStatusText.setTextColor(
                        ContextCompat.getColor(
                            binding.context,
                            R.color.success
                        )
                    )
                    binding.subStatusBack.setCardBackgroundColor(
                        ContextCompat.getColor(
                            binding.context,
                            R.color.success_light_02
                        )
                    )
                }
            } else {
                binding.subStatusBack.visibility = View.INVISIBLE
                binding.materialCard.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        private fun onImageClick(adapter: PhotosAdapter, position: Int, it: View) {
            adapter.onPhotoClickListener(adapter.photos[position])
        }
    }

    override fun getItemCount(): Int = photos.size

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(photos[position], status = status)
        // The listener is set again on each bind and reads photos[position] only when tapped, so
        // it reports whatever photo is at that index at click time.
        holder.itemBinding.imagesListImageView.setOnClickListener {
            onImageClick(
                this,
                position,
                it
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = LayoutSubscriptionPhotoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }
}
