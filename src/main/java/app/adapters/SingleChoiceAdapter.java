/*
 * Binds each Criterion to a single-choice row: the selectable base class binds the row first, and
 * then the row's displayed name is set from the criterion's name.
 */
package app.adapters;

import android.content.Context;

import com.stepstone.base.common.component.SingleChoiceItem;
import com.stepstone.base.db.model.Criterion;

import app.ui.ItemHolder;
import app.ui.SelectableAdapter;

public class SingleChoiceAdapter extends SelectableAdapter<Criterion> {

    public SingleChoiceAdapter(Criterion criterion) {
        super(criterion);
    }

    @Override
    protected void bindViewHolder(ItemHolder<SingleChoiceItem> holder, Criterion criterion, Context context, int position) {
        // The base binding comes first and the name is set afterwards.
        super.bindViewHolder(holder, criterion, context, position);
        holder.item.setName(criterion.getName());
    }
}
