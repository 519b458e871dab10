/*
 * Binds each Criterion to a multi-choice row: the checkable base class binds the row first, and
 * then the row's displayed name is set from the criterion's name.
 */
package app.adapters;

import android.content.Context;

import com.stepstone.base.common.component.MultiChoiceItem;
import com.stepstone.base.db.model.Criterion;

import app.ui.CheckableAdapter;
import app.ui.ItemHolder;

public class MultiChoiceAdapter extends CheckableAdapter<Criterion> {

    public MultiChoiceAdapter(Criterion criterion) {
        super(criterion);
    }

    @Override
    protected void bindViewHolder(ItemHolder<MultiChoiceItem> holder,
                                  Criterion criterion,
                                  Context context,
                                  int position) {
        // The base binding runs first, so setting the name is the last write to the row.
        super.bindViewHolder(holder, criterion, context, position);
        holder.item.setName(criterion.getName());
    }
}
