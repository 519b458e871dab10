package chips

import android.view.ViewGroup
import com.google.android.material.chip.Chip
import model.ChipModel

/** Adds a chip showing the model's name to this group and returns it. */
fun ViewGroup.createChip(chipModel: ChipModel): Chip =
    Chip(context).apply {
        text = chipModel.name
        this@createChip.addView(this)
    }
