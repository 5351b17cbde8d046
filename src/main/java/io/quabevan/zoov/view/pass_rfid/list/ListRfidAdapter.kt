/*
 * Adapts a list of RFID tags to rows inflated from ListViewRfidPassBinding. Each row is titled
 * with the single card string given to the adapter and subtitled with the tag's printedId, else
 * its uid, else empty text. A row click calls onRfidPassClick with that row's tag and the card.
 */
package io.quabevan.zoov.view.pass_rfid.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.quabevan.zoov.databinding.ListViewRfidPassBinding
import io.quabevan.zoov.model.user.User

class ListRfidAdapter(
        private   val rfidPasses : List<User.RfidTag>,
        private   val card: String,
        val onRfidPassClick: (User.RfidTag, String) -> Unit
): RecyclerView.Adapter<ListRfidAdapter.ViewHolder>() {

  override fun getItemCount(): Int = rfidPasses.size

  class ViewHolder(
          private val itemBinding: ListViewRfidPassBinding,
          private val onRfidPassClick: (User.RfidTag, String) -> Unit
  ) : RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(rfidTag: User.RfidTag, card: String) = with(itemBinding) {
      // Set on every bind, so a recycled holder reports the tag it currently shows rather than one
      // from an earlier position.
      root.setOnClickListener { onRfidPassClick(rfidTag, card) }

      title.text = card
      val rfidText = rfidTag.printedId ?: rfidTag.uid ?: ""
      subtitle.text = rfidText
    }
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val rfidTag = rfidPasses[position]
    holder.bind(rfidTag, card)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val binding        = ListViewRfidPassBinding.inflate(layoutInflater, parent, false)
    return ViewHolder(binding, onRfidPassClick)
  }
}
